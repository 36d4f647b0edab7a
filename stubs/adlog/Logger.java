// Stand-in for Google Mobile Ads logging
package adlog;

public class Logger {
    public static void error() {
    }
}
