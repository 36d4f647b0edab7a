// Stand-in for Crashlytics log-writing task
package db;

public class m_2 {
    public m_2(o_2 controller, long time, String message) {
    }
}
