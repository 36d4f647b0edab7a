// Stand-in for AndroidX ArrayMap: a key to value map.
package collections;

import java.util.HashMap;

public class TypeMap extends HashMap<Object, Object> {
}
