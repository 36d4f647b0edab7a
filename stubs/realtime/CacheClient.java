// Stand-in for Firebase Remote Config cache client
package realtime;

public class CacheClient {
}
