// Stand-in for Media3 Loader.Callback
package r2;

import java.io.IOException;

public interface LoaderCallback {
    void p(Loadable loadable, long elapsed, long duration, boolean released);

    void t(Loadable loadable, long elapsed, long duration);

    b4.LoadErrorAction u(Loadable loadable, long elapsed, long duration, IOException error, int count);
}
