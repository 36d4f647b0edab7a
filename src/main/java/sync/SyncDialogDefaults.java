package sync;

/** Loaded before the bookmark sync dialog is built. */
public final class SyncDialogDefaults {
    public static final SyncDialogDefaults INSTANCE = new SyncDialogDefaults();
}
