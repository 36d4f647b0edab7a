// Stand-in for a message-bar base: shows one message with action and close buttons in a frame; subclasses decide in w() what to show.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MessageController {
    /** The frame the message shows in. */
    public final Object u;

    public MessageController(FrameLayout frame) {
        this.u = frame;
    }

    /** Shows the message that applies now, or hides the frame. */
    public abstract void w();

    /** Updates the message. */
    public void o() {
        w();
    }

    /** The user closed the message: it goes away until the next update. */
    public void l() {
        ((FrameLayout) u).setVisibility(View.GONE);
    }

    /** Shows a text message; tapping it runs action, the close button runs close (or hides). */
    public void v(int textRes, View.OnClickListener action, View.OnClickListener close) {
        LinearLayout row = show(textRes);
        row.setOnClickListener(action);
        addButton(row, android.R.drawable.ic_menu_close_clear_cancel, close != null ? close : v -> l());
    }

    /** Shows a text message with an action button and a close button. */
    public void u(int textRes, int actionIcon, View.OnClickListener action, int closeIcon, View.OnClickListener close) {
        LinearLayout row = show(textRes);
        addButton(row, actionIcon, action);
        addButton(row, closeIcon, close);
    }

    LinearLayout show(int textRes) {
        FrameLayout frame = (FrameLayout) u;
        Context context = frame.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setPadding(24, 16, 24, 16);
        row.addView(text, new LinearLayout.LayoutParams(0, -2, 1f));
        frame.removeAllViews();
        frame.addView(row);
        frame.setVisibility(View.VISIBLE);
        return row;
    }

    void addButton(LinearLayout row, int icon, View.OnClickListener listener) {
        ImageButton button = new ImageButton(row.getContext());
        button.setImageResource(icon);
        button.setOnClickListener(listener);
        row.addView(button);
    }
}
