/*
 * Forwards a view container's lifecycle, menu and back-press calls to a ContainerFragment that a
 * subclass makes in create(). The part is made on the first onAttach and kept in instance for
 * later attaches. onCreate, view creation, start, resume, pause, stop, the menu calls and back
 * press forward without a null check, so they need onAttach to have run first or target() returns
 * null and they throw; destroy, saving state and configuration and multi-window changes are
 * skipped while nothing is made yet.
 */
package lazyview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ContainerFragment;

import viewcontainer.ViewContainer;

/**
 * A view container whose screen part is made when first attached, and which passes each step
 * on to it.
 */
public abstract class LazyViewContainer extends ViewContainer {
    /** The screen part, once made. */
    public Object instance;

    /**
     * Called from onAttach only while instance is null; its result becomes the part every later
     * call goes to.
     */
    protected abstract ContainerFragment create();

    public boolean isCreated() {
        return instance != null;
    }

    ContainerFragment target() {
        // Unchecked cast of the public field; anything other than a ContainerFragment stored there
        // fails here with ClassCastException.
        return (ContainerFragment) instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A later attach reuses the part already made rather than creating another.
        if (instance == null) instance = create();
        target().onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        target().onCreate(savedInstanceState);
    }

    @Override
    public View M0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = target().onCreateView(inflater, container, savedInstanceState);
        // onViewCreated follows only when a view was actually made, matching the framework's
        // create-then-notify order.
        if (view != null) target().onViewCreated(view, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        target().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        target().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        target().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        target().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance != null) target().onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super is not called here, so only the part writes to the saved state.
        if (instance != null) target().onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (instance != null) target().onConfigurationChanged(newConfig);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        if (instance != null) target().onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public boolean N(Menu menu, MenuInflater inflater) {
        return target().N(menu, inflater);
    }

    @Override
    public boolean u(MenuItem item) {
        return target().u(item);
    }

    @Override
    public boolean onBackPressed() {
        return target().onBackPressed();
    }
}
