// Stand-in for AndroidX SimpleArrayMap
package v;

import java.util.HashMap;

public class e_2 extends HashMap {
}
