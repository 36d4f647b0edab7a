// Stand-in for Media3 Loader.UnexpectedLoaderException
package r2;

import java.io.IOException;

public class UnexpectedLoaderException extends IOException {
}
