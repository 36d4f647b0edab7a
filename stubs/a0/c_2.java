// Stand-in for AndroidX ViewModelProvider: E gives the owner's one instance of a view model class.
package a0;

import androidx.lifecycle.u0_2;

public class c_2 {
    public final u0_2 owner;

    public c_2(u0_2 owner) {
        this.owner = owner;
    }

    public <T> T E(Class<T> modelClass) {
        return (T) new shared.ModelProvider(owner).get(modelClass);
    }
}
