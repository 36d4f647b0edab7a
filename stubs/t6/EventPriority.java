// Stand-in for the transport runtime Priority.
package t6;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
