// Stand-in for AndroidX FragmentActivity: an activity with a fragment manager and a lifecycle that
package androidx.fragment.app;

// follows its own start, resume, pause and stop.
import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.n_2;
import androidx.lifecycle.LifecycleOwner;

public class FragmentActivity extends androidx.activity.ComponentActivity implements z_2, LifecycleOwner, androidx.lifecycle.ViewModelStoreOwner {
    private final java.util.HashMap<Class, Object> viewModels = new java.util.HashMap<>();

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
        lifecycle.moveTo(n_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(n_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(n_2.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(n_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(n_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(n_2.DESTROYED);
        super.onDestroy();
    }
}
