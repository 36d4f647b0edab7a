package presets;

/** A quality preset offered for a download. */
public class Preset {
}
