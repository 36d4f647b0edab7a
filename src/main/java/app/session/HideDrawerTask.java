package app.session;

import app.core2.DownloadsFragment;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.promo.PromoInfoUpdateTask;

/**
 * A delayed task; kind picks the target's work: 19 closes the main menu that opened on its own
 * (unless pinned), 4 refreshes the promotion, 28 redraws the download list and runs again after
 * its interval. Kind 3, the measurement triggers, has nothing to run here.
 */
public final class HideDrawerTask implements Runnable {
    public final int kind;
    public Object target;

    public HideDrawerTask(int kind) {
        this.kind = kind;
    }

    public HideDrawerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                app.main.MainMenuController controller = (app.main.MainMenuController) target;
                MasterActivity activity = controller.activity;
                if (!controller.isMenuPinned()) activity.drawerLayout.closeDrawer(activity.startMenuDrawerView);
                return;
            }
            case 4: {
                PromoInfoUpdateTask task = (PromoInfoUpdateTask) target;
                task.scheduled = false;
                task.promoManager.update();
                return;
            }
            case 28: {
                DownloadsFragment fragment = (DownloadsFragment) target;
                fragment.adapter.refresh();
                fragment.handler.postDelayed(this, fragment.memoryThreshold);
                return;
            }
            default:
                return;
        }
    }
}
