// Stand-in for AndroidX SupportSQLiteDatabase
package t4;

public interface SupportSQLiteDatabase {
    void i(String sql);
}
