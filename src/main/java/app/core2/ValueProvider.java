package app.core2;

import supplier.StringSupplier;

public final class ValueProvider implements StringSupplier {
    public final FileViewContainerFragment owner;

    public ValueProvider(FileViewContainerFragment fileViewContainerFragment) {
        this.owner = fileViewContainerFragment;
    }

    /**
     * Reads the path of the fragment's current list on every call and never caches it.
     */
    @Override
    public String get() {
        return this.owner.getCurrentAdapter().path;
    }
}
