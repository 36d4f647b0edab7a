// Stand-in for Media3 DefaultAnalyticsCollector: events go nowhere.
package c2;

/**
 * Drops all events; Media3 forwards them to listeners.
 */
public class DefaultAnalyticsCollector {
    public void c(int windowIndex, n2.a0_2 periodId, n2.w_2 loadEvent) {
    }

    public void f(int windowIndex, n2.a0_2 periodId, n2.w_2 loadEvent) {
    }

    public EventTime V() {
        return new EventTime();
    }

    public void W(EventTime eventTime, int eventFlag, Object event) {
    }
}
