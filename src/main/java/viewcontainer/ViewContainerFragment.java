/*
 * Hosts one view container inside a fragment and forwards each fragment callback to the object
 * returned by getController. On the way up, the fragment's super call runs first and then the
 * container's. On the way down (pause, stop, destroy), the container goes first and the fragment
 * after. getController is called again in every callback, so it must keep returning the same
 * non-null container from onCreate on.
 */
package viewcontainer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows one view container and drives it with its own lifecycle.
 */
public abstract class ViewContainerFragment extends Fragment {

    public abstract ViewContainer getController();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach must come before onCreate so the container's phase moves NEW, ATTACHED, CREATED;
        // requireActivity throws if the fragment has no activity.
        getController().attachContext(requireActivity());
        getController().onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getController().createView(inflater, container, savedInstanceState);
        // Whatever createView stored becomes the fragment's view; null leaves the fragment with no
        // view.
        return getController().getContentView();
    }

    @Override
    public void onStart() {
        super.onStart();
        getController().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getController().onResume();
    }

    @Override
    public void onPause() {
        // The container pauses while the fragment is still resumed; the same order holds for stop
        // and destroy below.
        getController().onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        getController().onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        getController().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getController().onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getController().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getController().createOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return getController().selectOptionsItem(item);
    }

    /** Back goes to the container first; false lets the host handle it. */
    public boolean onBackPressed() {
        return getController().onBackPressed();
    }
}
