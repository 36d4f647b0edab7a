/*
 * Gives MainScreenLifecycle the host's lifecycle and activities for dialogs, forms and receivers.
 */
package app.main;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public interface FragmentHost {
    Lifecycle getLifecycleOwner();

    FragmentActivity getFragmentManager();

    FragmentActivity getChildFragmentManager();

    FragmentActivity getParentFragmentManager();
}
