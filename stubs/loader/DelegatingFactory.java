// Stand-in for Glide's FileLoader factories.
package loader;

public class DelegatingFactory {
    public DelegatingFactory(LoaderFactory opener, int kind) {
    }
}
