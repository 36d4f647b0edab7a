package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.LayoutContract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Both the context and the attribute set are passed to ConstraintLayout as null.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
