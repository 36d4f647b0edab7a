// Stand-in for AndroidX DataStore (renamed)
package c1;

public interface i {
    Object d(zc.p_2 transform, rc.f_2 continuation);

    ld.b_2 getData();
}
