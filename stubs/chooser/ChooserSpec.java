// Stand-in for a renamed settings spec.
package chooser;

public final class ChooserSpec {
    public final int value;

    public ChooserSpec(int value) {
        this.value = value;
    }
}
