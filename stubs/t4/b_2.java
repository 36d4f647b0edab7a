// Stand-in for AndroidX SupportSQLiteDatabase (renamed)
package t4;

public interface b_2 {
    void i(String sql);
}
