/*
 * Turns a confirmed list choice into a callback. Mode 0 passes the chosen item's VideoFormat to a
 * FormatSelectionListener, and any other mode passes its Preset to a PresetSelectionListener.
 */
package dialogs;

import downloadui.FormatSelectionListener;
import downloadui.PresetSelectionListener;

import formats.FormatOption;
import formats.VideoFormat;

import java.util.ArrayList;
import java.util.List;

import presets.Preset;
import presets.PresetOption;

public final class SelectionDialogListener extends ItemSelectionListener {

    public final int mode;

    public final List items;

    /**
     * When true, the index just past the end of the list means no specific item, and null is sent.
     */
    public final boolean checked;

    public final Object callback;

    public SelectionDialogListener(ArrayList items, boolean checked, Object callback, int mode) {
        this.mode = mode;
        this.items = items;
        this.checked = checked;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(int value) {
        switch (mode) {
            case 0: {
                VideoFormat selectedFormat;

                // For example, with three items and checked set, index 3 sends null while indexes
                // 0 to 2 send their item; with checked unset, index 3 throws
                // IndexOutOfBoundsException.
                if (!this.checked || value != this.items.size()) {
                    selectedFormat = ((FormatOption) this.items.get(value)).format;

                } else {
                    selectedFormat = null;
                }

                // notify the listener
                ((FormatSelectionListener) this.callback).onFormatSelected(selectedFormat);
                break;
            }

            default: {
                Preset preset;

                if (!this.checked || value != this.items.size()) {
                    preset = ((PresetOption) this.items.get(value)).preset;

                } else {
                    preset = null;
                }

                // notify listener
                ((PresetSelectionListener) this.callback).onPresetSelected(preset);
                break;
            }
        }
    }
}
