package tabs;

/** A tab as the tab switcher shows it. */
public class ShortcutGroup {
    public Tab tab;

    public ShortcutGroup(Tab tab) {
        this.tab = tab;
    }

    /** What the switcher card shows of its tab. */
    public interface Tab {
        boolean isIncognito();

        boolean isCurrent();
    }
}
