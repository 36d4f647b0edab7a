// Stand-in for Play services' DynamiteModule.LoadingException.
package common;

public class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
