/*
 * On a background thread, a free name based on "merged.m3u" is picked in the adapter's folder, one
 * "#EXTM3U" header is written, and then every line of each chosen playlist is copied in list
 * order. On the main thread, the folder is listed again and any error message is shown.
 */
package mm;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;

import ie.FileOperationTask;
import pm.FileItem;

/** Writes the entries of the chosen playlists, in order, into one new "merged.m3u" in the folder. */
public final class MergePlayListTask extends AsyncTask<Void, Void, String> {
    public final FileListAdapter adapter;
    public final ArrayList playLists;

    public MergePlayListTask(FileListAdapter adapter, ArrayList playLists) {
        this.adapter = adapter;
        this.playLists = playLists;
    }

    @Override
    protected String doInBackground(Void... params) {
        File out = FileOperationTask.freeName(new File(adapter.path), "merged.m3u");
        try (Writer writer = new FileWriter(out)) {
            writer.write("#EXTM3U\n");
            for (Object item : playLists) {
                for (String line : Files.readAllLines(((FileItem) item).file.toPath())) {
                    // Each playlist's own header is dropped, even with spaces around it, so the
                    // output keeps exactly one header.
                    if (!line.trim().equals("#EXTM3U")) {
                        writer.write(line + "\n");
                    }
                }
            }
            return null;
        } catch (IOException e) {
            // A failed merge deletes the partial file and returns the message; a null result means
            // success.
            out.delete();
            return e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String error) {
        // The folder is listed again even after a failure, so the list matches what is on disk.
        adapter.refresh();
        if (error != null) {
            Toast.makeText(adapter.activity, error, Toast.LENGTH_LONG).show();
        }
    }
}
