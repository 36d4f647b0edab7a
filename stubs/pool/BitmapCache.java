// Stand-in for Glide's BitmapPool.
package pool;

public class BitmapCache {
}
