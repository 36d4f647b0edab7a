package binding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import app.bookmark.ActivityResultHandler;
import app.bookmark.BookmarkClickListener;
import app.bookmark.BookmarkFileFilter;
import app.bookmark.FileChosenHandler;
import app.media.support.FilePickerBuilder;

/**
 * Item choice of the bookmark sync dialog (kind 1): item 0 imports, item 1 exports. From Android
 * 11 the system file picker is used, before it the app's own picker of .bkm files.
 */
public final class DialogBinder implements DialogInterface.OnClickListener {
    public final int kind;
    /** Holds the BookmarkClickListener that opened the dialog. */
    public app.work.TaggedHolder callback;

    public DialogBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BookmarkClickListener listener = (BookmarkClickListener) callback.target;
        boolean export = which == 1;
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent(export ? Intent.ACTION_CREATE_DOCUMENT : Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE).setType("application/octet-stream");
            if (export) {
                intent.putExtra(Intent.EXTRA_TITLE, "bookmarks.bkm");
            }
            listener.panel.activity.startActivityWithCallback(intent, 0, new ActivityResultHandler(listener, export ? 1 : 0));
        } else {
            FilePickerBuilder picker = listener.createRequestInfo(new BookmarkFileFilter(0), new FileChosenHandler(listener, export ? 1 : 0));
            // An export names the file it writes: the picker shows its file-name input.
            picker.directoriesOnly = export;
            picker.show();
        }
        dialog.dismiss();
    }
}
