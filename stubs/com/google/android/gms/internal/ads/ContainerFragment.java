// Stand-in for the view-container fragment base: a Fragment whose view M0 builds, with menu and back hooks.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public abstract class ContainerFragment extends androidx.fragment.app.Fragment {
    /** Builds the container's view. */
    public abstract View M0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The view built by M0. */
    public abstract View n0();

    /** Every container takes part in the toolbar menu through N and u. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M0(inflater, container, savedInstanceState);
    }

    /** The hosting activity. */
    public final androidx.activity.ComponentActivity d() {
        return getActivity();
    }

    public final Context f() {
        return getContext();
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        N(menu, inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return u(item);
    }

    /** Fills the toolbar menu; true when the container has one. */
    public boolean N(Menu menu, MenuInflater inflater) {
        return false;
    }

    /** Handles a toolbar item; true when handled. */
    public boolean u(MenuItem item) {
        return false;
    }

    /** Handles back; false lets the host handle it. */
    public boolean onBackPressed() {
        return false;
    }
}
