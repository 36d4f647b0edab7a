/*
 * Submits the add-download dialog. It validates the URL field, hands the name, URL and download
 * extras to a PayloadHandler, notifies an AppContext and closes the dialog. An empty or invalid
 * URL returns early and leaves the dialog open.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputLayout;

import downloadopts.DownloadExtras;

import validation.InputValidator;

import app.media.PayloadHandler;

import valnonix.apps.avd.R;

import app.tasks.AppContext;

import urls.UrlEntry;

import validation.InputErrors;

public final class UrlShareClickListener implements View.OnClickListener {

    public final Activity activity;

    public final EditText nameInput;

    public final EditText urlInput;

    public final TextInputLayout inputLayout;

    /**
     * Despite its name, this is a UrlEntry; a new UrlEntry built from it and the typed URL is what
     * gets submitted.
     */
    public final UrlEntry tracker;

    public final AppContext callback;

    public final DialogInterface dialog;

    public final DownloadExtras request;

    public UrlShareClickListener(final EditText nameInput, final EditText urlInput,
                                 final TextInputLayout inputLayout,
                                 final UrlEntry tracker,
                                 final AppContext callback,
                                 final DialogInterface dialog,
                                 final ComponentActivity activity,
                                 final DownloadExtras request) {
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.inputLayout = inputLayout;
        this.tracker = tracker;
        this.callback = callback;
        this.dialog = dialog;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onClick(final View view) {
        // The name is read without validation and may be empty.
        final String name = nameInput.getText().toString();
        // A null result means the field was empty; the click then ends and the dialog stays open.
        final String url = InputValidator.requireNonEmpty(urlInput, inputLayout, R.string.addDownloadDialogNoUrlErrorMsg);

        if (url != null) {
            if (InputErrors.isInvalid(inputLayout, url)) {
                return;
            }

            final UrlEntry entry = new UrlEntry(url, tracker);
            new PayloadHandler(activity, 2)
                    .handleRequest(name, entry, request);

            // Notification and dismissal happen only after handleRequest returns, so an exception
            // from it leaves the dialog open.
            callback.notifyChanged();
            dialog.dismiss();
        }
    }
}
