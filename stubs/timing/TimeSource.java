// Stand-in for the transport runtime clock.
package timing;

public interface TimeSource {
    long getTime();
}
