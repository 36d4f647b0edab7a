// Stand-in for Guava MultimapBuilder with sorted keys and list values.
package collect;

public final class ChooserBuilder {
    public ChooserBuilder(ChooserPolicy policy) {
    }

    public ChooserBuilder withListValues() {
        return this;
    }

    public Chooser build() {
        return new Chooser();
    }
}
