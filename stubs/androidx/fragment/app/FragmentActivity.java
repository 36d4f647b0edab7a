// Stand-in for AndroidX FragmentActivity: an activity with a fragment manager and a lifecycle that
package androidx.fragment.app;

// follows its own start, resume, pause and stop.
import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class FragmentActivity extends androidx.activity.ComponentActivity implements LifecycleOwner, androidx.lifecycle.ViewModelStoreOwner {
    private final java.util.HashMap<Class, Object> viewModels = new java.util.HashMap<>();

    /**
     * A plain map that is never cleared, unlike AndroidX, whose ViewModelStore is cleared on a
     * final destroy.
     */
    @Override
    public java.util.HashMap<Class, Object> getViewModelStore() {
        return viewModels;
    }

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return FragmentManager.of(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportFragmentManager();
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
