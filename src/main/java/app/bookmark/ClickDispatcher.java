/*
 * Routes a view click to one action chosen by kind, and each case casts target to the type it
 * needs. The bookmark, list, grid and shortcut cases clear the adapter's selection and redraw. The
 * player cases change track selection parameters, open a track submenu, animate the overflow menu
 * or unlock the screen, and another case toggles a checkbox. The default case stores a setting and
 * then calls into a MessageController.
 */
package app.bookmark;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.internal.ads.MessageController;
import com.google.android.gms.internal.measurement.ObjectHolder;

import db.AdapterHolder;
import items.ItemGridAdapter;
import items.ItemListAdapter;
import player.TrackSelectionParams;
import playerui.OverflowMenuController;
import playerui.PlayerControls;
import playerui.PlayerHost;
import playerui.TrackOptionHolder;
import settings.AppSettings;
import shortcuts.ShortcutsAdapter;
import viewutil.ViewHints;

import valnonix.apps.avd.R;
import valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity;
import valnonix.apps.libcommon.mediaplayer.activity.internal.CustomPlayerView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the case in onClick; any value other than 0 to 10 reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TrackOptionHolder option;
        TrackSelectionParams params;
        switch (this.kind) {
            case 0: {
                MultiPurposeHolder holder = (MultiPurposeHolder) this.target;
                BookmarksAdapter adapter = (BookmarksAdapter) holder.secondary;
                // excludedItems is emptied, items is replaced by getUnselectedItems, and the whole
                // list is redrawn.
                adapter.excludedItems.clear();
                adapter.items = adapter.getUnselectedItems();
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                PlayerControls controls = (PlayerControls) this.target;
                PlayerControls.hide(controls);
                return;
            }
            case 2: {
                PlayerControls controls = ((PlayerHost) this.target).controls;
                // Track parameters change only when a player exists and reports command 29
                // available; otherwise the dialog stays open.
                if((controls.player != null) && (controls.player.isCommandAvailable(29))) {
                    params = controls.player.getTrackSelectionParameters();
                    // Clears overrides of track type 1 and sets selection flag 1. It then writes
                    // the auto label into entry 1 of the option names and closes the dialog.
                    controls.player.setTrackSelectionParameters(params.buildUpon().clearOverridesOfType(1).setSelectionFlags(1).build());
                    String autoLabel = controls.getResources().getString(R.string.exo_track_selection_auto);
                    ((String[]) controls.trackOptions.names)[1] = autoLabel;
                    controls.dialog.dismiss();
                }

                return;
            }
            case 3: {
                option = (TrackOptionHolder) this.target;
                // Position 0 opens the audio track list and 1 the text track list, both at anchor;
                // any other position closes the dialog.
                int position = option.position();
                PlayerControls controls = option.controls;
                View anchor = controls.anchor;
                if(position == 0) {
                    // getClass throws NullPointerException when anchor is null, before show is
                    // reached.
                    anchor.getClass();
                    controls.show(controls.audioTracks, anchor);
                }
                else {
                    if(position == 1) {
                        anchor.getClass();
                        controls.show(controls.textTracks, anchor);
                        return;
                    }

                    controls.dialog.dismiss();
                }

                return;
            }
            case 4: {
                PlayerControls controls = ((PlayerHost) this.target).controls;
                if((controls.player != null) && (controls.player.isCommandAvailable(29))) {
                    params = controls.player.getTrackSelectionParameters();
                    // Same guard as case 2, but this clears overrides of type 3 and all selection
                    // flags and leaves the option names unchanged.
                    controls.player.setTrackSelectionParameters(params.buildUpon().clearOverridesOfType(3).clearSelectionFlags().build());
                    controls.dialog.dismiss();
                }

                return;
            }
            case 5: {
                OverflowMenuController menu = (OverflowMenuController) this.target;
                // show runs on every click; an animator starts only when the view id is the show
                // or hide button.
                menu.show();
                if(view.getId() == R.id.exo_overflow_show) {
                    menu.showAnimator.start();
                    return;
                }

                if(view.getId() != R.id.exo_overflow_hide) {
                    return;
                }

                menu.hideAnimator.start();
                return;
            }
            case 6: {
                CheckBox checkBox = (CheckBox) this.target;
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
            case 7: {
                CustomPlayerView playerView = (CustomPlayerView) this.target;
                playerView.getClass();
                // Only a locked screen changes: it is unlocked, a hint with empty text shows for
                // 1400 ms and the lock icon is reset. An unlocked screen leaves the switch with no
                // effect.
                if(VideoPlayerActivity.screenLocked) {
                    VideoPlayerActivity.screenLocked = false;
                    ViewHints.show(playerView, "", 1400L);
                    playerView.setIconLock(false);
                    return;
                }
                break;
            }
            case 8: {
                ItemListAdapter list = (ItemListAdapter) ((ObjectHolder) this.target).w;
                // The selection is cleared before refresh, so the redraw sees an empty selection;
                // cases 9 and 10 do the same for the grid and the shortcuts.
                list.selectedItems.clear();
                list.refresh();
                return;
            }
            case 9: {
                ItemGridAdapter grid = (ItemGridAdapter) ((AdapterHolder) this.target).adapter;
                grid.selectedItems.clear();
                grid.refresh();
                return;
            }
            case 10: {
                ShortcutsAdapter shortcuts = (ShortcutsAdapter) ((MultiPurposeHolder) this.target).secondary;
                shortcuts.selectedItems.clear();
                shortcuts.refresh();
                return;
            }
            default: {
                // The flag is stored before l is called, so it is already set if that call throws.
                AppSettings.instance.putBoolean("cancelledStorageNotMountedMsg", true);
                ((MessageController) this.target).l();
            }
        }
    }
}
