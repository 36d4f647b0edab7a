// Stand-in for Media3 posted result task
package app.tasks;

public class x_2 implements Runnable {
    public x_2(Object owner, int kind, Object result) {
    }

    @Override
    public void run() {
    }
}
