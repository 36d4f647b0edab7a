// Stand-in for AndroidX ViewModelProvider: one view model per class and owner, made on first use.
package shared;

import androidx.lifecycle.u0_2;

public final class ModelProvider {
    private final u0_2 owner;

    public ModelProvider(u0_2 owner) {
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
