// Stand-in for a transport clock: kind 0 is wall time.
package time;

public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
