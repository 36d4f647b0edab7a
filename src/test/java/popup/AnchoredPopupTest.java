/*
 * Checks the toolbar actions popup end to end. An anchor view is placed in a live activity's
 * layout, and a click on that anchor opens the popup. Each tapped item's id is passed to the
 * handler, and then the window is dismissed. A second opening through show() must reuse the same
 * PopupWindow instance, so the handler list grows in tap order across both openings.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rm.ToolbarActionsPopup;
import valnonix.apps.avd.R;

/** The file view's "more actions" menu: shown under its anchor, a tapped item goes to the handler and closes it. */
@RunWith(RobolectricTestRunner.class)
public class AnchoredPopupTest {

    @Test
    public void tappedItemReachesHandlerAndClosesMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(anchor, 100, 50);
        activity.setContentView(root);
        // Running the queued main-looper work lets the content view be attached and laid out
        // before the popup is shown against the anchor.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> handled = new ArrayList<>();
        ToolbarActionsPopup menu = new ToolbarActionsPopup(anchor, handled::add, 0);

        menu.onClick(anchor);
        PopupWindow window = (PopupWindow) menu.popupWindow;
        assertTrue(window.isShowing());
        window.getContentView().findViewById(R.id.sort).performClick();
        assertEquals(List.of(R.id.sort), handled);
        assertFalse(window.isShowing());

        // Reopening goes through show() rather than a click, and the asserted ids accumulate: sort
        // from the first opening, then delete.
        menu.show();
        assertSame("the window is built once", window, menu.popupWindow);
        assertTrue(window.isShowing());
        window.getContentView().findViewById(R.id.delete).performClick();
        assertEquals(List.of(R.id.sort, R.id.delete), handled);
        assertFalse(window.isShowing());
    }
}
