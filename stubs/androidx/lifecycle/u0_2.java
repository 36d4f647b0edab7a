// Stand-in for AndroidX ViewModelStoreOwner (renamed u0): keeps its view models by class.
package androidx.lifecycle;

import java.util.HashMap;

public interface u0_2 {
    HashMap<Class, Object> getViewModelStore();
}
