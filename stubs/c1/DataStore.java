// Stand-in for AndroidX DataStore
package c1;

public interface DataStore {
    Object d(zc.p_2 transform, rc.f_2 continuation);

    ld.Flow getData();
}
