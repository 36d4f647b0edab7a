package app.flow;

import android.app.Activity;

/** Leaving the app: exitState becomes 2 once the activity is being closed. */
public class ExitController {
    public Activity activity;
    public int exitState;
}
