package session;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import settings.AppSettings;

/** Shows the free space left where downloads are saved; under 500 MB it turns red. */
public final class FreeSpaceIndicator {
    public static final long LOW_SPACE = 500L * 1024 * 1024;
    public View container;
    public TextView amountView;
    public int defaultTextColor;

    /** Reads the free space again and shows it; hidden when the folder can't be read. */
    public void update() {
        File folder = new File(AppSettings.getDownloadDirectory());
        while (folder != null && !folder.exists()) {
            folder = folder.getParentFile();
        }
        if (folder == null) {
            container.setVisibility(View.GONE);
            return;
        }
        long free = folder.getUsableSpace();
        amountView.setText(Formatter.formatFileSize(amountView.getContext(), free));
        amountView.setTextColor(free < LOW_SPACE ? 0xFFD32F2F : defaultTextColor);
        container.setVisibility(View.VISIBLE);
    }
}
