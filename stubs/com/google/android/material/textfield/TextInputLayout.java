// Stand-in for Material's TextInputLayout: a vertical layout around an EditText that shows a hint and an error line.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;

public class TextInputLayout extends LinearLayout {
    /** The end icon and its tint. */
    public CheckableImageButton endIconView;
    public ColorStateList endIconTintList;
    final TextView errorView;
    CharSequence hint;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.rgb(176, 0, 32));
        errorView.setVisibility(GONE);
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Children go above the error line; an EditText takes the layout's hint. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index < 0 ? getChildCount() - 1 : index, params);
        if (child instanceof EditText && hint != null) {
            ((EditText) child).setHint(hint);
        }
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** Shows the error under the field; null or empty hides it. */
    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }

    public void setHint(int resId) {
        setHint(getContext().getText(resId));
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        EditText editText = getEditText();
        if (editText != null) {
            editText.setHint(hint);
        }
    }
}
