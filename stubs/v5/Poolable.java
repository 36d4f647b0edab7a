// Stand-in for Glide Poolable key
package v5;

public interface Poolable {
    void offer();
}
