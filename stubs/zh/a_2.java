// Stand-in for a size-change callback (library code)
package zh;

public interface a_2 {
    void onSizeChanged(int width, int height);
}
