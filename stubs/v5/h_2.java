// Stand-in for Glide Poolable key
package v5;

public interface h_2 {
    void a();
}
