package app.main;

import androidx.fragment.app.z_2;
import androidx.lifecycle.Lifecycle;

/**
 * Supplies MainScreenLifecycle with the lifecycle owner and fragment managers it shows dialogs
 * with.
 */
public interface FragmentHost {
    Lifecycle getLifecycleOwner();

    z_2 getFragmentManager();

    z_2 getChildFragmentManager();

    z_2 getParentFragmentManager();
}
