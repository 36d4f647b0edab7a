// Stand-in for AndroidX posted failure task
package androidx.emoji2.text;

public class j_2 implements Runnable {
    public j_2(int status, int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
