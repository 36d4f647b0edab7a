package importer;

/** Hears how moving old downloads into the current folder goes. */
public interface ImportProgressListener {
    void onStart();

    void setText(String text);

    void showMessage(String message);

    void onImportCancelled();
}
