package dialogs;

/** A button that only closes its dialog. */
public final class DialogListener extends DismissListener {
    public DialogListener(int kind) {
        super(kind);
    }
}
