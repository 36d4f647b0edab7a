package storage;

import android.content.Context;

import java.io.FileOutputStream;

import valnonix.apps.vd.application.MyApplication;

/** Saves the ad-block filters as files in the app's private storage. */
public class FilterStore {
    public final Object context = MyApplication.getInstance();

    public FilterStore(int kind) {
    }

    /** The private file name a key is stored under. */
    public String fileName(String key) {
        return "adblock_" + key;
    }

    /** Writes the bytes under the key; a failure is logged. */
    public void write(String key, byte[] data) {
        try (FileOutputStream out = ((Context) context).openFileOutput(fileName(key), Context.MODE_PRIVATE)) {
            out.write(data);
        } catch (Exception e) {
            logging.ErrorLog.log(e);
        }
    }
}
