// Stand-in for the consent SDK's form-reload task: drops the shown form so a new one is loaded.
package n4;

public class i implements Runnable {
    final w8.m_2 formManager;

    public i(w8.m_2 formManager, int kind) {
        this.formManager = formManager;
    }

    @Override
    public void run() {
        formManager.d.set(null);
    }
}
