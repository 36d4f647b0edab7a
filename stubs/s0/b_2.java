// Stand-in for AndroidX ObjectsCompat (renamed)
package s0;

import java.util.Objects;

public class b_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
