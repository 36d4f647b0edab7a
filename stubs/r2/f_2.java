// Stand-in for Media3 Loader.Callback
package r2;

import java.io.IOException;

public interface f_2 {
    void p(h_2 loadable, long elapsed, long duration, boolean released);

    void t(h_2 loadable, long elapsed, long duration);

    b4.f_2 u(h_2 loadable, long elapsed, long duration, IOException error, int count);
}
