// Stand-in for AndroidX Fragment: a part of an activity's screen; its FragmentManager puts its view in a container and drives its callbacks with the activity's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentManager manager;
    FragmentManager childManager;
    int containerId;
    String tag;
    int state;
    View view;
    boolean hasMenu;
    Bundle arguments;
    Context attached;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** The hosting activity, or null while not added. */
    public final FragmentActivity getActivity() {
        Context context = getContext();
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    /** The host activity, or the context given to onAttach for a fragment driven by hand. */
    public Context getContext() {
        return manager != null ? manager.host : attached;
    }

    /**
     * Goes through requireActivity, so a fragment given onAttach a plain context throws here,
     * unlike AndroidX, which returns that context.
     */
    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    /**
     * True whenever a context is known, so a fragment attached by hand counts as added, unlike
     * AndroidX, which also requires it to be added to a manager.
     */
    public final boolean isAdded() {
        return getContext() != null;
    }

    public final String getTag() {
        return tag;
    }

    public View getView() {
        return view;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    /** The manager of fragments nested in this one; it follows this fragment's state. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(requireActivity(), this);
        }
        return childManager;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
        if (manager != null) manager.host.invalidateOptionsMenu();
    }

    /**
     * The result reaches the activity, not this fragment's onRequestPermissionsResult, unlike
     * AndroidX.
     */
    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissions(permissions, requestCode);
    }

    public void startActivity(android.content.Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void onAttach(Context context) {
        attached = context;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
