/*
 * Acts as one of several helpers, chosen by the object held in target. As a key store it keeps
 * string entries that are taken once. As a connectivity helper it checks Wi-Fi and mobile links.
 * It can also turn bandwidth callbacks into capped download progress, parse Mp4 WebVTT samples
 * into cues, or count file users and delete a segment file when its last user releases it.
 */
package subtitle;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.ArrayMap;

import com.google.android.gms.internal.ads.WebvttCueInfoBuilder;

import startpage.StartPageHost;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o4.SubtitleParserDefaults;

import r3.CuesWithTiming;
import r3.OutputOptions;
import r3.SubtitleParser;

import x1.Consumer;
import x1.ParsableByteArray;

import app.download2.DownloadTask;
import app.download2.DownloadTaskImpl;
import app.downloader2.SegmentInfo;
import app.util.AppUtils;
import defaults.DefaultsHolder;
import logging.ErrorLogger;
import notify.ProgressNotifier;
import transfer.BandwidthListener;

import z3.WebvttCueParser;

/**
 * target holds a different object per role: an ArrayMap key store, a ConnectivityManager, a ParsableByteArray
 * buffer, a DownloadTaskImpl or a Map of use counts. Each method casts it, so a call meant for
 * another role throws ClassCastException.
 */
public final class CueParser implements BandwidthListener, SubtitleParser {

    public static CueParser instance;

    /**
     * The first call creates the shared instance with an ArrayMap of initial capacity 128. Later
     * calls return that same object.
     */
    public static CueParser getInstance() {
        if (instance == null) {
            CueParser parser = new CueParser();
            parser.target = new ArrayMap<>(128);
            instance = parser;
        }
        return instance;
    }

    public Object target;

    /**
     * Callers pick the role by passing the target, such as the DownloadTaskImpl that
     * setBandwidth() casts to or the Map that release() casts to.
     */
    public CueParser(Object target) {
        this.target = target;
    }
    /**
     * target stays null here; getInstance() sets it right after construction.
     */
    public CueParser() {
    }

    /**
     * A second put for the same key replaces the earlier object.
     */
    public void put2(Object object, String key) {
        ((ArrayMap) target).put(key, object);
    }

    /**
     * Entries can be taken only once. A second call for the same key, or a key mapped to null,
     * throws RuntimeException.
     */
    public Object takeEntry(String key) {
        Object object = ((ArrayMap) target).remove(key);
        if (object != null) {
            return object;
        }
        throw new RuntimeException("Missing entry for key: ".concat(key));
    }

    /**
     * Only reads the entry; unlike takeEntry() it leaves it in the store.
     */
    public boolean containsKey(String key) {
        return ((ArrayMap) target).get(key) != null;
    }

    /**
     * Only kind 4 gives a ConnectivityManager. Every other kind gives a ParsableByteArray buffer for cue
     * parsing.
     */
    public CueParser(int kind) {
        switch (kind) {
            case 4:
                // "connectivity" is the key for Context.CONNECTIVITY_SERVICE.
                this.target = (ConnectivityManager) DefaultsHolder.appContext.getSystemService("connectivity");
                return;
            default:
                this.target = new ParsableByteArray();
                return;
        }
    }

    public boolean isNetworkConnected() {
        // Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE. Wi-Fi is checked first,
        // and the mobile check runs only if Wi-Fi is not connected.
        return isNetworkTypeConnected(1) || isNetworkTypeConnected(0);
    }

    public boolean isNetworkTypeConnected(int networkType) {
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) this.target).getNetworkInfo(networkType);
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Every list element must be a String, or the cast throws ClassCastException. The result of
     * each lookup is not kept.
     */
    public void checkKeys(String name, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            } else {
                containsKey((String) it.next());
            }
        }
    }

    @Override
    public void setBandwidth(int value, int ind) {
        int[] computeProgressFraction = AppUtils.computeProgressFraction(value, ind);
        DownloadTaskImpl downloadTask = (DownloadTaskImpl) this.target;
        // Only the first element of the computed pair is used as progress.
        long fraction = (long) computeProgressFraction[0];
        // Locking the task keeps progress, lastNotifyTime and notified consistent when callbacks
        // overlap.
        synchronized (downloadTask) {
            downloadTask.progress = fraction;
            // Progress is capped at 1000000. Example: a fraction of 1200000 is stored as 1000000.
            if (fraction > 1000000) {
                downloadTask.progress = 1000000L;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Full progress always notifies. Otherwise a notify needs at least notifyInterval ms
            // since the last one, and smaller steps only update.
            if (downloadTask.progress == 1000000 || elapsedRealtime - downloadTask.lastNotifyTime >= DownloadTaskImpl.notifyInterval) {
                ProgressNotifier.getInstance().notifyProgress(downloadTask.id, downloadTask.progress);
                downloadTask.lastNotifyTime = elapsedRealtime;
                downloadTask.notified = true;
            } else {
                ProgressNotifier.getInstance().updateProgress(downloadTask.id, downloadTask.progress);
                downloadTask.notified = false;
            }
        }
    }

    @Override
    public void f(byte[] data, int offset, int length, OutputOptions outputOptions, Consumer output) {
        ParsableByteArray buffer = (ParsableByteArray) this.target;
        // The limit is set to offset + length, so reads stop at the end of this sample rather than
        // the end of data.
        buffer.reset(offset + length, data);
        buffer.setPosition(offset);
        ArrayList arrayList = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            // Every top-level box must have 8 header bytes left: a 4-byte size and a 4-byte type.
            x1.Log.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int boxSize = buffer.readInt();
            // 'vttc' cue box
            if (buffer.readInt() == 1987343459) {
                // The size counts the 8-byte header, so only the rest is walked as children.
                int remaining = boxSize - 8;
                CharSequence cueText = null;
                w1.CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    x1.Log.checkArgument("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = buffer.readInt();
                    int childType = buffer.readInt();
                    int payloadSize = childSize - 8;
                    remaining -= 8;
                    // The payload is decoded from the current position before skipBytes() moves
                    // past it. Its length is the child size minus the 8-byte header.
                    String payload = new String(buffer.data, buffer.position, payloadSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        WebvttCueInfoBuilder cueInfo = new WebvttCueInfoBuilder();
                        WebvttCueParser.parseCueSettingsList(payload, cueInfo);
                        cueBuilder = cueInfo.toCueBuilder();
                    // 'payl' payload box
                    } else if (childType == 1885436268) {
                        cueText = WebvttCueParser.parseCueText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box with no payl child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                // Without an sttg child the cue gets a fresh WebvttCueInfoBuilder that carries only the text.
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    arrayList.add(cueBuilder.build());
                } else {
                    WebvttCueInfoBuilder defaultCueInfo = new WebvttCueInfoBuilder();
                    defaultCueInfo.text = cueText;
                    arrayList.add(defaultCueInfo.toCueBuilder().build());
                }
            } else {
                // Boxes of any other type are skipped by their size minus the header already read.
                buffer.skipBytes(boxSize - 8);
            }
        }
        // All cues of this sample go out in one CuesWithTiming, with the same constant for both
        // timing arguments.
        output.a(new CuesWithTiming(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void c(byte[] data, OutputOptions outputOptions, StartPageHost output) {
        // Delegates to the shared default, which calls back into this parser.
        SubtitleParserDefaults.parseAll(this, data, outputOptions, output);
    }

    @Override
    public CuesWithTiming d(byte[] data, int offset, int length) {
        return SubtitleParserDefaults.parseOne(this, data, length);
    }

    @Override
    public void b() {
    }

    @Override
    public int g() {
        return 2;
    }

    /**
     * Decrements the use count stored for the segment's path. An unknown path does nothing.
     * Example: a count of 3 becomes 2, while a count of 1 deletes the file and removes the entry.
     */
    public void release(SegmentInfo segmentInfo) {
        String key = segmentInfo.path;
        Map map = (Map) this.target;
        Integer count = (Integer) map.get(key);
        if (count == null) {
            return;
        }
        int intValue = count.intValue();
        String removeKey = segmentInfo.path;
        if (intValue == 1) {
            segmentInfo.getFile().delete();
            map.remove(removeKey);
            return;
        }
        map.put(removeKey, Integer.valueOf(count.intValue() - 1));
    }
}
