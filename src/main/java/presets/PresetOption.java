package presets;

/** A preset row of the preset choice dialog. */
public class PresetOption {
    public Preset preset;
}
