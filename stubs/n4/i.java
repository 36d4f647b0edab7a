// Stand-in for the consent SDK's form-reload task: drops the shown form so a new one is loaded.
package n4;

public class i implements Runnable {
    final w8.FormManager formManager;

    public i(w8.FormManager formManager, int kind) {
        this.formManager = formManager;
    }

    @Override
    public void run() {
        formManager.form.set(null);
    }
}
