// Stand-in for Firebase Remote Config ConfigCacheClient
package ec;

public class b_2 {
    public c_2 c() {
        return null;
    }
}
