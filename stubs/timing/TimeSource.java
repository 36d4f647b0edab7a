// Stand-in for the transport runtime Clock.
package timing;

public interface TimeSource {
}
