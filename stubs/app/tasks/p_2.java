// Stand-in for a Media3 analytics event: event time, payload and kind.
package app.tasks;

public class p_2 {
    public final c2.EventTime eventTime;
    public final Object payload;
    public final int kind;

    public p_2(c2.EventTime eventTime, Object payload, int kind) {
        this.eventTime = eventTime;
        this.payload = payload;
        this.kind = kind;
    }
}
