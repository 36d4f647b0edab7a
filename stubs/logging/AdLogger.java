// Stand-in for Google Mobile Ads logging
package logging;

public class AdLogger {
    public static void debug(String message) {
    }

    public static void error() {
    }
}
