// Stand-in for FirebaseApp
package platform;

public class AppHandle {
}
