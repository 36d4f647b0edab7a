// Stand-in for Media3 HttpDataSource.CleartextNotPermittedException
package z1;

import java.io.IOException;

public class CleartextNotPermittedException extends IOException {
}
