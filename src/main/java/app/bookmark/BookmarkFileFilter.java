/*
 * Filters file names for the picker: kind 0 accepts only names whose extension is "bkm" in any
 * letter case, and every other kind accepts all names.
 */
package app.bookmark;

import java.io.File;
import java.io.FilenameFilter;

import files.Constants;

public final class BookmarkFileFilter implements FilenameFilter {
    public final int kind;

    public BookmarkFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.kind) {
            case 0:
                return Constants.getExtension(name).equalsIgnoreCase("bkm");
            default:
                return true;
        }
    }
}
