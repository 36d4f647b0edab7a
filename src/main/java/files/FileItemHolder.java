/*
 * Holds the views of one file row and fills them from a file item. The row and its box are both
 * tagged with the item so shared click handlers can find it. The date line adds the size only for
 * files. The icon depends first on whether the entry is a folder, then on the type taken from the
 * name. Image and video rows get a placeholder icon, then the thumbnail loader is asked for the
 * picture.
 */
package files;

import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import lf.FileType;
import paths.Constants;
import pm.FileItem;
import thumbnails.ThumbnailLoader;
import valnonix.apps.avd.R;

/** Row of a file list: icon or thumbnail, name, date and size, and a selection box. */
public final class FileItemHolder extends n4.ViewHolder {
    public final ImageView image;
    public final TextView name;
    public final TextView date;
    public final CheckBox checkBox;

    public FileItemHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        name = itemView.findViewById(R.id.name);
        date = itemView.findViewById(R.id.date);
        checkBox = itemView.findViewById(R.id.checkBox);
    }

    /** Shows item; the row and its box carry the item as tag for the click handlers. */
    public void bind(FileItem item, boolean selected, boolean showBox, Drawable imageIcon, Drawable videoIcon, ThumbnailLoader loader) {
        itemView.setTag(item);
        checkBox.setTag(item);
        name.setText(item.file.getName());
        String when = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(item.file.lastModified()));
        // Folders show only the date; files add two spaces and the short size after it.
        date.setText(item.file.isDirectory() ? when : when + "  " + Formatter.formatShortFileSize(itemView.getContext(), item.file.length()));
        // GONE rather than INVISIBLE, so a hidden box takes no room in the row.
        checkBox.setVisibility(showBox ? View.VISIBLE : View.GONE);
        // Set on every bind, since a row bound again would otherwise keep the tick from the item
        // it showed before.
        checkBox.setChecked(selected);
        FileType type = Constants.getFileType(item.file.getName());
        // Folders are checked first, so a folder whose name ends in a video extension still gets
        // the folder icon.
        if (item.file.isDirectory()) {
            image.setImageResource(R.drawable.ic_filetype_folder_with_bg_primary_32dp);
        } else if (type == FileType.VIDEO || type == FileType.IMAGE) {
            // The placeholder goes in before the load starts, so the row does not keep showing the
            // previous item's picture while the loader works.
            image.setImageDrawable(type == FileType.VIDEO ? videoIcon : imageIcon);
            loader.load(image, item.file, type == FileType.VIDEO);
        } else {
            image.setImageResource(type == FileType.AUDIO ? R.drawable.ic_filetype_audio_with_bg_on_surface_32dp
                    : R.drawable.ic_filetype_text_with_bg_on_surface_32dp);
        }
    }
}
