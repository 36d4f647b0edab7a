package storage;

import android.content.Context;

import java.io.FileOutputStream;

import valnonix.apps.vd.application.MyApplication;

/** Saves the ad-block filters as files in the app's private storage. */
public class FilterStore {
    public final Object u = MyApplication.getInstance();

    public FilterStore(int kind) {
    }

    /** The private file name a key is stored under. */
    public String h(String key) {
        return "adblock_" + key;
    }

    /** Writes the bytes under the key; a failure is logged. */
    public void q(String key, byte[] data) {
        try (FileOutputStream out = ((Context) u).openFileOutput(h(key), Context.MODE_PRIVATE)) {
            out.write(data);
        } catch (Exception e) {
            logging.ErrorLog.log(e);
        }
    }
}
