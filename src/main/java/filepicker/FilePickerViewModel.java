/*
 * Holds the picker's settings. The fragment reads the title, start path, header, hidden-file,
 * name-input and filter choices from it, and the adapters format names with nameFormatter.
 */
package filepicker;

import androidx.lifecycle.ViewModel;

import app.bookmark.FileChosenHandler;

import app.media.support.StringTransformer;

import java.io.FilenameFilter;

public final class FilePickerViewModel extends ViewModel {
    public String title;
    public String initialPath;
    public boolean showHeader;
    public FileChosenHandler options;
    public boolean showHiddenFiles;
    public boolean showFileNameInput;
    public FilenameFilter fileFilter;
    public String fileName;
    public StringTransformer nameFormatter;
}
