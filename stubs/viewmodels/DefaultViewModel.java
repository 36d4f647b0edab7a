// Stand-in for an AndroidX ViewModel with no state.
package viewmodels;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {
}
