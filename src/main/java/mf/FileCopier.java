package mf;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.media.support.CompositeCallbacks;
import pf.Observer;

/**
 * Copies a file or folder tree to a new place; with move set, the source is deleted once the copy
 * is complete. A failure throws UncheckedIOException with the observer's message.
 */
public class FileCopier {
    final File source;
    final File target;
    final boolean move;
    final Observer observer;

    public FileCopier(File source, File target, boolean move, CompositeCallbacks callbacks, Observer observer, int kind) {
        this.source = source;
        this.target = target;
        this.move = move;
        this.observer = observer;
    }

    /** Runs the copy (and delete, for a move). */
    public void run() {
        try {
            copy(source, target);
        } catch (IOException e) {
            throw new UncheckedIOException(String.format(observer.copyFailedFormat(), source.getName()), e);
        }
        if (move) {
            delete(source);
        }
    }

    static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                throw new IOException("Cannot create " + to);
            }
            File[] children = from.listFiles();
            if (children != null) {
                for (File child : children) {
                    copy(child, new File(to, child.getName()));
                }
            }
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
