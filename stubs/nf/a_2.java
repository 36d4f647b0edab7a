// Stand-in for the file-operation callbacks
package nf;

import java.io.File;

public interface a_2 {
    void processFile(File file);

    void copyFile(File source, File target, boolean move);
}
