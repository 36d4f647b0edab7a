// Stand-in for AndroidX Pools.SimplePool: keeps up to a fixed number of released objects.
package pool;

public class ObjectPool {
    public final Object[] pool;

    public ObjectPool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }
}
