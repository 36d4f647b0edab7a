package filter;

import android.database.DataSetObservable;
import android.net.Uri;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import request.RequestContext;
import valnonix.apps.vd.application.MyApplication;

/**
 * The block lists the ad blocker matches requests against. Observers hear of every change. The
 * lists live in the app's files folder, one "key host" line per host; they are read when the store
 * is made and written by save.
 */
public class FilterStore {
    public final List<MinerBlock> blocks = new ArrayList<>();
    public final DataSetObservable observer = new DataSetObservable();
    public File file;
    public String lastSavedBy;

    public FilterStore() {
        if (MyApplication.instance != null) {
            file = new File(MyApplication.instance.getFilesDir(), "block_lists.txt");
            load();
        }
    }

    void load() {
        if (!file.isFile()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            for (String line; (line = in.readLine()) != null; ) {
                int space = line.indexOf(' ');
                if (space <= 0) {
                    continue;
                }
                String key = line.substring(0, space);
                int index = indexOf(key);
                if (index == -1) {
                    MinerBlock block = new MinerBlock();
                    block.key = key;
                    block.enabled = true;
                    blocks.add(block);
                    index = blocks.size() - 1;
                }
                blocks.get(index).hosts.add(line.substring(space + 1));
            }
        } catch (IOException e) {
            e.toString();
        }
    }

    /** Position of the list with this key, or -1. */
    public int indexOf(String key) {
        for (int i = 0; i < blocks.size(); i++) {
            if (blocks.get(i).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** Writes all lists to the store's file; tag names the list that changed. */
    public void save(String tag) {
        lastSavedBy = tag;
        if (file == null) {
            return;
        }
        try (FileWriter out = new FileWriter(file)) {
            for (MinerBlock block : blocks) {
                for (String host : block.hosts) {
                    out.write(block.key + " " + host + "\n");
                }
            }
        } catch (IOException e) {
            e.toString();
        }
    }

    /** True when the request's host is on an enabled list. */
    public boolean matches(String url, RequestType type, String source, String target, long time, RequestContext request) {
        String host = Uri.parse(url).getHost();
        for (MinerBlock block : blocks) {
            if (block.enabled && block.blocks(host)) {
                return true;
            }
        }
        return false;
    }
}
