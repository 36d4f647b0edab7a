/*
 * Opens a URL typed into a dialog in VideoPlayerActivity. The click requires, in order, a
 * non-empty field, a passing InputErrors check, and a non-blank web URL. Failing any of them ends
 * the click without launching anything. This listener never dismisses a dialog.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.bumptech.glide.WebHelpers;

import com.google.android.material.textfield.TextInputLayout;

import common.DefaultsHolder;

import validation.InputValidator;

import valnonix.apps.avd.R;
import valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity;

import validation.InputErrors;

public final class VideoUrlClickListener implements View.OnClickListener {

    public final Activity activity;

    public final EditText urlInput;

    public final TextInputLayout inputLayout;

    public VideoUrlClickListener(EditText urlInput, TextInputLayout inputLayout, ComponentActivity activity) {
        this.urlInput = urlInput;
        this.inputLayout = inputLayout;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final String url = InputValidator.requireNonEmpty(urlInput, inputLayout, R.string.addDownloadDialogNoUrlErrorMsg);

        if (url != null) {

            if (InputErrors.isInvalid(inputLayout, url)) {
                return;
            }

            // The URL must be non-blank and pass WebHelpers.isWebUrl; otherwise the click does nothing.
            if (DefaultsHolder.isNotBlank(url) && WebHelpers.isWebUrl(url)) {
                // Uri.parse does not validate its input; the earlier web-URL check is what filters
                // it.
                final Uri uri = Uri.parse(url);

                // launch the video player
                final LoudnessEnhancer loudnessEnhancer = VideoPlayerActivity.loudnessEnhancer;
                final Context context = activity;
                final Intent intent = new Intent(context, VideoPlayerActivity.class);
                // Passing a null type to setDataAndType sets only the data URI and clears any
                // type.
                intent.setDataAndType(uri, null);
                if (DefaultsHolder.isNotBlank(null)) {
                    intent.putExtra("MEDIA_TITLE_PARAM", (String) null);
                }
                // Starting from an activity context means no new-task flag is needed.
                context.startActivity(intent);
            }
        }
    }
}
