// Stand-in for a renamed serialized-entry interface.
package serial;

public interface Item {
}
