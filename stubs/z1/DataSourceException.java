// Stand-in for Media3 DataSourceException
package z1;

import java.io.IOException;

public class DataSourceException extends IOException {
    public static int v;
    public int reason;
}
