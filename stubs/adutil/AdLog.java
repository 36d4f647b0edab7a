// Stand-in for Google Mobile Ads logging
package adutil;

public class AdLog {
    public static void logFailure() {
    }

    public static void logError(String message) {
    }

    public static void logInfo(String message) {
    }
}
