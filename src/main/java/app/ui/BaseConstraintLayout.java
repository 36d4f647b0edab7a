/*
 * Abstract ConstraintLayout base that also implements LayoutContract and passes the context and
 * attributes straight to the ConstraintLayout constructor.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutContract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
