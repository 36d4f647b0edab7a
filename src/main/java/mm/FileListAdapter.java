/*
 * Backs the file list of one folder. refresh builds files from path, leaving out pendingDeletion,
 * then prunes the selection and redraws. Rows past the files show in-house ads, and an ad row's
 * view type is its layout resource. Taps and long presses either change selectedFiles or open a
 * folder or file; opening a folder goes through owner, which registerAdapterDataObserver sets, so
 * an observer must be registered before a folder is tapped.
 */
package mm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.ObjectHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import app.bookmark.ActionRunner;
import app.core2.FileViewContainerFragment;
import app.core2.LabelPanel;
import files.Constants;
import files.FileItemHolder;
import kj.SessionData;
import lm.RegistryListener;
import pm.FileItem;
import sources.ItemSource;
import thumbnails.ThumbnailLoader;
import ui.wrapper.MultiDelegate;
import valnonix.apps.avd.R;

/**
 * Files of one folder for the file manager. Entries in pendingDeletion are hidden until the undo
 * bar goes; a tap opens a folder (dropping the selection) or a file, a long press (or a tap on a file while
 * selecting) toggles selection.
 */
public final class FileListAdapter extends n4.Adapter implements View.OnClickListener, View.OnLongClickListener {
    public ObjectHolder undoHelper;
    /**
     * Holds FileItem entries. refresh keeps only those still listed, so the selection never refers
     * to a file no longer shown.
     */
    public HashSet selectedFiles;
    public HashSet pendingDeletion;
    /**
     * Every ad row holder made in i is added here.
     */
    public HashSet adHolders;
    public Activity activity;
    public View rootView;
    public String path;
    public String title;
    public Drawable imageIcon;
    public Drawable videoIcon;
    public com.bumptech.glide.BitmapCache glide;
    public ThumbnailLoader thumbnailLoader;
    public SessionData clipboard;
    public MultiDelegate delegate;
    public LabelPanel selectionPanel;
    /**
     * Positions 0 to size-1 are these FileItem rows; later positions index extraItems.
     */
    public ArrayList files;
    public RegistryListener registryListener;
    public ItemSource extraItems;
    /**
     * Set from the observer's target in registerAdapterDataObserver and used by onClick to open a
     * folder.
     */
    public FileViewContainerFragment owner;

    /** The in-house ad rows shown under the files. */
    public ItemSource createExtraItems() {
        return new ads.InHouseAdItems(2);
    }

    /** Lists the folder again and redraws. */
    public void refresh() {
        files = FileItem.list(path, pendingDeletion);
        // Drops selected entries that the new listing no longer has, such as files removed or now
        // waiting for deletion.
        selectedFiles.retainAll(files);
        notifyDataSetChanged();
    }

    /** The files of the given entries. */
    public static ArrayList toFileList(Collection items) {
        ArrayList list = new ArrayList(items.size());
        for (Object item : items) {
            // Unwraps each FileItem to its java.io.File, keeping the collection's iteration order.
            list.add(((FileItem) item).file);
        }
        return list;
    }

    public int getItemCount() {
        return d();
    }

    /** Observes changes; the observer's target is the fragment that opens folders for this list. */
    public void registerAdapterDataObserver(ActionRunner observer) {
        owner = (FileViewContainerFragment) observer.target;
        k(observer);
    }

    @Override
    public int d() {
        // With 10 files and 2 extra items there are 12 rows; an empty folder gives 0 rows, so ads
        // never show alone.
        return files.size() + (files.isEmpty() ? 0 : extraItems.getCount());
    }

    /** 0 for a file, else the in-house banner's layout. */
    @Override
    public int f(int position) {
        // With 10 files, position 11 gives banner 1, the second built ad item. Android layout ids
        // are non-zero, so 0 can stand for a file row.
        int banner = position - files.size();
        return banner < 0 ? 0 : ((adbase.InHouseAdItem) extraItems.buildItems().get(banner)).layoutRes;
    }

    @Override
    public n4.ViewHolder i(ViewGroup parent, int viewType) {
        // A non-zero view type is the ad's layout resource, inflated directly.
        if (viewType != 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            AdItemHolder adRow = new AdItemHolder(view, ads.ListAdRow.load((ViewGroup) view, false));
            adHolders.add(adRow);
            return adRow;
        }
        FileItemHolder holder = new FileItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.file_vc_list_item, parent, false));
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        // A checkbox tap goes straight to onLongClick, so it toggles the entry even when nothing
        // is selected yet.
        holder.checkBox.setOnClickListener(this::onLongClick);
        return holder;
    }

    @Override
    public void h(n4.ViewHolder holder, int position) {
        // Positions past the files are ad rows, bound to the ad item at position minus the file
        // count.
        if (position >= files.size()) {
            ads.ListAdRow.bindClick(holder.itemView, (adbase.InHouseAdItem) extraItems.buildItems().get(position - files.size()), false);
            return;
        }
        FileItem item = (FileItem) files.get(position);
        ((FileItemHolder) holder).bind(item, selectedFiles.contains(item), true, imageIcon, videoIcon, thumbnailLoader);
    }

    @Override
    public void onClick(View view) {
        FileItem item = (FileItem) view.getTag();
        if (item.file.isDirectory()) {
            // The selection is cleared first, so it does not carry over into the folder being
            // opened.
            selectedFiles.clear();
            owner.addPathView(item.file.getAbsolutePath());
        } else if (!selectedFiles.isEmpty()) {
            // While anything is selected, tapping a file toggles it instead of opening it.
            onLongClick(view);
        } else {
            openFile(activity, item.file);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        FileItem item = (FileItem) view.getTag();
        // remove returns false when the entry was absent, so one call both tests and unselects,
        // and only an absent entry is added.
        if (!selectedFiles.remove(item)) {
            selectedFiles.add(item);
        }
        notifyDataSetChanged();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /** Plays a video in the app's player; other files go to whichever app views their type. */
    public static void openFile(Activity activity, java.io.File file) {
        try {
            if (paths.Constants.getFileType(file.getName()) == lf.FileType.VIDEO) {
                // A video is opened in the app's own player through a file: URI.
                activity.startActivity(new Intent(activity, valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity.class)
                        .setData(Uri.fromFile(file)));
            } else {
                app.util.AppUtils.openFile(activity, file, Constants.getExtension(file.getName()).toLowerCase());
            }
        } catch (RuntimeException e) {
            // Failures such as no activity handling the intent are logged instead of crashing the
            // list.
            logging.ErrorLogger.log(e);
        }
    }
}
