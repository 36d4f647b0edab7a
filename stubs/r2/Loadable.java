// Stand-in for Media3 Loader.Loadable
package r2;

public interface Loadable {
}
