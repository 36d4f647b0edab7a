// Stand-in for Material Snackbar: a bar at the bottom of a view's screen with one action; it goes after a few seconds.
package da;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MessageBar {
    public static final int[] styleAttrs = {};
    public final ViewGroup parent;
    public final LinearLayout view;
    public final ArrayList<Callback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = () -> dismiss(false);

    /** Told when the bar goes without its action being pressed. */
    public interface Callback {
        void onDismissed(MessageBar bar);
    }

    private MessageBar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        view = new LinearLayout(parent.getContext());
        view.setBackgroundColor(0xFF323232);
        TextView message = new TextView(parent.getContext());
        message.setTextColor(0xFFFFFFFF);
        message.setText(text);
        message.setPadding(32, 32, 32, 32);
        view.addView(message, new LinearLayout.LayoutParams(0, -2, 1));
    }

    /** A bar for the screen around anchor. */
    public static MessageBar make(View anchor, CharSequence text) {
        View root = anchor.getRootView();
        return new MessageBar(root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) anchor, text);
    }

    public void setAction(int textRes, View.OnClickListener listener) {
        Button action = new Button(view.getContext());
        action.setText(textRes);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss(true);
        });
        view.addView(action);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** Shows the bar, or keeps it up for another 4 seconds when already shown. */
    public void show() {
        if (view.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            parent.addView(view, lp);
        }
        handler.removeCallbacks(dismiss);
        handler.postDelayed(dismiss, 4000);
    }

    private void dismiss(boolean byAction) {
        handler.removeCallbacks(dismiss);
        parent.removeView(view);
        if (!byAction) {
            for (Callback callback : callbacks) {
                callback.onDismissed(this);
            }
        }
    }
}
