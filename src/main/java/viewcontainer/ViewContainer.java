/*
 * Lets a host drive a fragment-style screen part by calling its lifecycle methods directly. Each
 * lifecycle override calls super and then records a phase. Each query compares the phase with a
 * single value, so the host can tell which call is due next. Pause drops back to STARTED and stop
 * to CREATED, so start and resume can repeat. Destroy sets RELEASED, which only isReleased
 * accepts, so no later call is reported as due.
 */
package viewcontainer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ContainerFragment;

/**
 * A screen part that its host drives by hand: attached, created with its view, started,
 * resumed, paused, stopped and destroyed as the host shows and hides it. The queries tell the
 * host which step comes next.
 */
public abstract class ViewContainer extends ContainerFragment {
    /**
     * RELEASED sits below NEW, so a destroyed container is never taken as needing attach.
     */
    static final int RELEASED = -1, NEW = 0, ATTACHED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;

    public int phase = NEW;
    public View contentView;

    public boolean needsAttach() {
        return phase == NEW;
    }

    /**
     * Reaches ATTACHED through onAttach, so a subclass override of onAttach also runs.
     */
    public void attachContext(Context context) {
        onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        phase = ATTACHED;
    }

    public boolean needsCreate() {
        return phase == ATTACHED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phase = CREATED;
    }

    /** Builds the content view, which getContentView then returns. */
    public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null view skips onViewCreated and leaves getContentView returning null.
        contentView = onCreateView(inflater, container, savedInstanceState);
        if (contentView != null) onViewCreated(contentView, savedInstanceState);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * True after onCreate and again after onStop, so a stopped container can be started again.
     */
    public boolean canStart() {
        return phase == CREATED;
    }

    @Override
    public void onStart() {
        super.onStart();
        phase = STARTED;
    }

    /** Started and not resumed. */
    public boolean isRunning() {
        return phase == STARTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        phase = RESUMED;
    }

    /**
     * True only between onResume and onPause.
     */
    public boolean canPause() {
        return phase == RESUMED;
    }

    @Override
    public void onPause() {
        super.onPause();
        phase = STARTED;
    }

    @Override
    public void onStop() {
        super.onStop();
        phase = CREATED;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        phase = RELEASED;
    }

    public boolean isReleased() {
        return phase == RELEASED;
    }

    @Override
    public View n0() {
        return contentView;
    }

    public void createOptionsMenu(Menu menu, MenuInflater inflater) {
        N(menu, inflater);
    }

    public boolean selectOptionsItem(MenuItem item) {
        return u(item);
    }

    public void updateMultiWindowMode(boolean isInMultiWindowMode) {
        onMultiWindowModeChanged(isInMultiWindowMode);
    }
}
