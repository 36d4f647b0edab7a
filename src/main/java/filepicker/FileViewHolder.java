/*
 * Holds the icon, name and date views of one file or folder row, plus the adapter that binds it.
 * Taps on the row go to a mode-0 ItemClickListener for that adapter, which reads the file from the
 * row's tag.
 */
package filepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import valnonix.apps.avd.R;

import n4.ViewHolder;

public final class FileViewHolder extends ViewHolder {
    public final ImageView iconView;

    public final TextView nameView;
    public final TextView dateView;

    public final FileListAdapter adapter;

    public FileViewHolder(FileListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        this.iconView = itemView.findViewById(R.id.image);
        this.nameView = itemView.findViewById(R.id.name);
        this.dateView = itemView.findViewById(R.id.date);

        itemView.setOnClickListener(new ItemClickListener(adapter, 0));
    }

    public void setIconResource(@DrawableRes int resId) {
        this.iconView.setImageResource(resId);
    }
}
