/*
 * Feeds a Spinner from two index-aligned lists: labels for the text and storagePaths for each
 * row's icon. The closed view shows only the label. Each drop-down row also gets an SD-card icon
 * when EventDispatcher contains the row's path, and a phone icon otherwise. The icon goes into
 * slot 0 under RTL and slot 2 otherwise. The selected row's icon is tinted colorSecondary and the
 * others the surface icon colour. pageHost.owner must be a SpinnerHolder, whose spinner supplies
 * the selected position.
 */
package app.storage.ui;

import media.SpinnerHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.SettingValues;

import host.StartPageHost;

import prefs.PreferenceStore;

import java.util.ArrayList;

import valnonix.apps.avd.R;

import app.core.EventDispatcher;

import util.DefaultsHolder;

import viewutil.KeyboardUtils;

import x0.u_2;

/** 
 * An adapter for storage spinner list.
 * This adapter needs a labels. labels should be string. 
 */
public final class StorageSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * The two lists must be the same length: getCount uses labels, while the drop-down reads
     * storagePaths at the same index.
     */
    public ArrayList labels, storagePaths;
    public StartPageHost pageHost;

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return (String) labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflates only when no recycled view is passed in; a reused view just gets its title
            // reset.
            view = SettingValues.inflateLayout(parent, R.layout.storage_list_item, parent, false);
        }
        
        TextView textView = ((TextView) view.findViewById(R.id.title));
        textView.setText((String) labels.get(position));

        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = SettingValues.inflateLayout(parent, R.layout.storage_list_dropdown_item, parent, false);

        TextView textView = ((TextView) view.findViewById(R.id.title));
        textView.setText((String) labels.get(position));

        Context context = view.getContext();
        String path = (String) storagePaths.get(position);
        boolean matched = EventDispatcher.getInstance().containsPath(path);

        int drawableRes = (matched ? R.drawable.ic_sd_card_black_24dp : R.drawable.ic_phone_black_24dp);
        Drawable drawable = DefaultsHolder.getDrawable(context, drawableRes);

        // Set drawable according to the RTL.
        int rtl = (PreferenceStore.isRtl() ? 0 : 2);
        // The compound array order is left, top, right, bottom: under RTL the icon replaces slot 0
        // (left), otherwise slot 2 (right), and the other slots are kept.
        if (drawable != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            drawables[rtl] = drawable;
            textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
        SpinnerHolder holder = (SpinnerHolder) pageHost.owner;
        Spinner spinner = (Spinner) holder.spinner;

        // Example: with item 1 selected, row 1 is tinted colorSecondary and row 0 gets
        // libCommonIconColorOnSurface.
        ColorStateList iconColor = ColorStateList.valueOf(KeyboardUtils.resolveColor(view, 
            (position == spinner.getSelectedItemPosition()? R.attr.colorSecondary : R.attr.libCommonIconColorOnSurface)));

        // tint the compound drawables
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and above use the platform tint; older versions tint only when the view is
            // the u_2 support type.
            textView.setCompoundDrawableTintList(iconColor);
        } else if (textView instanceof u_2) {
            ((u_2) textView).
                setSupportCompoundDrawablesTintList(iconColor);
        }
        return view;
    }
}
