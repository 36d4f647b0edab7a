// Stand-in for Firebase Remote Config fetch handler
package realtime;

public class FetchHandler {
}
