// Stand-in for Firebase Remote Config client exception
package dc;

public class d_2 extends Exception {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
