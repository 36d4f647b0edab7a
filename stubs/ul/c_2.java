// Stand-in for the import task progress listener
package ul;

public interface c_2 {
    void onStart();

    void x(String progress);

    void a();

    void v(String error);
}
