// Stand-in for AppCompat's AlertController: the three buttons (k, o, s), their messages (m, q, u), the dialog (b) and its handler (L).
package h;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class m_2 {
    public DialogInterface b;
    public View k;
    public View o;
    public View s;
    public Message m;
    public Message q;
    public Message u;
    public Handler L;
}
