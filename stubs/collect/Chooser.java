// Stand-in for a Guava ListMultimap with sorted keys: values come out in key order.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;

public final class Chooser {
    private final TreeMap<Double, ArrayList<Object>> map = new TreeMap<>();

    public void addValue(double key, Object value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public Collection getResult() {
        ArrayList<Object> values = new ArrayList<>();
        for (ArrayList<Object> list : map.values()) values.addAll(list);
        return values;
    }
}
