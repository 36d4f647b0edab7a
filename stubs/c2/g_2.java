// Stand-in for Media3 DefaultAnalyticsCollector: events go nowhere.
package c2;

public class g_2 {
    public void c(int windowIndex, n2.a0_2 periodId, n2.w_2 loadEvent) {
    }

    public void f(int windowIndex, n2.a0_2 periodId, n2.w_2 loadEvent) {
    }

    public a_2 V() {
        return new a_2();
    }

    public void W(a_2 eventTime, int eventFlag, Object event) {
    }
}
