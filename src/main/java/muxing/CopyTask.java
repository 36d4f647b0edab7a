/*
 * Puts one downloaded file at its final path, moving or copying it and replacing any file already
 * there, then has the notifier scan the result. The work runs synchronously in start().
 */
package muxing;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.media.support.CompositeCallbacks;
import notifier.AppNotifier;

/** Puts a single downloaded segment in place as the finished file. */
public class CopyTask {
    final File source;
    final File target;
    final boolean move;
    final AppNotifier notifier;

    public CopyTask(File source, File target, boolean move, AppNotifier notifier) {
        this.source = source;
        this.target = target;
        this.move = move;
        this.notifier = notifier;
    }

    public CopyTask(File source, File target, boolean move, CompositeCallbacks callbacks, AppNotifier notifier, int kind) {
        this(source, target, move, notifier);
    }

    /** Moves (or copies) the file, then announces it; a failure is thrown unchecked. */
    public void start() {
        try {
            if (move) {
                Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't write " + target, e);
        }
        // Reached only when the move or copy succeeded, because a failure is thrown before this
        // line and no scan is requested.
        notifier.fileReady(target);
    }
}
