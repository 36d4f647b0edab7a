// Stand-in for AppIntro's AppIntro2: shows the added slides one at a time with Skip, a dot indicator and Next/Done.
package com.github.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import appcompat.AppCompatActivity;

import java.util.ArrayList;

public class AppIntro2 extends AppCompatActivity {
    final ArrayList<Fragment> slides = new ArrayList<>();
    int current = -1;
    int containerId;
    int selectedColor = Color.WHITE;
    int unselectedColor = Color.GRAY;
    TextView indicator;
    Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(v -> onSkipPressed(slides.get(current)));
        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);
        next = new Button(this);
        // Slides change only through this button, whereas AppIntro also lets the user swipe
        // between them.
        next.setOnClickListener(v -> {
            if (current < slides.size() - 1) {
                show(current + 1);
            } else {
                onDonePressed(slides.get(current));
            }
        });
        bar.addView(skip);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(next);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setIndicatorColor(int selected, int unselected) {
        selectedColor = selected;
        unselectedColor = unselected;
        update();
    }

    /** Adds a slide after the others; the first one added is shown at once. */
    public void addSlide(Fragment slide) {
        slides.add(slide);
        if (current < 0) {
            show(0);
        } else {
            update();
        }
    }

    void show(int index) {
        current = index;
        BackStackRecord tx = new BackStackRecord(getSupportFragmentManager());
        tx.e(containerId, slides.get(index), null);
        tx.h(false);
        update();
    }

    void update() {
        if (indicator == null) {
            return;
        }
        SpannableStringBuilder dots = new SpannableStringBuilder();
        for (int i = 0; i < slides.size(); i++) {
            dots.append("\u25cf ");
            dots.setSpan(new ForegroundColorSpan(i == current ? selectedColor : unselectedColor), 2 * i, 2 * i + 1, 0);
        }
        indicator.setText(dots);
        next.setText(current == slides.size() - 1 ? "Done" : "Next");
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }
}
