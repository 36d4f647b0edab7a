/*
 * A popup menu anchored to a view, with an optional tab-card role. The tab-card constructor
 * inflates a card, wires its close and click views and tints it by whether its tab is current. The
 * View-anchored constructors set up a menu, and show() then inflates that menu into a PopupWindow
 * the first time. updatePosition caches the anchor's window bounds and works out the popup origin
 * before each display. Subclasses supply the menu layout, item ids, clickable view and tint, and
 * can react through onPopupShown and onPopupDismissed.
 */
package popup;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import prefs.PreferenceStore;

import java.util.HashMap;

import android.view.ContextThemeWrapper;

import valnonix.apps.avd.R;


public abstract class AnchoredPopup {
    public final View anchor;
    public Object popupWindow;
    public final Object tabState;
    public final Object itemClickListener;
    public final Object itemFilter;
    public Object boundsRect;
    public Object cachedBounds;

    /**
     * Tab-card constructor. Here the fields hold views: boundsRect is the title TextView and
     * popupWindow the screenshot container. cachedBounds is the screenshot image, itemFilter the
     * close button and itemClickListener the tab-type icon. applyTheme depends on this layout, and
     * the abstract getClickableView is called during construction, so subclasses must be able to
     * answer it before their own fields are set.
     */
    public AnchoredPopup(tabs.ShortcutGroup group, LayoutInflater inflater, int i, View.OnClickListener clickListener, View.OnClickListener onClickListener2) {
        this.tabState = group;
        this.anchor = inflater.inflate(i, null);
        this.anchor.setLayoutParams(layouts.SharedLayoutParams.DEFAULT);
        this.boundsRect = (TextView) this.anchor.findViewById(R.id.title);
        this.popupWindow = this.anchor.findViewById(R.id.screenShotContainer);
        this.cachedBounds = (ImageView) ((View) this.popupWindow).findViewById(R.id.screenShot);
        this.itemFilter = (ImageView) this.anchor.findViewById(R.id.closeTab);
        ((View) this.itemFilter).setOnClickListener(onClickListener2);
        this.itemClickListener = (ImageView) this.anchor.findViewById(R.id.tabTypeIcon);
        ((ImageView) this.itemClickListener).setImageResource(group.tab.isIncognito() ? R.drawable.ic_incognito_black_24dp : R.drawable.ic_internet_black_24dp);
        this.getClickableView().setOnClickListener(clickListener);
        this.applyTheme();
    }

    /**
     * Menu constructor. The click listener and the default filter both get this instance, so menu
     * item clicks route back to this popup.
     */
    public AnchoredPopup(View anchor) {
        this.itemClickListener = new listeners.PopupItemClickListener(this);
        this.tabState = new HashMap();
        this.anchor = anchor;
        this.itemFilter = new filters.PopupItemFilter(this);
    }

    /**
     * Same as the previous constructor, but the caller supplies the item filter instead of the
     * default one.
     */
    public AnchoredPopup(View anchor, ItemFilter t) {
        this.itemClickListener = new listeners.PopupItemClickListener(this);
        this.tabState = new HashMap();
        this.anchor = anchor;
        this.itemFilter = t;
    }

    /**
     * Works out where the popup appears. It returns early when cachedBounds and boundsRect are set
     * and the anchor's current window position and size match cachedBounds. Otherwise it measures
     * the content and sets boundsRect to an origin clamped to at least 0. For example, an anchor
     * at (-10, 40), 200 wide, gives (0, 40), or (190, 40) for a toolbar in RTL.
     */
    public void updatePosition(View popupContent) {
        Rect rect = new Rect();
        int[] anchorCoords = new int[2];
        final View anchorView = this.anchor;
        anchorView.getLocationInWindow(anchorCoords);
        if (this.cachedBounds != null && this.boundsRect != null && new geometry.Bounds(anchorCoords[0], anchorCoords[1], anchorView.getWidth(), anchorView.getHeight()).equals(this.cachedBounds)) {
            return;
        }
        anchorView.getWindowVisibleDisplayFrame(rect);
        // Mode and size 0 make an UNSPECIFIED spec, so the content measures at its natural size
        // with no limit.
        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final View contentView = popupContent;
        final int contentWidth = spec;
        contentView.measure(contentWidth, contentWidth);
        int x;
        if (anchorView instanceof Toolbar && PreferenceStore.isRtl()) {
            // Align with the toolbar's right edge
            x = anchorCoords[0] + anchorView.getMeasuredWidth();
        } else {
            x = anchorCoords[0];
        }
        x = Math.max(x, 0);
        int anchorCoordsy = anchorCoords[1];
        int y = Math.max(anchorCoordsy, 0);
        final int popupWidth = contentView.getMeasuredWidth();
        final int popupHeight = contentView.getMeasuredHeight();
        // The anchor's bounds are cached so that the next call can skip the work while the anchor
        // has not moved or resized.
        final geometry.Bounds actualPopupDims = new geometry.Bounds(anchorCoords[0], anchorCoords[1], anchorView.getWidth(), anchorView.getHeight());
        this.cachedBounds = actualPopupDims;
        // -2 is the WRAP_CONTENT value, and show() passes these sizes to the PopupWindow
        // constructor.
        this.boundsRect = new geometry.Bounds(x, y, -2, -2);
    }

    /**
     * The first call inflates the menu and builds the PopupWindow. Every call then recomputes the
     * position, shows the window at the stored origin and calls onPopupShown with the content
     * view.
     */
    public void show() {
        Object popupWindow2 = this.popupWindow;
        final View anchorView = this.anchor;
        if (popupWindow2 == null) {
            // For a Toolbar anchor, the toolbar's popup theme is applied to the inflated menu.
            final View contentView = LayoutInflater.from(anchorView instanceof Toolbar ? new ContextThemeWrapper(anchorView.getContext(), ((Toolbar) anchorView).getPopupTheme()) : anchorView.getContext())
                    .inflate(R.layout.popup_menu_default, null);
            ViewGroup menuContainer = ((ViewGroup) contentView.findViewById(R.id.menuItemContainer));
            LayoutInflater.from(contentView.getContext()).inflate(this.getMenuLayout(), menuContainer);
            int[] items = this.getItemIds();
            for (int menuItemId : items) {
                // The listener is cast to PopupItemClickListener, so the tab-card constructor
                // cannot be used with show(). A missing id in getItemIds makes findViewById return
                // null and throw here.
                contentView.findViewById(menuItemId).setOnClickListener((listeners.PopupItemClickListener) this.itemClickListener);
            }
            // Must run before the window is built, because boundsRect supplies the window size.
            this.updatePosition(contentView);
            geometry.Bounds rawBoundsRect = (geometry.Bounds) this.boundsRect;
            popupWindow2 = new PopupWindow(contentView, rawBoundsRect.size.width, rawBoundsRect.size.height);
            ((PopupWindow) popupWindow2).setFocusable(true);
            ((PopupWindow) popupWindow2).setOutsideTouchable(true);
            ((PopupWindow) popupWindow2).setBackgroundDrawable(new ColorDrawable(0));

            ((PopupWindow) popupWindow2).setOnDismissListener(new PopupDismissListener(this, 0));
            this.popupWindow = popupWindow2;
        }
        // Runs on every show, so a moved anchor gets a new origin. When the anchor is unchanged,
        // the cached bounds make this a no-op.
        this.updatePosition(((PopupWindow) popupWindow2).getContentView());
        ((PopupWindow) popupWindow2).showAtLocation(anchorView, 0, ((geometry.Bounds) this.boundsRect).position.x, ((geometry.Bounds) this.boundsRect).position.y);
        View view = ((PopupWindow) popupWindow2).getContentView();
        this.onPopupShown(view);
    }

    /**
     * Requires the tab-card constructor, since it casts tabState to ShortcutGroup and the other
     * fields to the card's views. The current tab gets colorSecondary and the others
     * on_background_secondary. The tint is applied to the subclass views, the title, the type icon
     * and the container background.
     */
    public void applyTheme() {
        ColorStateList colorStateList;
        if (((tabs.ShortcutGroup) this.tabState).tab.isCurrent()) {
            colorStateList = ColorStateList.valueOf(p8.MaterialColors.getColor(anchor, R.attr.colorSecondary));
        } else {
            colorStateList = common.DefaultsHolder.getColorStateList(this.anchor.getContext(), R.color.on_background_secondary);
        }
        this.applyTint(colorStateList);
        ((TextView) this.boundsRect).setTextColor(colorStateList);
        ((ImageView) this.itemClickListener).setImageTintList(colorStateList);
        ((View) this.popupWindow).setBackgroundColor(colorStateList.getDefaultColor());
    }

    /**
     * Any click on the popup's owner opens or re-shows the menu.
     */
    public void onClick(View view) {
        this.show();
    }

    /**
     * Default key handling consumes no keys. Subclasses override it to take keys.
     */
    public boolean handleKey(int n) {
        return false;
    }

    public abstract void applyTint(ColorStateList tint);

    public abstract View getClickableView();

    public abstract int[] getItemIds();

    public abstract int getMenuLayout();

    public void onPopupDismissed() {
    }

    public void onPopupShown(View contentView) {
    }
}
