package files;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.bookmark.ActionRunner;
import app.core2.FileListCallback;
import app.core2.LabelPanel;
import binding.AdapterHelper;
import ie.FileOperationTask;
import listeners.AdapterListener;
import pm.FileItem;
import session.SessionData;
import sources.ItemSource;
import thumbnails.ThumbnailLoader;
import valnonix.apps.avd.R;

/**
 * Files of one folder for the file screen, narrowed by the search query. Mode 1 browses; mode 2
 * (delete sweep) shows a box on each row and a tap ticks the file.
 */
public final class FileListAdapter extends n4.Adapter {
    public AdapterHelper helper;
    public int mode;
    public HashSet selectedFiles;
    public HashSet trackedItems;
    public HashSet boundHolders;
    public HashSet adHolders;
    public Activity activity;
    public View rootView;
    public SessionData searchBar;
    public String path;
    public String displayPath;
    public Drawable imageIcon;
    public Drawable videoIcon;
    public com.bumptech.glide.BitmapCache imageLoader;
    public ThumbnailLoader thumbnailLoader;
    public FileListCallback refreshCallback;
    public ArrayList files;
    public ArrayList filteredFiles;
    public LabelPanel stateListener;
    public SessionData searchFilter;
    public AdapterListener registryListener;
    public ItemSource storageInfo;

    /** The in-house ad rows shown under the files. */
    public ItemSource createStorageInfo() {
        return new ads.InHouseAdItems(2);
    }

    /** Lists the folder again, keeps the query, and redraws. */
    public void reload() {
        files = FileItem.list(path, Collections.emptySet());
        selectedFiles.retainAll(files);
        searchFilter.first = files;
        filter((String) searchFilter.third);
    }

    /** Shows only the files whose names hold query (any case); "" shows all. */
    public void filter(String query) {
        searchFilter.third = query;
        ArrayList matching = new ArrayList();
        String q = query.toLowerCase(Locale.ROOT);
        for (Object item : files) {
            if (((FileItem) item).file.getName().toLowerCase(Locale.ROOT).contains(q)) {
                matching.add(item);
            }
        }
        filteredFiles = matching;
        searchFilter.second = matching;
        notifyDataSetChanged();
    }

    public void addListener(ActionRunner observer) {
        k(observer);
    }

    public int getItemCount() {
        return d();
    }

    /** Back to browsing: ticks are dropped and the toolbar shows its normal actions. */
    public void exitDeleteMode() {
        mode = 1;
        selectedFiles.clear();
        for (Object holder : boundHolders) {
            bindHolder((FileItemHolder) holder);
        }
        activity.invalidateOptionsMenu();
    }

    /** Draws holder again for the file it shows. */
    public void bindHolder(FileItemHolder holder) {
        FileItem item = (FileItem) holder.itemView.getTag();
        holder.bind(item, selectedFiles.contains(item), mode == 2, imageIcon, videoIcon, thumbnailLoader);
    }

    /** Deletes the given entries (folders with their content) from storage. */
    public void deleteFiles(List items) {
        for (Object item : items) {
            FileOperationTask.delete(((FileItem) item).file);
        }
    }

    @Override
    public int d() {
        return filteredFiles.size() + (filteredFiles.isEmpty() ? 0 : storageInfo.getCount());
    }

    /** 0 for a file, else the in-house banner's layout. */
    @Override
    public int f(int position) {
        int banner = position - filteredFiles.size();
        return banner < 0 ? 0 : ((adbase.InHouseAdItem) storageInfo.buildItems().get(banner)).layoutRes;
    }

    @Override
    public n4.ViewHolder i(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            AdItemHolder adRow = new AdItemHolder(view, ads.ListAdRow.load((ViewGroup) view, false));
            adHolders.add(adRow);
            return adRow;
        }
        FileItemHolder holder = new FileItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.file_vc_list_item, parent, false));
        holder.itemView.setOnClickListener(helper);
        holder.checkBox.setOnClickListener(helper);
        boundHolders.add(holder);
        return holder;
    }

    @Override
    public void h(n4.ViewHolder holder, int position) {
        if (position >= filteredFiles.size()) {
            ads.ListAdRow.bindClick(holder.itemView, (adbase.InHouseAdItem) storageInfo.buildItems().get(position - filteredFiles.size()), false);
            return;
        }
        FileItem item = (FileItem) filteredFiles.get(position);
        ((FileItemHolder) holder).bind(item, selectedFiles.contains(item), mode == 2, imageIcon, videoIcon, thumbnailLoader);
    }
}
