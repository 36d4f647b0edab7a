// Stand-in for AndroidX ViewModelStoreOwner: keeps its view models by class.
package androidx.lifecycle;

import java.util.HashMap;

public interface ViewModelStoreOwner {
    HashMap<Class, Object> getViewModelStore();
}
