// Stand-in for a settings spec.
package chooser;

public final class ChooserSpec {
    public final int value;

    public ChooserSpec(int value) {
        this.value = value;
    }
}
