package ie;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import mm.FileListAdapter;

/**
 * Kind 1 pastes the clipboard into the adapter's folder: copied files are copied (folders with
 * their content), cut files moved; a name taken gets " (n)" added. Cut entries leave the clipboard.
 * Kind 2 is ConvertToAudioTask, which does its own work under the same progress panel.
 */
public class FileOperationTask extends AsyncTask<Void, String, String> {
    public final FileListAdapter adapter;
    public final int kind;

    public FileOperationTask(FileListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected void onPreExecute() {
        adapter.selectionPanel.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        File target = new File(adapter.path);
        try {
            for (Object o : new ArrayList((ArrayList) adapter.clipboard.copiedFiles)) {
                File source = (File) o;
                publishProgress(source.getName());
                copy(source, freeName(target, source.getName()));
            }
            ArrayList cut = (ArrayList) adapter.clipboard.cutFiles;
            for (Object o : new ArrayList(cut)) {
                File source = (File) o;
                publishProgress(source.getName());
                File dest = freeName(target, source.getName());
                if (!source.renameTo(dest)) {
                    copy(source, dest);
                    delete(source);
                }
                cut.remove(source);
            }
            return null;
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    @Override
    protected void onProgressUpdate(String... names) {
        adapter.selectionPanel.setLabel(names[0]);
    }

    @Override
    protected void onPostExecute(String error) {
        adapter.selectionPanel.hide();
        adapter.refresh();
        if (error != null) {
            Toast.makeText(adapter.activity, error, Toast.LENGTH_LONG).show();
        }
    }

    /** name in folder, or "name (n).ext" with the first n not yet taken. */
    public static File freeName(File folder, String name) {
        File file = new File(folder, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, base + " (" + n + ")" + ext);
        }
        return file;
    }

    /** Copies a file, or a folder with all it holds. */
    public static void copy(File source, File dest) throws IOException {
        if (source.isDirectory()) {
            if (!dest.mkdirs()) {
                throw new IOException("Can't create " + dest);
            }
            File[] children = source.listFiles();
            for (File child : children == null ? new File[0] : children) {
                copy(child, new File(dest, child.getName()));
            }
        } else {
            Files.copy(source.toPath(), dest.toPath());
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
