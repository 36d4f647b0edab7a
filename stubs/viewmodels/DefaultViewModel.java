// Stand-in for a renamed AndroidX ViewModel with no state.
package viewmodels;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {
}
