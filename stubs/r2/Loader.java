// Stand-in for Media3 Loader
package r2;

public class Loader {
    public static final b4.LoadErrorAction DONT_RETRY_FATAL = new b4.LoadErrorAction(3, -9223372036854775807L, false);
}
