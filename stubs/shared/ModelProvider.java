// Stand-in for AndroidX ViewModelProvider: one view model per class and owner, made on first use.
package shared;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ModelProvider {
    private final ViewModelStoreOwner owner;

    public ModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public Object get(Class modelClass) {
        return owner.getViewModelStore().computeIfAbsent(modelClass, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
