/*
 * Wraps another dialog click listener and passes every press to it unchanged, with the same dialog
 * and button index.
 */
package ef;

import android.content.DialogInterface;

/** Hands a dialog button press to another listener. */
public final class DelegatingClickListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener target;
    /**
     * onClick forwards the same way whatever kind holds.
     */
    public final int kind;

    public DelegatingClickListener(DialogInterface.OnClickListener target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.onClick(dialog, which);
    }
}
