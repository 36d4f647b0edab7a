// Stand-in for AppCompat's serial executor (renamed p0): schedules its next task.
package h;

public class p0_2 {
    public void a() {
    }
}
