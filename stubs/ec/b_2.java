// Stand-in for Firebase Remote Config ConfigCacheClient
package ec;

public class b_2 {
    public ConfigContainer c() {
        return null;
    }
}
