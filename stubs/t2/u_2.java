// Stand-in for Media3 posted state task
package t2;

public class u_2 implements Runnable {
    public u_2(Object owner, Object state, int kind) {
    }

    @Override
    public void run() {
    }
}
