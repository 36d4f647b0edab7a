// Stand-in for Media3 SeekMap.
package v2;

public interface u_2 {
    long l();

    boolean i();
}
