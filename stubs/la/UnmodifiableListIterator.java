// Stand-in for Guava UnmodifiableListIterator
package la;

import java.util.ListIterator;

/**
 * Not a ListIterator here, unlike Guava's.
 */
public class UnmodifiableListIterator {
    final ListIterator items;

    public UnmodifiableListIterator(ListIterator items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
