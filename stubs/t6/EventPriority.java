// Stand-in for the transport runtime Priority (renamed package t6).
package t6;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
