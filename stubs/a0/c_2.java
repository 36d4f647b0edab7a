// Stand-in for AndroidX ViewModelProvider: E gives the owner's one instance of a view model class.
package a0;

import androidx.lifecycle.ViewModelStoreOwner;

public class c_2 {
    public final ViewModelStoreOwner owner;

    public c_2(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T> T E(Class<T> modelClass) {
        return (T) new shared.ModelProvider(owner).get(modelClass);
    }
}
