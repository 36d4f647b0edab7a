// Stand-in for AndroidX FragmentManager: keeps an activity's (or a parent fragment's) fragments, puts their views in their containers and moves them through created, started and resumed with their host.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class FragmentManager {
    static final int INITIALIZED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;
    static final WeakHashMap<Activity, FragmentManager> managers = new WeakHashMap<>();

    /** The added fragments; g() lists them. */
    public final Store c = new Store();
    final Activity host;
    final Fragment parent;
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    int state = CREATED;
    Bundle savedState;

    /** Holds the added fragments in the order they were added. */
    public static final class Store {
        final ArrayList<Fragment> added = new ArrayList<>();

        public List<Fragment> g() {
            return new ArrayList<>(added);
        }
    }

    /** The manager of the activity's own fragments, made on first use and kept for the activity's life. */
    public static FragmentManager of(Activity activity) {
        FragmentManager manager = managers.get(activity);
        if (manager == null) {
            manager = new FragmentManager(activity, null);
            managers.put(activity, manager);
        }
        return manager;
    }

    FragmentManager(Activity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        if (parent != null) {
            state = parent.state;
            return;
        }
        host.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle saved) {
                savedState = saved;
            }

            public void onActivityStarted(Activity a) {
                moveAll(STARTED);
            }

            public void onActivityResumed(Activity a) {
                moveAll(RESUMED);
            }

            public void onActivityPaused(Activity a) {
                moveAll(STARTED);
            }

            public void onActivityStopped(Activity a) {
                moveAll(CREATED);
            }

            public void onActivitySaveInstanceState(Activity a, Bundle out) {
                dispatchSave(out);
            }

            public void onActivityDestroyed(Activity a) {
                moveAll(INITIALIZED);
                managers.remove(a);
            }
        });
    }

    public Fragment findFragmentById(int id) {
        for (int i = c.added.size() - 1; i >= 0; i--) {
            if (c.added.get(i).containerId == id) return c.added.get(i);
        }
        return null;
    }

    /** Same as findFragmentById. */
    public Fragment v(int id) {
        return findFragmentById(id);
    }

    /** Finds an added fragment by its tag. */
    public Fragment w(String tag) {
        for (Fragment f : c.added) {
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }

    void add(Fragment f, int containerId, String tag) {
        f.manager = this;
        f.containerId = containerId;
        f.tag = tag;
        c.added.add(f);
        moveTo(f, state);
    }

    void remove(Fragment f) {
        moveTo(f, INITIALIZED);
        c.added.remove(f);
        f.manager = null;
        f.attached = null;
    }

    void moveAll(int newState) {
        state = newState;
        for (Fragment f : c.g()) moveTo(f, newState);
    }

    void moveTo(Fragment f, int target) {
        if (f.state < CREATED && target >= CREATED) {
            f.onAttach(host);
            f.onCreate(savedState);
            f.state = CREATED;
            ViewGroup container = f.containerId == 0 ? null : (ViewGroup) (parent != null && parent.view != null
                    ? parent.view.findViewById(f.containerId) : host.findViewById(f.containerId));
            View view = f.onCreateView(LayoutInflater.from(host), container, savedState);
            f.view = view;
            if (view != null) {
                if (container != null && view.getParent() == null) container.addView(view);
                f.onViewCreated(view, savedState);
            }
        }
        if (f.state < STARTED && target >= STARTED) {
            f.state = STARTED;
            f.onStart();
        }
        if (f.state < RESUMED && target >= RESUMED) {
            f.state = RESUMED;
            f.onResume();
        }
        if (f.state > STARTED && target < RESUMED) {
            f.state = STARTED;
            f.onPause();
        }
        if (f.state > CREATED && target < STARTED) {
            f.state = CREATED;
            f.onStop();
        }
        if (f.state > INITIALIZED && target < CREATED) {
            if (f.view != null) {
                f.onDestroyView();
                if (f.view.getParent() instanceof ViewGroup) ((ViewGroup) f.view.getParent()).removeView(f.view);
                f.view = null;
            }
            f.state = INITIALIZED;
            f.onDestroy();
            f.onDetach();
        }
        if (f.childManager != null) f.childManager.moveAll(f.state);
    }

    void dispatchSave(Bundle out) {
        for (Fragment f : c.added) {
            f.onSaveInstanceState(out);
            if (f.childManager != null) f.childManager.dispatchSave(out);
        }
    }

    /** Lets every added fragment that has an options menu add its items. */
    public void dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (Fragment f : c.g()) {
            if (f.hasMenu) f.onCreateOptionsMenu(menu, inflater);
        }
    }

    /** Offers a selected menu item to the fragments with an options menu until one handles it. */
    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : c.g()) {
            if (f.hasMenu && f.onOptionsItemSelected(item)) return true;
        }
        return false;
    }

    /** Passes a configuration or multi-window change to every added fragment. */
    public void dispatchConfigurationChanged(android.content.res.Configuration config, Boolean multiWindow) {
        for (Fragment f : c.g()) {
            if (multiWindow == null) f.onConfigurationChanged(config);
            else f.onMultiWindowModeChanged(multiWindow);
        }
    }

    /** Undoes the last transaction added to the back stack; false when the stack is empty. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1).revert();
        return true;
    }
}
