package downloadui;

import presets.Preset;

/** Gets the chosen preset, or null for the extra choice. */
public interface PresetSelectionListener {
    void onPresetSelected(Preset preset);
}
