// Stand-in for Glide's ModelLoaderFactory family.
package loader;

public class LoaderFactory {
    public static final LoaderFactory UNIT = new LoaderFactory(0);

    public LoaderFactory(int kind) {
    }
}
