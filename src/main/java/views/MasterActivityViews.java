package views;

import android.view.View;

import valnonix.apps.avd.R;

/** Views of the main menu layout. */
public final class MasterActivityViews {
    public final Object tutorialButton;

    public MasterActivityViews(View menuView) {
        tutorialButton = menuView.findViewById(R.id.mainMenuTutorialButton);
    }
}
