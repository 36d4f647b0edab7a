// Stand-in for Media3 Loader.Loadable (renamed)
package r2;

public interface h_2 {
}
