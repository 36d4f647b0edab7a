// Stand-in for Glide DiskCacheStrategy
package u5;

public class l_2 {
    public boolean c(Object dataSource) {
        return false;
    }
}
