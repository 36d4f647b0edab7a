// Stand-in for Glide DiskCacheStrategy
package u5;

public class DiskCacheStrategy {
    public boolean isDataCacheable(Object dataSource) {
        return false;
    }
}
