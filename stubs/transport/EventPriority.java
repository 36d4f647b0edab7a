// Stand-in for the transport runtime event priority.
package transport;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
