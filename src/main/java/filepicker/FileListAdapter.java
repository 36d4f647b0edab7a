/*
 * Lists one folder's contents for the picker as rows of three view types: an optional header with
 * the formatted path, a go-up row in every folder except Constants.ROOT, and one row per entry.
 * loadEntries reads the folder, applies the filter and the hidden-name rule, and puts sorted
 * folders before sorted files. The fragment and the click listeners replace entries with its
 * result and then refresh. All row arithmetic shares one offset: the header (0 or 1), plus 1
 * outside root.
 */
package filepicker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bridge.MultiTypeHolder;

import app.media.support.StringTransformer;

import com.google.android.gms.internal.measurement.SettingValues;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import files.Constants;
import files.FileType;

import valnonix.apps.avd.R;

import n4.ViewHolder;
import n4.Adapter;
import n4.LayoutManager;


public final class FileListAdapter extends Adapter {
    public Activity activity;
    public LayoutManager layoutManager;

    public MultiTypeHolder navigator;
    public String currentPath;
    public FilenameFilter filter;
    public StringTransformer nameFormatter;
    public boolean showHeader;
    public boolean showHiddenFiles;
    /**
     * The click and create paths set this only to a non-folder; the matching row is bound with the
     * checked icon.
     */
    public File selectedFile;
    /**
     * Holds folders, then files, as built by loadEntries; a row position maps to an index here
     * after subtracting the header and go-up offset.
     */
    public ArrayList entries;

    @Override
    public int d() {
        // Example: 5 entries outside root with a header give 5 + 1 + 1 = 7 rows.
        int count = this.entries.size();

        if (!this.currentPath.equals(Constants.ROOT)) {
            count += 1;
        }

        if (this.showHeader) {
            count += 1;
        }
        return count;
    }

    @Override
    public int f(int position) {
        int headerOffset = this.showHeader ? 1 : 0;

        // With a header, position 0 is type 0 and the go-up row moves to 1; without a header, the
        // go-up row sits at 0. Example: header on and not root gives 0 header, 1 go-up, 2 onward
        // entries; header off at root makes every row type 2.
        if (position == 0 && headerOffset != 0) {
            return 0;
        } else if (position == headerOffset && !this.currentPath.equals(Constants.ROOT)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void h(ViewHolder holder, int position) {
        if (holder.itemViewType == 2) {
            FileViewHolder viewHolder = (FileViewHolder) holder;

            int headerOffset = this.showHeader ? 1 : 0;
            // Entries follow the optional header and the "go up" item
            int offset = this.currentPath.equals(Constants.ROOT) ? headerOffset : headerOffset + 1;
            // Example: with the header on and outside root, position 4 reads entries[2].
            File file = (File) this.entries.get(position - offset);
            String extension = Constants.getExtension(file.getName());
            FileListAdapter adapter = viewHolder.adapter;

            if (file.isDirectory()) {
                viewHolder.setIconResource(R.drawable.ic_filetype_folder_with_bg_primary_32dp);
            } else {
                // Selection only marks files; a folder always shows the folder icon.
                if (adapter.selectedFile != null && file.equals(adapter.selectedFile)) {
                    viewHolder.setIconResource(R.drawable.ic_filetype_checked_with_bg_primary_32dp);
                } else {
                    // Ordinals 1, 2 and 3 pick the image, audio and video icons; any other ordinal
                    // falls through to the text icon.
                    switch (FileType.fromExtension(extension).ordinal()) {
                        case 1: {
                            viewHolder.setIconResource(R.drawable.ic_filetype_image_with_bg_on_surface_32dp);
                            break;
                        }
                        case 2: {
                            viewHolder.setIconResource(R.drawable.ic_filetype_audio_with_bg_on_surface_32dp);
                            break;
                        }
                        case 3: {
                            viewHolder.setIconResource(R.drawable.ic_filetype_video_with_bg_on_surface_32dp);
                            break;
                        }
                        default: {
                            viewHolder.setIconResource(R.drawable.ic_filetype_text_with_bg_on_surface_32dp);
                            break;
                        }
                    }
                }

            }

            String name = adapter.nameFormatter.sanitizeName(file.getName());
            viewHolder.nameView.setText(name);

            // The date uses the first locale in the resource configuration, with a day, short
            // month and year pattern.
            Locale primaryLocale = adapter.activity.getResources().getConfiguration().getLocales().get(0);
            String dateStr = new SimpleDateFormat("dd MMM yyyy", primaryLocale).format(file.lastModified());
            viewHolder.dateView.setText(dateStr);

            // ItemClickListener reads this tag back to know which file was tapped.
            viewHolder.itemView.setTag(file);
        } else if (holder.itemViewType == 0) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            String title = this.nameFormatter.sanitizeValue(this.currentPath);
            viewHolder.headerView.setText(title);
        }
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = SettingValues.inflateLayout(parent,
                    R.layout.dialog_file_picker_list_header,
                    parent,
                    false);
            HeaderViewHolder viewHolder = new HeaderViewHolder(view);
            // The header layout's root is cast straight to TextView, so that layout must be a
            // single text view.
            viewHolder.headerView = (TextView) view;
            return viewHolder;
        } else if (viewType == 1) {
            final View view = SettingValues.inflateLayout(parent,
                    R.layout.dialog_file_picker_list_item_go_up,
                    parent,
                    false);
            ParentViewHolder viewHolder = new ParentViewHolder(view);
            // Mode 1 makes a tap on this row go up one level.
            view.setOnClickListener(new ItemClickListener(this, 1));
            return viewHolder;
        } else {
            View view = SettingValues.inflateLayout(parent,
                    R.layout.dialog_file_picker_list_item,
                    parent,
                    false);
            // FileViewHolder attaches its own mode-0 click listener.
            return new FileViewHolder(this, view);
        }
    }

    public ArrayList loadEntries() {
        List<File> list = Constants.listFiles(this.currentPath);
        ArrayList<File> files = new ArrayList<>(list.size());
        list.forEach(file -> {
            // Folders are kept whatever the filter says, so the user can still browse into them; a
            // file must pass the filter with its parent folder and name.
            if (file.isDirectory() || this.filter.accept(file.getParentFile(), file.getName())) files.add(file);
        });

        ArrayList<File> entries;
        if (!this.showHiddenFiles) {
            entries = new ArrayList<>(files.size());
            files.forEach(file -> {
                String name = this.nameFormatter.sanitizeName(file.getName());
                String normalizedName = Constants.normalizeName(name);
                // The dot check runs on the formatted, normalized name, and it applies to folders
                // as well as files.
                if (!normalizedName.startsWith(".")) entries.add(file);
            });
        } else {
            entries = files;
        }

        ArrayList<File> folders = new ArrayList<>(entries.size());
        ArrayList<File> normalFiles = new ArrayList<>(entries.size());
        entries.forEach(f -> {
            if (f.isDirectory()) folders.add(f);
            else normalFiles.add(f);
        });

        // File ordering compares abstract pathnames, and within one folder that comes down to the
        // name, compared case-sensitively on Unix-like systems such as Android.
        Collections.sort(folders);
        Collections.sort(normalFiles);

        ArrayList<File> finalEntries = new ArrayList<>(entries.size());
        finalEntries.addAll(folders);
        finalEntries.addAll(normalFiles);

        return finalEntries;
    }
}
