package ef;

import android.content.DialogInterface;

/** Default button action: closes the dialog (the show listener puts the real action in its place). */
public final class SimpleClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
