package search;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shortcuts.ShortcutAdapter;

/** The URL suggestion list, built on first use as the only child of containerView. */
public final class SuggestionView implements shortcuts.ShortcutGroup {
    /** Where the list goes; set by the tab that shows it. */
    public ViewGroup containerView;

    public boolean isInitialized() {
        return containerView != null && containerView.getChildCount() > 0;
    }

    public void initialize() {
        RecyclerView list = new RecyclerView(containerView.getContext(), null);
        list.setLayoutManager(new LinearLayoutManager(1));
        list.setAdapter(new ShortcutAdapter());
        containerView.addView(list);
    }

    /** True once the shortcuts to match are loaded. */
    public boolean isPopulated() {
        return isInitialized() && !adapter().allShortcuts.isEmpty();
    }

    /** Hides the list and forgets its suggestions. */
    public void clear() {
        if (isInitialized()) {
            adapter().suggestions.clear();
            adapter().refresh();
            containerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hide() {
        clear();
    }

    private ShortcutAdapter adapter() {
        return (ShortcutAdapter) ((RecyclerView) containerView.getChildAt(0)).getAdapter();
    }
}
