/*
 * Holds a type code and two untyped slots, primary and secondary, whose meaning is set by the
 * constructor used; each method casts the slots to its own types, so a method called on a holder
 * built for another use throws ClassCastException. With type 17, the slots form a grouped
 * least-recently-used map: a sentinel LinkedEntry and a key-to-entry HashMap, used by addToBucket,
 * takeFromBucket, removeLeastRecent and toString. With an int array and an entry list, they track
 * positions through ensureCapacity, clearFrom, shiftRight, shiftLeft and clearPositions. Other
 * methods forward calls to a kn.p_2 filtered by isAllowed, copy or delete files, answer fetcher
 * callbacks, look up backend factories, parse rollouts, query tags, or queue requests.
 */
package app.bookmark;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.datastore.preferences.protobuf.i1_2;

import app.media.support.CompositeCallbacks;

import app.tasks.x_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.x90;

import g2.t_2;

import ic.c0_2;
import ic.f0_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kj.SessionData;
import kn.u_2;
import kn.w_2;

import lf.Constants;


import n2.r;

import n4.Adapter;
import n4.j1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pf.Observer;

import u1.r1_2;

import y5.q_2;

public class MultiPurposeHolder implements ld.Flow, kn.p_2, nf.a_2, com.bumptech.glide.load.data.DataCallback, zh.a_2 {
    /**
     * Constructors set this, and toString reads it; only 17 gets the GroupedLinkedMap format.
     */
    public int type;
    /**
     * In the linked-map use this is the sentinel head; in the position use it is the int array,
     * where -1 marks an empty slot.
     */
    public Object primary;
    /**
     * In the linked-map use this maps each key to its LinkedEntry; in the position use it is the
     * list of j1_2 entries keyed by their u field.
     */
    public Object secondary;

    /**
     * The flag is ignored, and secondaryValue is listed before primaryValue.
     */
    public MultiPurposeHolder(int typeCode, Object secondaryValue, Object primaryValue, boolean flag) {
        type = typeCode;
        secondary = secondaryValue;
        primary = primaryValue;
    }

    // Walks the entries from the least recently used end, unlinking and releasing empty ones.
    public Object removeLeastRecent() {
        // head is a sentinel created with a null key; the walk follows prev links from it, and
        // getting back to it means no entry had a value.
        v5.LinkedEntry head = (v5.LinkedEntry) primary;
        // head.prev is the least recently used end; takeFromBucket inserts right after head, so
        // the walk meets the most recently used entries last.
        v5.LinkedEntry node = head.prev;
        while (true) {
            boolean atHead = node.equals(head);
            Object result = null;
            if (atHead) {
                return null;
            }
            ArrayList bucket = node.values;
            int size;
            if (bucket != null) {
                size = bucket.size();
            } else {
                size = 0;
            }
            // Values are popped from the end of the list, so each key gives back its values in
            // last-in, first-out order.
            if (size > 0) {
                size--;
                result = bucket.remove(size);
            }
            if (result != null) {
                return result;
            }
            // An empty entry is unlinked and removed from the map. For example, with head, A
            // holding one value x, and B empty at head.prev, B is dropped, and the walk moves to A
            // and returns x.
            v5.LinkedEntry prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            HashMap map = (HashMap) secondary;
            Object key = node.key;
            map.remove(key);
            ((v5.Poolable) key).offer();
            // node's own links are left as they were, so node.prev still leads on toward the head
            // after the unlink.
            node = node.prev;
        }
    }

    @Override
    public void forwardStatus(sf.e_2 source, eg.MasterPlaylist status, boolean flag1, boolean flag2, sf.e_2 target, String tag, String text, fj.b_2 listener) {
        // Passes on only when isAllowed accepts the source; blocked sources are dropped without
        // any signal.
        if (isAllowed(source)) {
            ((kn.p_2) primary).forwardStatus(source, status, flag1, flag2, target, tag, text, listener);
        }
    }

    public boolean isAllowed(sf.e_2 source) {
        // secondary must be a kn.u_2; a source is blocked when its set e contains the value that
        // kn.j_2.u0 derives from source.u.
        return !((u_2) secondary).e.contains(kn.j_2.u0(source.u));
    }

    @Override
    public Object collect(ld.FlowCollector context, rc.f_2 continuation) {
        // The primary flow is collected into a c0_2 built from the caller's collector and
        // secondary, rather than into the collector itself.
        c0_2 wrapper = new c0_2(context, (f0_2) secondary, 0);
        Object result = ((ld.Flow) primary).collect(wrapper, continuation);
        // The suspension marker must be returned unchanged so the caller suspends; any other
        // result is replaced by pc.Unit.INSTANCE.
        if (result == sc.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return pc.Unit.INSTANCE;
    }

    public void postResult(r1_2 result) {
        Handler handler = (Handler) primary;
        // With no handler the result is dropped; otherwise it is posted to that handler wrapped in
        // an x_2.
        if (handler != null) {
            handler.post(new x_2(this, 27, result));
        }
    }

    @Override
    public void forwardEvent(sf.e_2 source, sf.e_2 target, String tag) {
        if (isAllowed(source)) {
            ((kn.p_2) primary).forwardEvent(source, target, tag);
        }
    }

    @Override
    public void forwardLoadUpdate(sf.e_2 source, f2.DashManifest data, boolean flag1, boolean flag2, sf.e_2 target, String tag, String text, fj.b_2 listener) {
        if (isAllowed(source)) {
            ((kn.p_2) primary).forwardLoadUpdate(source, data, flag1, flag2, target, tag, text, listener);
        }
    }

    @Override
    public void forwardMessage(sf.e_2 source, tj.a_2 message, sf.e_2 target, String tag, String text, fj.b_2 listener) {
        if (isAllowed(source)) {
            ((kn.p_2) primary).forwardMessage(source, message, target, tag, text, listener);
        }
    }

    @Override
    public void forwardSettings(ic.o_2 settings) {
        ((kn.p_2) primary).forwardSettings(settings);
    }

    @Override
    public void processFile(File file) {
        String parent = file.getParent();
        String name = file.getName();
        SessionData sessionData = (SessionData) secondary;
        // Calling getClass on a null reference throws NullPointerException, so this fails early if
        // secondary was never set.
        sessionData.getClass();
        File outFile;
        try {
            // The target is derived from the source's parent and name by Constants.uniqueFile; on
            // IOException the error goes to gm.b_2.g, and an i1_2 is thrown with the observer's
            // copy-failed format filled with the name.
            outFile = Constants.uniqueFile(parent, name);
        } catch (IOException e) {
            gm.b_2.g(e);
            String message = String.format(((Observer) sessionData.x).copyFailedFormat(), name);
            throw new i1_2(message, 0);
        }
        Observer observer = (Observer) sessionData.x;
        CompositeCallbacks callbacks = (CompositeCallbacks) primary;
        // Calling run directly performs the copy on the calling thread before processFile returns.
        new mf.FileCopier(file, outFile, false, callbacks, observer, 0).run();
    }

    @Override
    public void copyFile(File src, File dst, boolean flag) {
        Observer observer = (Observer) ((SessionData) secondary).x;
        CompositeCallbacks callbacks = (CompositeCallbacks) primary;
        // Same copier as processFile, but the caller chooses the destination and the flag, and no
        // target name is derived.
        new mf.FileCopier(src, dst, flag, callbacks, observer, 0).run();
    }

    @Override
    public void onLoadFailed(Exception e) {
        u5.c0_2 job = (u5.c0_2) secondary;
        q_2 request = (q_2) primary;
        q_2 current = job.z;
        // Only the job's current request may report; a failure from a request the job has already
        // moved past is ignored.
        if (current != null && current == request) {
            u5.FetcherReadyCallback callback = job.v;
            u5.f_2 key = job.A;
            com.bumptech.glide.load.data.DataFetcher fetcher = request.c;
            callback.b(key, e, fetcher, fetcher.e());
        }
    }

    @Override
    public void onDataReady(Object data) {
        u5.c0_2 job = (u5.c0_2) secondary;
        q_2 request = (q_2) primary;
        q_2 current = job.z;
        if (current != null && current == request) {
            u5.DiskCacheStrategy policy = job.u.p;
            // Non-null data that the job's cache strategy accepts for the fetcher's data source is
            // stored in job.y and job.v.a() is called; anything else, including null, is delivered
            // straight through d with the request key and job.A.
            if (data != null && policy.isDataCacheable(request.c.e())) {
                job.y = data;
                job.v.a();
            } else {
                u5.FetcherReadyCallback callback = job.v;
                s5.e_2 key = request.a;
                com.bumptech.glide.load.data.DataFetcher fetcher = request.c;
                callback.d(key, data, fetcher, fetcher.e(), job.A);
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        ((vm.a_2) secondary).f((pm.a_2) primary, width, height);
    }

    public void clearPositions() {
        int[] positions = (int[]) primary;
        if (positions != null) {
            // Every slot is reset to -1, but the array keeps its length; the entry list is dropped
            // entirely.
            Arrays.fill(positions, -1);
        }
        secondary = null;
    }

    public void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, and then nothing is deleted, not even the
            // directory itself.
            if (files == null) {
                return;
            }
            // Children go first because File.delete fails on a non-empty directory; its boolean
            // result is ignored.
            for (File file1 : files) {
                deleteRecursively(file1);
            }
        }
        CompositeCallbacks callbacks = (CompositeCallbacks) secondary;
        callbacks.getClass();
        file.delete();
        callbacks.getClass();
    }

    public void dispatchState(b2.f_2 state) {
        synchronized (state) {}
        Handler handler = (Handler) primary;
        // With no handler the state is not dispatched; otherwise a t2.u_2 carrying it is posted.
        if (handler != null) {
            handler.post(new t2.u_2(this, state, 1));
        }
    }

    public void ensureCapacity(int minCapacity) {
        int[] positions = (int[]) primary;
        if (positions == null) {
            // The first allocation has at least 11 slots: minCapacity 3 gives max(3, 10) + 1 = 11,
            // and minCapacity 40 gives 41.
            int[] created = new int[Math.max(minCapacity, 10) + 1];
            primary = created;
            Arrays.fill(created, -1);
        } else if (minCapacity >= positions.length) {
            int length;
            // Doubles until the length exceeds minCapacity: length 11 with minCapacity 30 becomes
            // 22, then 44.
            for (length = positions.length; length <= minCapacity; length *= 2) {}
            // Old slots are copied over and only the added tail is set to -1, so existing
            // positions survive growth.
            System.arraycopy(positions, 0, primary = new int[length], 0, positions.length);
            int[] grown = (int[]) primary;
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }

    @Override
    public void forwardProgress(sf.e_2 source, eg.MediaPlaylist progress, boolean flag1, boolean flag2, sf.e_2 target, String tag, String text, fj.b_2 listener) {
        if (isAllowed(source)) {
            ((kn.p_2) primary).forwardProgress(source, progress, flag1, flag2, target, tag, text, listener);
        }
    }

    public void clearCache() {
        // primary must be the cache File set by the String or File constructor; secondary supplies
        // the callbacks.
        deleteRecursively((File) primary);
    }

    public CctBackendFactory createBackend(String name) {
        // Builds the backend name to factory class map from the service meta-data on first use.
        if ((Map) secondary == null) {
            Context context = (Context) primary;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing service is treated like missing metadata; the empty map is cached, so
                // the lookup is not retried.
                metaData = null;
            }
            Map backendMap;
            if (metaData == null) {
                backendMap = Collections.emptyMap();
            } else {
                HashMap backends = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object o = metaData.get(key);
                    // Only String values under keys starting with "backend:" count. A key
                    // "backend:a.B" with value "x, y" maps both x and y to a.B; if two keys list
                    // the same name, the later one in HashMap order wins.
                    if (o instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) o).split(",", -1);
                        for (String part : names) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backendMap = backends;
            }
            secondary = backendMap;
        }
        String className = (String) ((Map) secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            // Needs a public-or-accessible no-argument constructor; any reflection failure falls
            // through to return null.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            new StringBuilder("Class ").append(className).append(" is not found.");
        } catch (IllegalAccessException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (InstantiationException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (NoSuchMethodException e) {
            "Could not instantiate ".concat(className);
        } catch (InvocationTargetException e) {
            "Could not instantiate ".concat(className);
        }
        return null;
    }

    // Moves the entry for the key to the most recently used end and pops one value from it.
    public Object takeFromBucket(v5.Poolable key) {
        HashMap map = (HashMap) secondary;
        v5.LinkedEntry node = (v5.LinkedEntry) map.get(key);
        if (node == null) {
            node = new v5.LinkedEntry(key);
            map.put(key, node);
        } else {
            // An existing entry keeps its original key, so the lookup key just passed in is
            // released.
            key.offer();
        }
        // Unlinks the entry, then splices it in right after head, the most recently used end.
        v5.LinkedEntry prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        (node.next = (node.prev = (v5.LinkedEntry) primary).next).prev = node;
        node.prev.next = node;
        ArrayList bucket = node.values;
        int size;
        if (bucket != null) {
            size = bucket.size();
        } else {
            size = 0;
        }
        Object result;
        // An empty entry still returns null and stays linked, so removeLeastRecent later unlinks
        // it.
        if (size > 0) {
            size--;
            result = bucket.remove(size);
        } else {
            result = null;
        }
        return result;
    }

    public hc.RolloutsState parseRollouts(ec.ConfigContainer config) throws dc.d_2 {
        JSONArray rollouts = config.rollouts;
        // Every assignment in the result gets the same timestamp, taken from the container.
        long timestamp = config.f;
        HashSet set = new HashSet<>();
        int index = 0;
        while (index < rollouts.length()) {
            try {
                // Any JSONException in an element, including a missing rolloutId or variantId,
                // aborts the whole parse as a dc.d_2.
                JSONObject jsonObject = rollouts.getJSONObject(index);
                String string = jsonObject.getString("rolloutId");
                JSONArray jsonArray = jsonObject.getJSONArray("affectedParameterKeys");
                if (jsonArray.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            string, jsonArray);
                }
                // Only the first affected key is used; an empty array gives "" as the key.
                String parameterKey = jsonArray.optString(0, "");
                ec.ConfigContainer defaultConfig = ((ec.ConfigCacheClient) primary).getCached();
                String fallbackValue = null;
                String value;
                // The value comes from the primary cache first, then the secondary cache, and is
                // otherwise "". getString throws on a missing key, which is caught and treated as
                // absent.
                if (defaultConfig != null) {
                    try {
                        value = defaultConfig.values.getString(parameterKey);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value == null) {
                    ec.ConfigContainer secondaryConfig = ((ec.ConfigCacheClient) secondary).getCached();
                    if (secondaryConfig != null) {
                        try {
                            fallbackValue = secondaryConfig.values.getString(parameterKey);
                        } catch (JSONException e) {
                        }
                    }
                    if (fallbackValue != null) {
                        value = fallbackValue;
                    } else {
                        value = "";
                    }
                }
                hc.RolloutAssignmentBuilder builder = new hc.RolloutAssignmentBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = string;
                String variantId = jsonObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = value;
                builder.timestamp = timestamp;
                // The timestamp assignment is paired with setting the low bit of builder.f.
                builder.f |= 1;
                // A HashSet keeps one copy of equal assignments.
                set.add(builder.build());
                index++;
            } catch (JSONException e) {
                throw new dc.d_2("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new hc.RolloutsState(set);
    }

    public synchronized Map getMetadata() {
        if ((Map) secondary == null) {
            // Built once: later changes to the primary map are not seen. The method is
            // synchronized, so concurrent first callers share one snapshot.
            secondary = Collections.unmodifiableMap(new HashMap<>((HashMap) primary));
        }
        return (Map) secondary;
    }

    public ArrayList getTags(String workSpecId) {
        o4.i statement = o4.i.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            // A null id is bound as SQL NULL through f instead of g.
            statement.f(1);
        } else {
            statement.g(1, workSpecId);
        }
        o4.h_2 database = (o4.h_2) primary;
        database.b();
        Cursor cursor = database.g(statement);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            statement.h();
        }
        return list;
    }

    @Override
    public void forwardCallback(w_2 callback, sf.e_2 source, String tag, fj.b_2 listener) {
        // The filter uses the callback's own b field, not the source argument.
        if (isAllowed(callback.b)) {
            ((kn.p_2) primary).forwardCallback(callback, source, tag, listener);
        }
    }

    // Clears positions from the index up to the next full-span entry, or to the end if there is none.
    public int clearFrom(int index) {
        int[] positions = (int[]) primary;
        if (positions == null) {
            // Both a missing array and an index past its end return -1 with nothing cleared.
            return -1;
        }
        if (index >= positions.length) {
            return -1;
        }
        List entries = (List) secondary;
        int removedIndex;
        l1: {
            if (entries != null) {
                j1_2 match = null;
                if (entries != null) {
                    // Any entry exactly at the index is removed first, searching from the end of
                    // the list.
                    for (int i = entries.size() - 1; i >= 0; i--) {
                        j1_2 entry = (j1_2) entries.get(i);
                        if (entry.u == index) {
                            match = entry;
                            break;
                        }
                    }
                }
                if (match != null) {
                    ((List) secondary).remove(match);
                }
                int size = ((List) secondary).size();
                int candidate = 0;
                // Then the first entry in list order with u at or after the index is removed, and
                // its u + 1 ends the cleared range. For example, with a length of 20, index 5 and
                // entries at 3 and 8, slots 5 to 8 are cleared and 9 is returned.
                while (true) {
                    if (candidate < size) {
                        if (((j1_2) ((List) secondary).get(candidate)).u < index) {
                            candidate++;
                            continue;
                        }
                    } else {
                        candidate = -1;
                    }
                    if (candidate != -1) {
                        j1_2 entry = (j1_2) ((List) secondary).get(candidate);
                        ((List) secondary).remove(candidate);
                        removedIndex = entry.u;
                        break l1;
                    }
                    break;
                }
            }
            removedIndex = -1;
        }
        // With no such entry, everything from the index to the end is cleared and the array length
        // is returned.
        if (removedIndex == -1) {
            int[] tail = (int[]) primary;
            Arrays.fill(tail, index, tail.length, -1);
            return tail.length;
        }
        removedIndex++;
        int min = Math.min(removedIndex, ((int[]) primary).length);
        Arrays.fill((int[]) primary, index, min, -1);
        return min;
    }

    @Override
    public void forwardSet(Set set) {
        ((kn.p_2) primary).forwardSet(set);
    }

    public void shiftRight(int index, int count) {
        int[] positions = (int[]) primary;
        // Does nothing without an array or when the index is past its end.
        if (positions != null && index < positions.length) {
            int end = index + count;
            // Growing first keeps index + count inside the array; values shifted past the end are
            // dropped.
            ensureCapacity(end);
            int[] grown = (int[]) primary;
            System.arraycopy(grown, index, grown, end, grown.length - index - count);
            // For example, index 2 and count 3 move slot 2 to slot 5 and set slots 2 to 4 to -1;
            // entries at or after 2 move up by 3.
            Arrays.fill(grown, index, end, -1);
            List entries = (List) secondary;
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    j1_2 entry = (j1_2) entries.get(i);
                    int entryIndex = entry.u;
                    if (entryIndex >= index) {
                        entry.u = entryIndex + count;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 17:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    v5.LinkedEntry head = (v5.LinkedEntry) primary;
                    v5.LinkedEntry node = head.next;
                    int appended = 0;
                    // Walks from head.next, the most recently used end, back round to the
                    // sentinel, printing each key with its value count, such as "GroupedLinkedMap(
                    // {a:2}, {b:0} )".
                    while (!node.equals(head)) {
                        builder.append('{');
                        builder.append(node.key);
                        builder.append(':');
                        ArrayList bucket = node.values;
                        builder.append(bucket != null ? bucket.size() : 0);
                        builder.append("}, ");
                        node = node.next;
                        appended = 1;
                    }
                    if (appended != 0) {
                        // Drops the trailing ", " only when at least one entry was printed.
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    public void shiftLeft(int index, int count) {
        int[] positions = (int[]) primary;
        if (positions != null && index < positions.length) {
            int end = index + count;
            ensureCapacity(end);
            int[] grown = (int[]) primary;
            // For example, index 2 and count 3 move slot 5 to slot 2, and the last 3 slots become
            // -1.
            System.arraycopy(grown, end, grown, index, grown.length - index - count);
            Arrays.fill(grown, grown.length - count, grown.length, -1);
            List entries = (List) secondary;
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    j1_2 entry = (j1_2) entries.get(i);
                    int entryIndex = entry.u;
                    // Entries inside the removed range are dropped; entries after it move down by
                    // count.
                    if (entryIndex >= index) {
                        if (entryIndex < end) {
                            entries.remove(i);
                        } else {
                            entry.u = entryIndex - count;
                        }
                    }
                }
            }
        }
    }

    public void failAll(Exception e, boolean flag) {
        // Clearing the active request lets the next enqueue start a new one.
        secondary = null;
        HashSet pending = (HashSet) primary;
        // Copying before clearing means requests enqueued by k during the loop land in the cleared
        // set, not in the list being walked.
        la.ImmutableList copy = la.ImmutableList.copyOf(pending);
        pending.clear();
        la.UnmodifiableListIterator iterator = copy.listIterator(0);
        while (iterator.hasNext()) {
            g2.c_2 request = (g2.c_2) iterator.next();
            request.getClass();
            // The flag chooses the state code passed to each request: true gives 1, false gives 3.
            request.k(e, flag ? 1 : 3);
        }
    }

    public void onResult(q0.e_2 result) {
        int status = result.b;
        Handler handler = (Handler) secondary;
        j2.b_2 delegate = (j2.b_2) primary;
        // Status 0 posts the delegate with result.a; any other status posts the status code
        // instead.
        if (status == 0) {
            handler.post(new x90(delegate, 29, result.a));
        } else {
            handler.post(new androidx.emoji2.text.j_2(status, 8, delegate));
        }
    }

    public void enqueue(g2.c_2 request) {
        ((HashSet) primary).add(request);
        // Only a request arriving while none is active starts work; later ones just wait in the
        // set.
        if ((g2.c_2) secondary != null) {
            return;
        }
        secondary = request;
        t_2 helper = request.b.r();
        request.y = helper;
        Handler handler = request.s;
        helper.getClass();
        handler.getClass();
        // The message id comes from the shared counter r.b, and the elapsedRealtime value is its
        // start time.
        handler.obtainMessage(0, new g2.b_2(r.b.getAndIncrement(), true, SystemClock.elapsedRealtime(), helper)).sendToTarget();
    }

    public void putRegistry(Class dataClass, Class resourceClass, Class transcodeClass, List list) {
        // Locking the map itself serializes concurrent registrations for the same triple of
        // classes.
        synchronized ((v.e_2) secondary) {
            ((v.e_2) secondary).put(new n6.k_2(dataClass, resourceClass, transcodeClass), list);
            return;
        }
    }

    public void addToBucket(v5.Poolable key, Object value) {
        HashMap map = (HashMap) secondary;
        v5.LinkedEntry node = (v5.LinkedEntry) map.get(key);
        if (node == null) {
            node = new v5.LinkedEntry(key);
            node.next = node;
            node.prev = node;
            // A new entry goes in next to primary.prev, the least recently used end, until
            // takeFromBucket moves it; adding to an existing entry does not move it.
            v5.LinkedEntry head = (v5.LinkedEntry) primary;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            map.put(key, node);
        } else {
            key.offer();
        }
        // The values list is created lazily, so entries made by takeFromBucket may have none.
        if (node.values == null) {
            node.values = new ArrayList<>();
        }
        node.values.add(value);
    }

    /**
     * Both slots stay null, and the flag is ignored.
     */
    public MultiPurposeHolder(int typeCode, boolean flag) {
        type = typeCode;
    }

    public MultiPurposeHolder(Object primaryValue, int typeCode, Object secondaryValue) {
        type = typeCode;
        primary = primaryValue;
        secondary = secondaryValue;
    }

    /**
     * The adapter goes into secondary, and primary stays null.
     */
    public MultiPurposeHolder(Adapter adapter, int typeCode) {
        type = typeCode;
        secondary = adapter;
    }

    public MultiPurposeHolder(String path) {
        // Stores the directory File in primary and a CompositeCallbacks in secondary, the layout
        // that clearCache and deleteRecursively expect.
        this(new File(path), 10, new CompositeCallbacks(26));
        type = 10;
    }

    public MultiPurposeHolder(File file) {
        this(file, 10, new CompositeCallbacks(26));
        type = 10;
    }

    public MultiPurposeHolder(o4.h_2 database) {
        type = 7;
        primary = database;
        // getTags queries the database held in primary.
        secondary = new k5.b_2(database, 6);
    }

    public MultiPurposeHolder(Context context) {
        type = 19;
        // A null map makes createBackend read the service metadata on its first call.
        secondary = null;
        primary = context;
    }

    public MultiPurposeHolder(int typeCode) {
        type = typeCode;
        // Each type code gets its slot layout: 3 two Rects, 4 the slots for putRegistry, 17 the
        // sentinel and HashMap for the linked map, 20 a HashMap for getMetadata, and any other
        // code an empty HashSet for enqueue and failAll.
        switch (typeCode) {
            case 3:
                primary = new Rect();
                secondary = new Rect();
                return;
            case 4:
                primary = new AtomicReference<>();
                secondary = new v.e_2();
                return;
            case 17:
                primary = new v5.LinkedEntry(null);
                secondary = new HashMap<>();
                return;
            case 20:
                primary = new HashMap<>();
                return;
            default:
                primary = new HashSet<>();
                return;
        }
    }
}
