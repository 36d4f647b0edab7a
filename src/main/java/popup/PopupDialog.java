package popup;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

/**
 * Alert dialog whose controller holds its positive button once the dialog is built, so a show
 * listener can take over that button's clicks.
 */
public class PopupDialog extends android.app.AlertDialog {
    public final Controller controller = new Controller();

    public PopupDialog(Context context) {
        super(context);
    }

    /** The dialog's buttons. */
    public static final class Controller {
        public Button positiveButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.positiveButton = getButton(BUTTON_POSITIVE);
    }
}
