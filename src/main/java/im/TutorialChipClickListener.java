package im;

import android.view.View;

import app.bridge.MultiTypeHolder;

/**
 * Clicks on the tutorial chip: kind 0 opens the tutorial, kind 1 (the close icon) hides the chip
 * for good.
 */
public class TutorialChipClickListener implements View.OnClickListener {
    final MultiTypeHolder holder;
    final int kind;

    public TutorialChipClickListener(MultiTypeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            com.bumptech.glide.WebHelpers.openTutorial(view.getContext());
        } else {
            holder.hideTutorialButton();
        }
    }
}
