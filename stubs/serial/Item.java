// Stand-in for a serialized-entry interface.
package serial;

public interface Item {
}
