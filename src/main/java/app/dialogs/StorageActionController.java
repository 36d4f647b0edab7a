package app.dialogs;

/** An action on storage that needs the storage permission: proceed runs it. */
public abstract class StorageActionController {
    public Object permissionRequester;

    public abstract void proceed();
}
