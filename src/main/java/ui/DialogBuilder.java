/*
 * Gathers an alert dialog's title, custom view, positive and negative buttons and cancelability,
 * then builds an AppDialog from them in create. Each setter returns the builder for chaining.
 * Resource ids are turned into strings through the context as soon as they are set.
 */
package ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import compat.AppDialog;

/** Collects an alert dialog's title, view and buttons; create builds it. Setters return this. */
public class DialogBuilder {
    public final Context context;
    public boolean cancelable = true;
    private CharSequence title;
    private View view;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener positive;
    private DialogInterface.OnClickListener negative;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public DialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        positiveText = context.getString(textRes);
        positive = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        negativeText = context.getString(textRes);
        negative = listener;
        return this;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        // The title is null when no setter was called.
        dialog.setTitle(title);
        // Without a view, the dialog shows only its title and buttons.
        if (view != null) {
            dialog.setView(view);
        }
        // A button is added only once its text is set; its listener is passed as given, even when
        // null.
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positive);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negative);
        }
        // Cancelable defaults to true; set the public field before create to change it.
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
