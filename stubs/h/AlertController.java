// Stand-in for AppCompat's AlertController: the three buttons, their messages, the dialog and its handler.
package h;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public DialogInterface mDialog;
    public View mButtonPositive;
    public View mButtonNegative;
    public View mButtonNeutral;
    public Message mButtonPositiveMessage;
    public Message mButtonNegativeMessage;
    public Message mButtonNeutralMessage;
    public Handler mHandler;
}
