package callbacks;

/** Tells a refresh task which mode it runs in (19 refresh, 20 sync). */
public class ModeCallback {
    public final int mode;

    public ModeCallback(int mode) {
        this.mode = mode;
    }
}
