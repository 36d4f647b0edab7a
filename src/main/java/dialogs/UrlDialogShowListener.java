/*
 * Installs a UrlShareClickListener on a PopupDialog's positive button when the dialog is shown. It
 * forwards the name and URL fields, the error layout and the objects the click handler needs. The
 * shown dialog is passed along so the click handler can dismiss it after a successful submit,
 * while invalid input leaves it open.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputLayout;

import downloadopts.DownloadExtras;

import popup.PopupDialog;

import app.tasks.AppContext;

import urls.UrlEntry;

public final class UrlDialogShowListener implements DialogInterface.OnShowListener {

    public final PopupDialog owner;

    public final Activity activity;

    public final EditText nameInput;

    public final EditText urlInput;

    public final TextInputLayout inputLayout;

    public final UrlEntry callback;

    public final AppContext request;

    public final DownloadExtras tracker;

    public UrlDialogShowListener(final PopupDialog owner,
                                 final EditText nameInput, final EditText urlInput,
                                 final TextInputLayout inputLayout, final UrlEntry callback,
                                 final AppContext request, final ComponentActivity activity,
                                 final DownloadExtras tracker) {
        this.owner = owner;
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.inputLayout = inputLayout;
        this.callback = callback;
        this.request = request;
        this.activity = activity;
        this.tracker = tracker;
    }

    @Override
    public final void onShow(final DialogInterface dialog) {
        final View positiveButton = owner.controller.positiveButton;
        // The parameter names differ between the two classes: the UrlEntry goes to
        // UrlShareClickListener's tracker, the AppContext to its callback and the DownloadExtras
        // to its request.
        positiveButton.setOnClickListener(new UrlShareClickListener(
                nameInput,
                urlInput,
                inputLayout,
                callback,
                request,
                dialog,
                (ComponentActivity) activity,
                tracker
        ));
    }
}
