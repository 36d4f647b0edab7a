// Stand-in for AndroidX ViewModelProvider.Factory.
package androidx.lifecycle;

import extras.ModelExtras;

public interface s0_2 {
    ViewModel f(Class modelClass);

    ViewModel z(Class modelClass, ModelExtras extras);
}
