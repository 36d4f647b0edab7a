package sm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

import supplier.StringSupplier;
import valnonix.apps.avd.R;

/** Banner of the file screen: shows that the storage of the current folder can't be read (not mounted). */
public final class MessageHelper {
    public final StringSupplier pathSupplier;
    public final FrameLayout container;

    public MessageHelper(StringSupplier pathSupplier, FrameLayout container) {
        this.pathSupplier = pathSupplier;
        this.container = container;
    }

    /** Shows or hides the banner for the folder shown now. */
    public void update() {
        container.removeAllViews();
        File folder = new File(pathSupplier.get());
        if (folder.isDirectory() && folder.canRead()) {
            container.setVisibility(View.GONE);
            return;
        }
        TextView message = new TextView(container.getContext());
        message.setText(R.string.storageNotMountedMsg);
        message.setPadding(32, 24, 32, 24);
        container.addView(message);
        container.setVisibility(View.VISIBLE);
    }
}
