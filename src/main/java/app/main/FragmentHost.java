package app.main;

import androidx.fragment.app.z_2;
import androidx.lifecycle.o_2;

/**
 * Supplies MainScreenLifecycle with the lifecycle owner and fragment managers it shows dialogs
 * with.
 */
public interface FragmentHost {
    o_2 getLifecycleOwner();

    z_2 getFragmentManager();

    z_2 getChildFragmentManager();

    z_2 getParentFragmentManager();
}
