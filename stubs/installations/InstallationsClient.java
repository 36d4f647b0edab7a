// Stand-in for Firebase Installations
package installations;

public class InstallationsClient {
}
