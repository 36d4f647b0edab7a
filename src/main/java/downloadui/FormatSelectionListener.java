package downloadui;

import formats.VideoFormat;

/** Gets the chosen format, or null for the extra choice. */
public interface FormatSelectionListener {
    void onFormatSelected(VideoFormat format);
}
