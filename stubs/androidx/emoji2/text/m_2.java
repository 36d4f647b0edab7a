// Stand-in for AndroidX/Media3 posted event task
package androidx.emoji2.text;

public class m_2 implements Runnable {
    public m_2(Object owner, Object arg, Object extra, int kind) {
    }

    @Override
    public void run() {
    }
}
