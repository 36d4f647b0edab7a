// Stand-in for Firebase Remote Config ConfigCacheClient
package ec;

public class ConfigCacheClient {
    public ConfigContainer getCached() {
        return null;
    }
}
