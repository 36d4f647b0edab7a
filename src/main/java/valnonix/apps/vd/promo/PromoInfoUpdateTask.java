/*
 * Refreshes promo information while a lifecycle is started. The constructor registers the object
 * as an observer of that lifecycle. onStart posts refreshRunnable to the main-thread handler with
 * a one-second delay, and onStop removes it. The scheduled flag, together with removeCallbacks
 * before each post, keeps at most one refresh pending.
 */
package valnonix.apps.vd.promo;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.session.HideDrawerTask;

import java.util.concurrent.TimeUnit;

import promotion.PromoManager;

import util.AppUtils;

public class PromoInfoUpdateTask implements DefaultLifecycleObserver
{
    public final Lifecycle lifecycle;
    public final Handler handler = new Handler(AppUtils.getMainLooper());
    public final PromoManager promoManager;
    public final HideDrawerTask refreshRunnable = new HideDrawerTask(this, 4);
    public final long refreshDelayMillis;
    public boolean scheduled;

    public PromoInfoUpdateTask(Lifecycle lifecycle, PromoManager promoManager)
    {
        this.refreshDelayMillis = TimeUnit.SECONDS.toMillis(1L);
        this.lifecycle = lifecycle;
        this.promoManager = promoManager;
        this.scheduled = false;
        lifecycle.addObserver(this);
    }

    public final void scheduleRefresh()
    {
        // Nothing is posted unless the app is ready, nothing is already pending, the lifecycle is
        // at least STARTED and the promo manager reports that an update is needed; the cast
        // requires the lifecycle to be a LifecycleRegistry.
        if (!AppUtils.isReady() || this.scheduled || !((LifecycleRegistry)this.lifecycle).state.isAtLeast(Lifecycle.State.STARTED) || !this.promoManager.isUpdateNeeded())
        {
            return;
        }
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, this.refreshDelayMillis);
        this.scheduled = true;
    }

    public final void cancelRefresh()
    {
        // Acts only when something was posted, so a second call does nothing.
        if (this.scheduled)
        {
            this.handler.removeCallbacks(this.refreshRunnable);
            this.scheduled = false;
        }
    }

    @Override
    public final void onResume() {}
    @Override
    public final void onStart(LifecycleOwner lifecycleOwner)
    {
        this.scheduleRefresh();
    }
    @Override
    public final void onStop(LifecycleOwner lifecycleOwner)
    {
        this.cancelRefresh();
    }
}
