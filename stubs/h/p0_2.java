// Stand-in for AppCompat's serial executor: schedules its next task.
package h;

public class p0_2 {
    public void a() {
    }
}
