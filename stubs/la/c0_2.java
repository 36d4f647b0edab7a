// Stand-in for Guava UnmodifiableListIterator
package la;

import java.util.ListIterator;

public class c0_2 {
    final ListIterator items;

    public c0_2(ListIterator items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
