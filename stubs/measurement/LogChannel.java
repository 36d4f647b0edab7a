// Stand-in for a measurement SDK log channel: messages are dropped.
package measurement;

public class LogChannel {
    public void log(String message) {
    }

    public void logWithOneArg(Object arg, String message) {
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }
}
