/*
 * Gathers many unrelated callback and helper roles in one class: the int kind chosen at
 * construction selects the role, and the Object target holds the collaborator that role's methods
 * cast to, such as SharedPreferences, a CountDownLatch, a weak activity reference, a URL resolver
 * or a DASH media source. The main data path turns an HLS master playlist into a list of tracks:
 * parseManifest walks variants and then renditions, builds and classifies tracks from their stream
 * info and codecs, drops duplicates, and optionally narrows the result by codec prefixes. A second
 * path turns a media playlist into a segment list and merges adjacent repeats of the same
 * resource. Static helpers create and validate the work-scheduling table schema and serialize
 * events to JSON. A method that casts target works only on an instance whose target matches it;
 * any other instance fails with ClassCastException.
 */
package app.bridge;

import app.session.d4_2;
import app.session.r0_2;

import aj.h_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.tasks.AppContext;

import c1.DataStore;

import com.google.android.gms.internal.ads.ValidationResult;
import com.google.android.gms.internal.ads.oh_2;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.UtcTimingElement;
import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.chip.Chip;

import d4.p_2;

import db.b0_2;
import db.k_2;

import e9.OnFailureListener;
import e9.OnSuccessListener;

import eg.MasterPlaylist;
import eg.StreamInfo;

import fb.PreferenceStore;

import fo.c0_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import valnonix.apps.avd.R;

import n.MenuBuilderCallback;

import o7.ClientFlags;

import oa.o_2;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import pi.a0_2;
import pi.m_2;

import r2.LoaderCallback;
import r2.ParsingLoadable;

import t0.e0_2;
import t0.f0_2;
import t0.v_2;
import t0.w0_2;
import t0.y1_2;

import u0.FutureCallback;

import u1.MimeTypes;
import u1.ParserException;

import x1.Util;

import zc.Function1;

public class MultiTypeHolder
   implements ServiceWorkerClientBoundaryInterface, r0_2, aj.a_2, bb.AnalyticsEventReceiver, cb.BreadcrumbSource, ul.c_2, c1.b_2, o_2,
        v_2, LoaderCallback, OnSuccessListener, OnFailureListener, e9.OnCanceledListener, DataStore, MenuBuilderCallback, FutureCallback {

    /**
     * The collaborator for this instance's role. Each method casts it to the type it needs, so it
     * must hold a matching object before that method runs. The View constructor leaves it null
     * once the tutorial button has been dismissed, and h() overwrites it.
     */
    public Object target;

    /**
     * Selects the role wherever a method switches on it: b() treats 11 specially, c() treats 27
     * specially, and the int constructor picks the target type from 17 and 24.
     */
    public final int kind;

    /**
     * Shared static slot, volatile so a write on one thread is visible to readers on other
     * threads; no code in this class assigns it.
     */
    public static volatile MultiTypeHolder instance;

    /**
     * Sets only kind. target stays null and the boolean is not read, so a later assignment or h()
     * must supply the collaborator before any casting method runs.
     */
    public MultiTypeHolder(int i, boolean z4) {
        this.kind = i;
    }

    // Keeps tracks whose codecs all start with one of the given prefixes, followed by the
    // tracks that carry no such information; falls back to the input if nothing matched.
    public static List filterTracks(ArrayList arrayList, ArrayList arrayList2) {
        // Tracks that pass the codec test, kept in input order.
        ArrayList arrayList3 = new ArrayList(arrayList.size());
        // Tracks exempt from the codec test; they are appended after the matching tracks.
        ArrayList arrayList4 = new ArrayList(arrayList.size());
        loop0: for (bg.HlsTrack cVar : (ArrayList<bg.HlsTrack>) arrayList) {
            // Tracks where hasFrameRate() and hasSize() are both false and type is nonzero skip the
            // codec test. They are placed behind the matching tracks.
            if (!cVar.hasFrameRate() && !cVar.hasSize() && cVar.type != 0) {
                arrayList4.add(cVar);
                continue;
            }
            // Every comma-separated codec must start with at least one prefix. A single codec with
            // no matching prefix skips the whole track through continue loop0. Example: codecs
            // "avc1.4d401f,mp4a.40.2" with prefixes ["avc1", "mp4a"] pass; with only ["avc1"] the
            // track is left out.
            loop1: for (String str : Arrays.asList(cVar.source.codecs.split(","))) {
                for (String str2 : (ArrayList<String>) arrayList2) {
                    if (str.startsWith(str2)) {
                        continue loop1;
                    }
                }
                continue loop0;
            }
            arrayList3.add(cVar);
        }
        // When no track passed, the exempt tracks are discarded as well and the input list itself
        // is returned, so a non-empty input never yields an empty result.
        if (arrayList3.size() > 0) {
            arrayList3.addAll(arrayList4);
            return arrayList3;
        }
        return arrayList;
    }

    /**
     * Runs AdFlags.load first, then reads two flags. When both are true, the load runs as an
     * a8.AdLoadTask on the shared background executor; otherwise pp runs it inline with the
     * request's extras. Both paths are given the same callback aVar.
     */
    public static void requestAdsLoad(Context context, h7.AdRequest eVar, a8.AdLoadCallback aVar) {
        AdFlags.load(context);
        if (((Boolean) oh_2.j.get()).booleanValue() && ((Boolean) ClientFlags.instance.flags.a(AdFlags.ka)).booleanValue()) {
            s7.BackgroundExecutor.executor.execute(new a8.AdLoadTask(context, eVar, aVar, 0));
        } else {
            new pp(context, eVar.extras).e(aVar);
        }
    }

    /**
     * Joins trimmed entries with commas, and null or empty input gives "". A comma is added only
     * when the builder already holds text, so leading empty entries vanish: [" a ", "b"] gives
     * "a,b", and ["", "b"] gives "b", not ",b".
     */
    public static String joinCsv(List list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb2 = new StringBuilder(128);
        for (String str : (List<String>) list) {
            if (sb2.length() > 0) {
                sb2.append(",");
            }
            sb2.append(str.trim());
        }
        return sb2.toString();
    }

    /**
     * Maps the rendition type's ordinal to a track type code: 0 gives 1, 1 gives 2, 2 gives 3, 3
     * gives 4, and any other ordinal gives 0. Callers match code 1 against the audio group and
     * code 2 against the video group. Codes 3 and 4 fill the subtitle and closed-caption label
     * slots.
     */
    public static int mapFormatType(eg.Rendition iVar) {
        int iOrdinal = iVar.type.ordinal();
        if (iOrdinal == 0) {
            return 1;
        }
        if (iOrdinal == 1) {
            return 2;
        }
        if (iOrdinal == 2) {
            return 3;
        }
        if (iOrdinal != 3) {
            iVar.type.name();
            return 0;
        }
        return 4;
    }

    /**
     * Returns 1 or 2. hasResolution() or hasFrameRate() gives 2 at once. A non-empty codec list whose entries all map to
     * null or pass C gives 1.
     */
    public static int classifyTrack(eg.Variant oVar) {
        StreamInfo yVar = oVar.streamInfo;
        if (yVar.hasResolution() || yVar.hasFrameRate()) {
            return 2;
        }
        List list = yVar.codecs;
        // A null or empty codec list skips the loop and falls through to the hasVideo/audio test
        // below.
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return 1;
                }
                String strD = MimeTypes.getMediaMimeType((String) it.next());
                if (strD != null && !com.bumptech.glide.Helpers.isAudioType(strD)) {
                    // The first codec whose MIME type is known and not audio ends the scan. The
                    // result is then decided by the fallback rather than by the remaining codecs.
                    break;
                }
            }
        }
        // Otherwise hasVideo() without audio gives 1. audio without hasVideo(), both, or neither give 2.
        boolean zE = yVar.hasVideo();
        boolean zF = yVar.audio != null;
        if (zF && !zE) {
            return 2;
        }
        if (zE && !zF) {
            return 1;
        }
        return 2;
    }

    /**
     * Returns audio, then video only when hasVideo() is true, then subtitles and closedCaptions. A null audio, subtitles or closedCaptions becomes "".
     * The order matches the four trailing bg.HlsTrack arguments.
     */
    public static String[] extractLabels(StreamInfo yVar) {
        String str = "";
        String str2 = yVar.audio;
        String str3 = str2 != null ? str2 : "";
        // video gets no null check: whenever hasVideo() is true, its value is passed through as
        // is.
        String str4 = yVar.hasVideo() ? yVar.video : "";
        String str5 = yVar.subtitles;
        String str6 = str5 != null ? str5 : "";
        String str7 = yVar.closedCaptions;
        if (str7 != null) {
            str = str7;
        }
        return new String[]{str3, str4, str6, str};
    }

    /**
     * Checks the seven tables in order. For each, it builds the expected table info, reads the
     * live one from the database and compares them. The first mismatch returns a failed result
     * whose message shows expected and found info, and later tables are not checked. The columns,
     * keys and indexes here mirror the statements in createAllTables, so changing one side alone
     * makes validation fail.
     */
    public static ValidationResult validationDependency(t4.SupportSQLiteDatabase bVar) {
        HashMap map = new HashMap(2);
        // The first Column argument matches the column's position in the PRIMARY KEY clause of
        // createAllTables (1 and 2 here, 0 for non-key columns). The last argument matches NOT
        // NULL.
        map.put("work_spec_id", new q4.Column(1, 1, "work_spec_id", "TEXT", null, true));
        map.put("prerequisite_id", new q4.Column(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet hashSet = new HashSet(2);
        hashSet.add(new q4.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new q4.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new q4.Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false));
        hashSet2.add(new q4.Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false));
        q4.TableInfo eVar = new q4.TableInfo("Dependency", map, hashSet, hashSet2);
        q4.TableInfo eVarA = q4.TableInfo.read(bVar, "Dependency");
        if (!eVar.equals(eVarA)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + eVar + "\n Found:\n" + eVarA);
        }
        // WorkSpec has 25 columns. The three declared without NOT NULL in createAllTables
        // (input_merger_class_name, required_network_type, content_uri_triggers) carry false as
        // their last argument.
        HashMap map2 = new HashMap(25);
        map2.put("id", new q4.Column(1, 1, "id", "TEXT", null, true));
        map2.put("state", new q4.Column(0, 1, "state", "INTEGER", null, true));
        map2.put("worker_class_name", new q4.Column(0, 1, "worker_class_name", "TEXT", null, true));
        map2.put("input_merger_class_name", new q4.Column(0, 1, "input_merger_class_name", "TEXT", null, false));
        map2.put("input", new q4.Column(0, 1, "input", "BLOB", null, true));
        map2.put("output", new q4.Column(0, 1, "output", "BLOB", null, true));
        map2.put("initial_delay", new q4.Column(0, 1, "initial_delay", "INTEGER", null, true));
        map2.put("interval_duration", new q4.Column(0, 1, "interval_duration", "INTEGER", null, true));
        map2.put("flex_duration", new q4.Column(0, 1, "flex_duration", "INTEGER", null, true));
        map2.put("run_attempt_count", new q4.Column(0, 1, "run_attempt_count", "INTEGER", null, true));
        map2.put("backoff_policy", new q4.Column(0, 1, "backoff_policy", "INTEGER", null, true));
        map2.put("backoff_delay_duration", new q4.Column(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        map2.put("period_start_time", new q4.Column(0, 1, "period_start_time", "INTEGER", null, true));
        map2.put("minimum_retention_duration", new q4.Column(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        map2.put("schedule_requested_at", new q4.Column(0, 1, "schedule_requested_at", "INTEGER", null, true));
        map2.put("run_in_foreground", new q4.Column(0, 1, "run_in_foreground", "INTEGER", null, true));
        map2.put("out_of_quota_policy", new q4.Column(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        map2.put("required_network_type", new q4.Column(0, 1, "required_network_type", "INTEGER", null, false));
        map2.put("requires_charging", new q4.Column(0, 1, "requires_charging", "INTEGER", null, true));
        map2.put("requires_device_idle", new q4.Column(0, 1, "requires_device_idle", "INTEGER", null, true));
        map2.put("requires_battery_not_low", new q4.Column(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        map2.put("requires_storage_not_low", new q4.Column(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        map2.put("trigger_content_update_delay", new q4.Column(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        map2.put("trigger_max_content_delay", new q4.Column(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        map2.put("content_uri_triggers", new q4.Column(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec has no foreign keys of its own; every other table except Preference references
        // its id with cascading update and delete.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new q4.Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false));
        hashSet4.add(new q4.Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false));
        q4.TableInfo eVar2 = new q4.TableInfo("WorkSpec", map2, hashSet3, hashSet4);
        q4.TableInfo eVarA2 = q4.TableInfo.read(bVar, "WorkSpec");
        if (!eVar2.equals(eVarA2)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + eVar2 + "\n Found:\n" + eVarA2);
        }
        HashMap map3 = new HashMap(2);
        map3.put("tag", new q4.Column(1, 1, "tag", "TEXT", null, true));
        map3.put("work_spec_id", new q4.Column(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new q4.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new q4.Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false));
        q4.TableInfo eVar3 = new q4.TableInfo("WorkTag", map3, hashSet5, hashSet6);
        q4.TableInfo eVarA3 = q4.TableInfo.read(bVar, "WorkTag");
        if (!eVar3.equals(eVarA3)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + eVar3 + "\n Found:\n" + eVarA3);
        }
        HashMap map4 = new HashMap(2);
        map4.put("work_spec_id", new q4.Column(1, 1, "work_spec_id", "TEXT", null, true));
        map4.put("system_id", new q4.Column(0, 1, "system_id", "INTEGER", null, true));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new q4.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(0);
        q4.TableInfo eVar4 = new q4.TableInfo("SystemIdInfo", map4, hashSet7, hashSet8);
        q4.TableInfo eVarA4 = q4.TableInfo.read(bVar, "SystemIdInfo");
        if (!eVar4.equals(eVarA4)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + eVar4 + "\n Found:\n" + eVarA4);
        }
        HashMap map5 = new HashMap(2);
        map5.put("name", new q4.Column(1, 1, "name", "TEXT", null, true));
        map5.put("work_spec_id", new q4.Column(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new q4.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new q4.Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false));
        q4.TableInfo eVar5 = new q4.TableInfo("WorkName", map5, hashSet9, hashSet10);
        q4.TableInfo eVarA5 = q4.TableInfo.read(bVar, "WorkName");
        if (!eVar5.equals(eVarA5)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + eVar5 + "\n Found:\n" + eVarA5);
        }
        HashMap map6 = new HashMap(2);
        map6.put("work_spec_id", new q4.Column(1, 1, "work_spec_id", "TEXT", null, true));
        map6.put("progress", new q4.Column(0, 1, "progress", "BLOB", null, true));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new q4.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(0);
        q4.TableInfo eVar6 = new q4.TableInfo("WorkProgress", map6, hashSet11, hashSet12);
        q4.TableInfo eVarA6 = q4.TableInfo.read(bVar, "WorkProgress");
        if (!eVar6.equals(eVarA6)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + eVar6 + "\n Found:\n" + eVarA6);
        }
        HashMap map7 = new HashMap(2);
        map7.put("key", new q4.Column(1, 1, "key", "TEXT", null, true));
        map7.put("long_value", new q4.Column(0, 1, "long_value", "INTEGER", null, false));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        q4.TableInfo eVar7 = new q4.TableInfo("Preference", map7, hashSet13, hashSet14);
        q4.TableInfo eVarA7 = q4.TableInfo.read(bVar, "Preference");
        // Preference is checked last, so a match here means all seven tables matched. Only then is
        // success returned, with a null message.
        if (eVar7.equals(eVarA7)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + eVar7 + "\n Found:\n" + eVarA7);
    }

    /**
     * Linear scan comparing source objects with equals. A track whose source equals one already
     * present is dropped, so the first track added for a source wins. Each call costs one pass
     * over the list.
     */
    public static void addIfAbsent(ArrayList arrayList, bg.HlsTrack cVar) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((bg.HlsTrack) it.next()).source.equals(cVar.source)) {
                return;
            }
        }
        arrayList.add(cVar);
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on an existing database leaves present
     * tables and indexes untouched. Dependency is created before WorkSpec even though it
     * references WorkSpec; SQLite allows this because foreign keys are enforced when rows change,
     * not when tables are created.
     */
    public static void createAllTables(t4.SupportSQLiteDatabase bVar) {
        bVar.i("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        bVar.i("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        bVar.i("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        bVar.i("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        bVar.i("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        bVar.i("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        bVar.i("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        bVar.i("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        bVar.i("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        bVar.i("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        bVar.i("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        bVar.i("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        bVar.i("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // The master table keeps the schema identity in the row with id 42. INSERT OR REPLACE
        // overwrites that row on each run instead of adding another.
        bVar.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        bVar.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Produces {"name": str, "parameters": {...}} with every bundle key copied. Each value is
     * stored as the object bundle.get returns, so JSONObject.put decides its encoding and throws
     * JSONException for values it rejects, such as a NaN double; g() catches that.
     */
    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Counts the latch down exactly as f() and the default branch of b() do, so the latch by
     * itself does not record which of these callbacks fired.
     */
    @Override
    public void B(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Any exception from the read returns the caller's default instead of propagating, for example
     * when the key holds a value of another type.
     */
    public boolean getBooleanPref(String str, boolean z4) {
        try {
            return ((SharedPreferences) this.target).getBoolean(str, z4);
        } catch (Exception unused) {
            return z4;
        }
    }

    /**
     * The number is stored as a string and parsed on each read. Example: stored "12" gives 12; a
     * missing key with default "5" gives 5; stored "abc" falls into the catch and parses "5". A
     * non-numeric default throws NumberFormatException from inside the catch.
     */
    public int getIntPref(String str, String str2) {
        try {
            return Integer.parseInt(((SharedPreferences) this.target).getString(str, str2));
        } catch (Exception unused) {
            return Integer.parseInt(str2);
        }
    }

    /**
     * Creates the unmodifiable wrapper while holding the set's monitor.
     * Collections.unmodifiableSet returns a view backed by the live set, so later additions to
     * target show through it.
     */
    public Set getStringSetCopy() {
        Set<String> set;
        HashSet hashSet = (HashSet) this.target;
        synchronized (hashSet) {
            set = (Set<String>) Collections.unmodifiableSet((HashSet) this.target);
        }
        return set;
    }

    /**
     * Any failure during the read returns the caller's hashSet unchanged.
     */
    public Set getStringSetPref(String str, HashSet hashSet) {
        try {
            return ((SharedPreferences) this.target).getStringSet(str, hashSet);
        } catch (Exception unused) {
            hashSet.toString();
            return hashSet;
        }
    }

    public String getStringPref(String str, String str2) {
        try {
            return ((SharedPreferences) this.target).getString(str, str2);
        } catch (Exception unused) {
            return str2;
        }
    }

    /**
     * Hides the chip, then persists the dismissal key that the View constructor checks before
     * inflating the chip again. PreferenceStore.open() is called before
     * PreferenceStore.preferences is used, in the same order as that constructor.
     */
    public void hideTutorialButton() {
        ((Chip) this.target).setVisibility(8);
        PreferenceStore.open();
        PreferenceStore.preferences.edit().putBoolean("WAS_TUTORIAL_BUTTON_DISMISSED_KEY", true).apply();
    }

    /**
     * Hides the view only while it still has a parent, but calls b(0) on the target in every case.
     * c() reaches this through the swipe behavior's listener after sliding a view away.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((da.j_2) this.target).b(0);
    }

    /**
     * Runs under the controller's monitor, so concurrent calls are handled one at a time. The
     * timestamp is taken before the k_2 work item is queued on controller.e. The returned task is
     * handed to b0_2.a, and any exception from that call is swallowed so this method still returns
     * normally.
     */
    public void recordUncaughtException(c7.j_2 jVar, Thread thread, Throwable th2) {
        db.o_2 controller = (db.o_2) this.target;
        synchronized (controller) {
            Objects.toString(th2);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            e9.Task task = controller.e.H(new k_2(controller, currentTimeMillis, th2, thread, jVar));
            try {
                b0_2.a(task);
            } catch (Exception ignored) {
                // failures while waiting for the task are ignored
            }
        }
    }

    /**
     * Adds a track only for a rendition with a URI; renditions without one are skipped here. The
     * loop first scans existing tracks and returns early if one already has this resolved URL.
     * Since parseManifest runs variants first, renditions already turned into tracks by buildTrack
     * are not added twice.
     */
    public void addRenditionTrack(URL url, eg.Rendition iVar, MasterPlaylist g_2Var, ArrayList arrayList) {
        if (iVar.hasUri()) {
            q7.UrlResolver aVar = (q7.UrlResolver) this.target;
            String str = iVar.uri;
            String strH = aVar.resolve(url, str);
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Both calls return the same code: the first chooses which label slot receives
                    // the group id, the second chooses whether the group id is matched against a
                    // variant's audio or video group.
                    int iMapFormatType = mapFormatType(iVar);
                    int iMapFormatType2 = mapFormatType(iVar);
                    Iterator it2 = g_2Var.variants.iterator();
                    String str2 = iVar.groupId;
                    eg.Variant oVar = null;
                    // Picks the first variant whose audio group (code 1) or video group (code 2)
                    // equals this rendition's group id. Codes 3, 4 and 0 never match, so those
                    // renditions end up with an empty codec string.
                    while (it2.hasNext()) {
                        eg.Variant candidate = (eg.Variant) it2.next();
                        StreamInfo yVar = candidate.streamInfo;
                        if ((iMapFormatType2 == 1 && str2.equals(yVar.audio)) || (iMapFormatType2 == 2 && str2.equals(yVar.video))) {
                            oVar = candidate;
                            break;
                        }
                    }
                    StreamInfo yVar2 = oVar != null ? oVar.streamInfo : null;
                    String strJoinCsv = "";
                    if (yVar2 != null && yVar2.hasCodecs()) {
                        if (!iVar.hasUri()) {
                            strJoinCsv = joinCsv(oVar.streamInfo.codecs);
                        } else {
                            int iMapFormatType3 = mapFormatType(iVar);
                            List list = yVar2.codecs;
                            // Here codecs whose MimeTypes.getMediaMimeType result is null are dropped, unlike in
                            // buildTrack.
                            if (iMapFormatType3 == 1) {
                                List codecs;
                                if (yVar2.hasCodecs()) {
                                    ArrayList arrayList2 = new ArrayList(4);
                                    codecs = arrayList2;
                                    for (Object obj : list) {
                                        String strTrim = ((String) obj).trim();
                                        String strD = MimeTypes.getMediaMimeType(strTrim);
                                        if (strD != null && com.bumptech.glide.Helpers.isAudioType(strD)) {
                                            arrayList2.add(strTrim);
                                        }
                                    }
                                } else {
                                    codecs = Collections.emptyList();
                                }
                                // Example: if the variant lists one audio-typed and one
                                // video-typed codec, code 1 keeps only the audio entry here and
                                // code 2 keeps only the video entry in the branch below.
                                strJoinCsv = joinCsv(codecs);
                            } else if (iMapFormatType3 == 2) {
                                List codecs;
                                if (yVar2.hasCodecs()) {
                                    ArrayList arrayList3 = new ArrayList(4);
                                    codecs = arrayList3;
                                    for (Object obj2 : list) {
                                        String strTrim2 = ((String) obj2).trim();
                                        String strD2 = MimeTypes.getMediaMimeType(strTrim2);
                                        if (strD2 != null && com.bumptech.glide.Helpers.isVideoType(strD2)) {
                                            arrayList3.add(strTrim2);
                                        }
                                    }
                                } else {
                                    codecs = Collections.emptyList();
                                }
                                strJoinCsv = joinCsv(codecs);
                            }
                        }
                    }
                    // Exactly one of the four label slots receives the group id, picked by the
                    // type code, in the order audio, video, subtitles, closed captions that
                    // extractLabels also uses. Code 0 leaves all four empty.
                    String[] strArr = new String[4];
                    String str3 = "";
                    strArr[0] = iMapFormatType == 1 ? str2 : "";
                    strArr[1] = iMapFormatType == 2 ? str2 : "";
                    strArr[2] = iMapFormatType == 3 ? str2 : "";
                    if (iMapFormatType == 4) {
                        str3 = str2;
                    }
                    strArr[3] = str3;
                    // Bandwidth is passed as -1, while variant tracks pass yVar.bandwidth. The URL
                    // is resolved from the same url and str as strH above.
                    bg.TrackSource dVar = new bg.TrackSource(-1, iVar.name, iVar.groupId, strJoinCsv, aVar.resolve(url, str));
                    String language = iVar.language == null ? "und" : iVar.language;
                    // Width, height and frame rate are all -1 and the muxed flag is false. A null
                    // language becomes "und", as in buildTrack.
                    addIfAbsent(arrayList, new bg.HlsTrack(dVar, iMapFormatType, false, language, -1, -1, -1, strArr[0], strArr[1], strArr[2], strArr[3]));
                    return;
                }
                if (((bg.HlsTrack) it.next()).source.url.equals(strH)) {
                    return;
                }
            }
        }
    }

    /**
     * A variant classified as 2 with a video group gets one track per matching video rendition. A
     * variant classified as 1 with an audio group gets one per matching audio rendition. Only when
     * neither produced a track does the variant itself become a track, so a variant fully covered
     * by renditions adds nothing of its own.
     */
    public void addVariantTracks(URL url, eg.Variant oVar, MasterPlaylist g_2Var, ArrayList arrayList) {
        boolean z4;
        int iClassifyTrack = classifyTrack(oVar);
        StreamInfo yVar = oVar.streamInfo;
        boolean zE = false;
        if (iClassifyTrack == 2 && yVar.hasVideo()) {
            Iterator it = g_2Var.renditions.iterator();
            z4 = false;
            while (it.hasNext()) {
                eg.Rendition iVar = (eg.Rendition) it.next();
                if (mapFormatType(iVar) == 2 && iVar.groupId.equals(yVar.video)) {
                    addIfAbsent(arrayList, buildTrack(url, oVar, iVar));
                    z4 = true;
                }
            }
        } else {
            z4 = false;
        }
        // zE can become true only inside this branch; z4 then carries the result of either branch
        // into the early return below.
        if (iClassifyTrack == 1 && yVar.audio != null) {
            Iterator it2 = g_2Var.renditions.iterator();
            while (it2.hasNext()) {
                eg.Rendition iVar2 = (eg.Rendition) it2.next();
                if (mapFormatType(iVar2) == 1 && iVar2.groupId.equals(yVar.audio)) {
                    addIfAbsent(arrayList, buildTrack(url, oVar, iVar2));
                    zE = true;
                }
            }
            z4 |= zE;
        }
        if (z4) {
            return;
        }
        // Fallback path: looks for the first URI-less audio rendition in the variant's audio group
        // to lend its name and language. Without one, the name is "" and the language "und".
        String str = yVar.audio;
        eg.Rendition rendition = null;
        if (str != null) {
            Iterator it3 = g_2Var.renditions.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                eg.Rendition iVar3 = (eg.Rendition) it3.next();
                if (!iVar3.hasUri() && mapFormatType(iVar3) == 1 && iVar3.groupId.equals(str)) {
                    rendition = iVar3;
                    break;
                }
            }
        }
        // A missing resolution gives -1 for both sides. The frame rate is rounded up, for example
        // 29.97 gives 30, and a missing rate gives -1.
        int width = yVar.hasResolution() ? yVar.resolution.width : -1;
        int height = yVar.hasResolution() ? yVar.resolution.height : -1;
        int frameRate = yVar.hasFrameRate() ? (int) Math.ceil(yVar.frameRate) : -1;
        String str2 = rendition != null ? rendition.name : "";
        String str3 = rendition != null ? rendition.language : "und";
        String strJoinCsv = joinCsv(yVar.codecs);
        String[] strArrExtractLabels = extractLabels(yVar);
        bg.TrackSource dVar = new bg.TrackSource(yVar.bandwidth, str2, "", strJoinCsv, ((q7.UrlResolver) this.target).resolve(url, oVar.uri));
        // The muxed flag here is true exactly when a URI-less audio rendition was found. The codec
        // list is joined without filtering, and the group id is "".
        addIfAbsent(arrayList, new bg.HlsTrack(dVar, classifyTrack(oVar), rendition != null, str3, width, height, frameRate, strArrExtractLabels[0], strArrExtractLabels[1], strArrExtractLabels[2], strArrExtractLabels[3]));
    }

    /**
     * apply() commits in memory at once and writes to disk in the background, so getBooleanPref on
     * the same preferences sees the new value immediately.
     */
    public void setBooleanPref(String str, boolean z4) {
        ((SharedPreferences) this.target).edit().putBoolean(str, z4).apply();
    }

    /**
     * Same apply() timing as setBooleanPref; getStringPref and getIntPref see the new string at
     * once.
     */
    public void setStringPref(String str, String str2) {
        ((SharedPreferences) this.target).edit().putString(str, str2).apply();
    }

    /**
     * Does nothing once the activity behind the weak reference is gone. The text is cleared on both
     * show and hide.
     */
    public void setProgressVisible(boolean z4) {
        Activity activity = (Activity) ((WeakReference) this.target).get();
        if (activity == null) {
            return;
        }
        View viewFindViewById = activity.findViewById(R.id.fileProgressContainer);
        ((TextView) viewFindViewById.findViewById(R.id.fileProgressText)).setText("");
        // 0 and 8 are View.VISIBLE and View.GONE.
        viewFindViewById.setVisibility(z4 ? 0 : 8);
    }

    /**
     * Appends "\n" to each line. Nothing is flushed or closed here, so the owner of the writer
     * must do both.
     */
    public void writeLine(String str) throws IOException {
        ((OutputStreamWriter) this.target).write(str + "\n");
    }

    public void writeComment(String str) throws IOException {
        // Example: "EXTM3U" is written as "#EXTM3U\n".
        writeLine("#".concat(str));
    }

    public void writeKeyValue(String str, String str2) throws IOException {
        // Example: key "EXT-X-VERSION" with value "3" is written as "#EXT-X-VERSION:3\n"; neither
        // part is escaped.
        writeLine("#" + str + ":" + str2);
    }

    @Override
    public void a() {
        // Hides the progress container before the alive check, so it is hidden even when no toast
        // can be shown. setProgressVisible does its own null check on the activity.
        setProgressVisible(false);
        settings.AppSettings.settings.setBooleanPref("cancelledImportOldDownloadDirectoryMsg", true);
        WeakReference weakReference = (WeakReference) this.target;
        if (a.ActivityChecks.isAlive(weakReference)) {
            mh.Messages.showToast((Context) weakReference.get(), R.string.migrationSuccessfulMsg);
        }
    }

    /**
     * Kind 11 finishes through target.playerWrapper. Every other kind treats target as a CountDownLatch, as
     * f() and B() do.
     */
    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 11:
                // Applies the result to the session's player wrapper and then runs the play-button
                // handling, the same final call k() makes after a failure.
                p_2 p_2Var = (p_2) obj;
                d4.MediaSessionImpl session = (d4.MediaSessionImpl) this.target;
                y4.a_2.Y(session.playerWrapper, p_2Var);
                Util.handlePlayButtonAction(session.playerWrapper);
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public boolean c(View view) {
        // Returns whether the view was closed or dismissed. Kind 27 closes a visible drawer unless
        // it is locked open; every other kind slides the view off screen through the
        // SwipeDismissBehavior held in target.
        boolean z4 = false;
        switch (this.kind) {
            case 27:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                drawerLayout.getClass();
                if (DrawerLayout.isDrawerVisible(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawer(view);
                    return true;
                }
                return z4;
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                if (!swipeDismissBehavior.s(view)) {
                    return false;
                }
                // The slide direction depends on the behavior's mode d. With d 0 the view moves
                // left when f0_2.d(view) is 1; with d 1 it moves left when that value is not 1;
                // any other d moves it right.
                boolean z10 = f0_2.d(view) == 1;
                int i10 = swipeDismissBehavior.d;
                if (i10 == 0 ? z10 : i10 != 1 ? false : !z10) {
                    z4 = true;
                }
                // Offsets the view by a full width and makes it transparent, then passes it to the
                // behavior's listener b, which hides it if it is still attached. true is returned
                // even when b is null.
                w0_2.i(view, z4 ? -view.getWidth() : view.getWidth());
                view.setAlpha(0.0f);
                MultiTypeHolder multiTypeHolder = swipeDismissBehavior.b;
                if (multiTypeHolder != null) {
                    multiTypeHolder.hideView(view);
                }
                return true;
        }
    }

    @Override
    public Object d(zc.p_2 pVar, rc.f_2 fVar) {
        // Wraps pVar in an f1.c_2 before delegating, so the wrapped store's d receives that
        // wrapper together with the unchanged continuation fVar.
        return ((DataStore) this.target).d(new f1.c_2(pVar, null), fVar);
    }

    @Override
    public void e() {
        a0_2 registry = m_2.l();
        // gVar comes from the F field of the h_2 held in target.
        fj.g_2 gVar = ((h_2) this.target).F;
        registry.getClass();
        // The check and the two follow-up calls run in one block under si.a_2.a, so no other
        // thread holding that lock can act between the test and the pi.o_2 notice.
        synchronized (si.a_2.a) {
            if (registry.a_3.a(gVar)) {
                registry.a_3.g(gVar);
                registry.b.a(new pi.o_2(gVar));
            }
        }
    }

    @Override
    public void f() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void g(Bundle bundle, String str) {
        // target is set by h(). While it is null, events are ignored.
        db.p_2 pVar = (db.p_2) this.target;
        if (pVar != null) {
            try {
                // The JSON from toEventJson is prefixed with "$A$:". The time passed on is the
                // current time minus rVar.d, and the pair goes to controller.e.G wrapped in a
                // db.m_2.
                String event = "$A$:" + toEventJson(bundle, str);
                db.r rVar = pVar.a;
                rVar.getClass();
                long elapsed = System.currentTimeMillis() - rVar.d;
                db.o_2 controller = rVar.g;
                controller.getClass();
                db.m_2 mVar = new db.m_2(controller, elapsed, event);
                controller.e.G(mVar);
            } catch (JSONException ignored) {
                // events that cannot be serialized are dropped
            }
        }
    }

    @Override
    public ld.Flow getData() {
        // Reads straight through to the wrapped store; no transform is applied on this side.
        return ((DataStore) this.target).getData();
    }

    @Override // org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface
    public String[] getSupportedFeatures() {
        // Advertises only the intercept-request feature, matching the one callback
        // shouldInterceptRequest implements.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    @Override
    public void h(db.p_2 p_2Var) {
        // Replaces whatever target held with the receiver that g() writes to, so this call is
        // meant only for instances used in that role.
        this.target = p_2Var;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public void i(String str, int i10, IOException iOException, byte[] bArr, Map map) {
        ((d4_2) this.target).z(true, i10, iOException, bArr);
    }

    @Override
    public Object j(c1.a_2 aVar) {
        // Applies the function held in target to the argument and returns its result unchanged.
        return ((Function1) this.target).invoke(aVar);
    }

    /**
     * Both branches end in the same Util.handlePlayButtonAction call as kind 11 in b(), so failure
     * and success finish alike.
     */
    @Override
    public void k(Throwable th2) {
        if (th2 instanceof UnsupportedOperationException) {
            x1.Log.w("UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", th2);
        } else {
            x1.Log.e("Failure calling MediaSession.Callback.onPlaybackResumption(): " + th2.getMessage(), th2);
        }
        // Runs after either kind of log, so playback handling continues even though the resumption
        // callback failed.
        Util.handlePlayButtonAction(((d4.MediaSessionImpl) this.target).playerWrapper);
    }

    @Override
    public y1_2 l(View view, y1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.H, insets)) {
            coordinatorLayout.H = insets;
            boolean z4 = insets.d() > 0;
            coordinatorLayout.I = z4;
            coordinatorLayout.setWillNotDraw((z4 || coordinatorLayout.getBackground() != null) ? false : true);
            if (!insets.a.m()) {
                int childCount = coordinatorLayout.getChildCount();
                int i10 = 0;
                while (true) {
                    if (i10 >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i10);
                    if (e0_2.b(childAt) && ((e0.e_2) childAt.getLayoutParams()).a != null && insets.a.m()) {
                        break;
                    }
                    i10++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned unchanged in both cases; nothing is consumed here.
        return insets;
    }

    @Override
    public boolean onMenuItemSelected(n.MenuBuilder lVar, MenuItem menuItem) {
        // Always returns false, so no item selection counts as handled here.
        return false;
    }

    @Override
    public void onStart() {
        // Shows the progress container with its text cleared; a() and v() hide it again, and x()
        // updates the text in between.
        setProgressVisible(true);
    }

    @Override
    public void p(r2.Loadable hVar, long j2, long j5, boolean z4) {
        // Forwards the loadable and both times to the media source's w; the boolean argument is
        // not passed on.
        ParsingLoadable n_2Var = (ParsingLoadable) hVar;
        ((e2.DashMediaSource) this.target).w(n_2Var, j2, j5);
    }

    @Override
    public void onMenuModeChange(n.MenuBuilder lVar) {
        h.ToolbarActionBar r0Var = (h.ToolbarActionBar) this.target;
        boolean zQ = r0Var.mDecorToolbar.mToolbar.isOverflowMenuShowing();
        Window.Callback callback = r0Var.mWindowCallback;
        // When the overflow menu is showing, panel 108 is reported closed. Otherwise panel 0 is
        // prepared first, and panel 108 is reported opened only if that returns true.
        if (zQ) {
            callback.onPanelClosed(108, lVar);
        } else if (callback.onPreparePanel(0, null, lVar)) {
            callback.onMenuOpened(108, lVar);
        }
    }

    /**
     * Builds one track from a variant and one of its renditions. Size and frame rate come from the
     * variant only for VIDEO renditions and are -1 otherwise. Codecs are filtered by the
     * rendition's type code when the rendition has a URI and joined unfiltered when it does not.
     * The track's URL is the rendition's URI if present, else the variant's.
     */
    public bg.HlsTrack buildTrack(URL url, eg.Variant oVar, eg.Rendition iVar) {
        StreamInfo yVar = oVar.streamInfo;
        int width = (iVar.type == eg.RenditionType.VIDEO && yVar.hasResolution()) ? yVar.resolution.width : -1;
        int height = (iVar.type == eg.RenditionType.VIDEO && yVar.hasResolution()) ? yVar.resolution.height : -1;
        int frameRate = iVar.type == eg.RenditionType.VIDEO ? yVar.hasFrameRate() ? (int) Math.ceil(yVar.frameRate) : -1 : -1;
        StreamInfo yVar2 = oVar.streamInfo;
        String strJoinCsv = "";
        if (yVar2.hasCodecs()) {
            if (iVar.hasUri()) {
                int iMapFormatType = mapFormatType(iVar);
                List list = yVar2.codecs;
                // Unlike addRenditionTrack, codecs for which MimeTypes.getMediaMimeType returns null are kept here.
                if (iMapFormatType == 1) {
                    List codecs;
                    if (yVar2.hasCodecs()) {
                        ArrayList arrayList = new ArrayList(4);
                        codecs = arrayList;
                        for (Object obj : list) {
                            String strTrim = ((String) obj).trim();
                            String strD = MimeTypes.getMediaMimeType(strTrim);
                            if (strD == null || com.bumptech.glide.Helpers.isAudioType(strD)) {
                                arrayList.add(strTrim);
                            }
                        }
                    } else {
                        codecs = Collections.emptyList();
                    }
                    strJoinCsv = joinCsv(codecs);
                } else if (iMapFormatType == 2) {
                    List codecs;
                    if (yVar2.hasCodecs()) {
                        ArrayList arrayList2 = new ArrayList(4);
                        codecs = arrayList2;
                        for (Object obj2 : list) {
                            String strTrim2 = ((String) obj2).trim();
                            String strD2 = MimeTypes.getMediaMimeType(strTrim2);
                            if (strD2 == null || com.bumptech.glide.Helpers.isVideoType(strD2)) {
                                arrayList2.add(strTrim2);
                            }
                        }
                    } else {
                        codecs = Collections.emptyList();
                    }
                    strJoinCsv = joinCsv(codecs);
                }
            } else {
                strJoinCsv = joinCsv(yVar2.codecs);
            }
        }
        String[] strArrExtractLabels = extractLabels(yVar);
        String strH = ((q7.UrlResolver) this.target).resolve(url, iVar.hasUri() ? iVar.uri : oVar.uri);
        String str = iVar.groupId;
        bg.TrackSource dVar = new bg.TrackSource(yVar.bandwidth, iVar.name, str, strJoinCsv, strH);
        int iMapFormatType2 = mapFormatType(iVar);
        // true when the codecs contain both an audio and a video entry
        boolean muxed = false;
        // An entry for which MimeTypes.getMediaMimeType returns null passes both the C test and the F test, so a single
        // such codec already makes muxed true.
        if (yVar2.hasCodecs()) {
            // The outer loop stops at the first codec that is null-typed or audio-typed. muxed is
            // then true only if some codec is null-typed or video-typed. Example: one audio and
            // one video codec give true, two audio codecs give false, and a list with no audio
            // codec leaves it false.
            Iterator it = yVar2.codecs.iterator();
            while (it.hasNext()) {
                String strD3 = MimeTypes.getMediaMimeType(((String) it.next()).trim());
                if (strD3 == null || com.bumptech.glide.Helpers.isAudioType(strD3)) {
                    if (yVar2.hasCodecs()) {
                        Iterator it2 = yVar2.codecs.iterator();
                        while (it2.hasNext()) {
                            String strD4 = MimeTypes.getMediaMimeType(((String) it2.next()).trim());
                            if (strD4 == null || com.bumptech.glide.Helpers.isVideoType(strD4)) {
                                muxed = true;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // A null language becomes "und", the same default addRenditionTrack uses.
        return new bg.HlsTrack(dVar, iMapFormatType2, muxed, iVar.language != null ? iVar.language : "und", width, height, frameRate, strArrExtractLabels[0], strArrExtractLabels[1], strArrExtractLabels[2], strArrExtractLabels[3]);
    }

    /**
     * Variants are processed before renditions, so addRenditionTrack's URL check sees the tracks
     * built from variant and rendition pairs and skips those renditions. A malformed base URL is
     * passed to gm.b_2.g and gives an empty list. A null prefix list returns every track without
     * filtering.
     */
    public List parseManifest(String str, MasterPlaylist g_2Var, ArrayList arrayList) {
        try {
            URL url = new URL(str);
            ArrayList arrayList2 = new ArrayList(16);
            Iterator it = g_2Var.variants.iterator();
            while (it.hasNext()) {
                addVariantTracks(url, (eg.Variant) it.next(), g_2Var, arrayList2);
            }
            Iterator it2 = g_2Var.renditions.iterator();
            while (it2.hasNext()) {
                addRenditionTrack(url, (eg.Rendition) it2.next(), g_2Var, arrayList2);
            }
            return arrayList != null ? filterTracks(arrayList2, arrayList) : arrayList2;
        } catch (MalformedURLException e5) {
            gm.b_2.g(e5);
            return Collections.emptyList();
        }
    }

    @Override // org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        ((z4.a_2) this.target).a(webResourceRequest);
        // Passes the request to target's a and returns null, which leaves the web view to load the
        // resource itself.
        return null;
    }

    @Override
    public void t(r2.Loadable hVar, long j2, long j5) {
        // Handles a completed manifest load for the DASH source in target. It reports the load,
        // decides whether a dynamic manifest is out of sync or stale and must be retried, then
        // installs it and updates the location. On the first manifest it resolves the clock
        // offset. Each accepting path ends in x(true), in v(), or in a second timing load that
        // continues later.
        ParsingLoadable n_2Var = (ParsingLoadable) hVar;
        e2.DashMediaSource hVar2 = (e2.DashMediaSource) this.target;
        hVar2.getClass();
        n2.r rVar = new n2.r(j5);
        hVar2.m.getClass();
        // -9223372036854775807L is Long.MIN_VALUE + 1; it serves in this method as the unset
        // marker for times, as with N below.
        hVar2.q.q(rVar, n_2Var.w, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        f2.DashManifest cVar = (f2.DashManifest) n_2Var.z;
        f2.DashManifest cVar2 = hVar2.H;
        // iA is the period count of the installed manifest, 0 when none is installed yet.
        int iA = cVar2 == null ? 0 : cVar2.periods.size();
        long j10 = cVar.getPeriod(0).startMs;
        // i10 counts leading old periods that start before the new manifest's first period.
        // Example: old starts 0, 10000 and 20000 ms with a new first start of 10000 give i10 = 1.
        int i10 = 0;
        while (i10 < iA && hVar2.H.getPeriod(i10).startMs < j10) {
            i10++;
        }
        if (cVar.dynamic) {
            boolean retry = true;
            // If more old periods remain than the new manifest contains, the new manifest lags the
            // installed one. Example: 3 old periods with 1 dropped leaves 2, so a new manifest
            // with 1 period is out of sync.
            if (iA - i10 > cVar.periods.size()) {
                x1.Log.w("Loaded out of sync manifest");
            } else {
                long j11 = hVar2.N;
                // A manifest is accepted only when N is unset or publishTimeMs times 1000 exceeds N.
                // Acceptance also resets the retry counter M.
                if (j11 == -9223372036854775807L || cVar.publishTimeMs * 1000L > j11) {
                    hVar2.M = 0;
                    retry = false;
                } else {
                    x1.Log.w("Loaded stale dynamic manifest: " + cVar.publishTimeMs + ", " + hVar2.N);
                }
            }
            if (retry) {
                // M counts consecutive rejections. The delay is (M-1) seconds capped at 5 s, so
                // the first retry posts v after 0 ms, the second after 1000 ms, and the sixth and
                // later after 5000 ms. Once the old M reaches the limit from m.D, C receives a
                // stale-manifest exception and no retry is posted.
                int i11 = hVar2.M;
                hVar2.M = i11 + 1;
                if (i11 < hVar2.m.D(n_2Var.w)) {
                    hVar2.D.postDelayed(hVar2.v, Math.min((hVar2.M - 1) * 1000, 5000));
                    return;
                } else {
                    hVar2.C = new b6.DashManifestStaleException();
                    return;
                }
            }
        }
        hVar2.H = cVar;
        hVar2.I = hVar2.I & cVar.dynamic;
        hVar2.J = j2 - j5;
        hVar2.K = j2;
        // F is replaced only if this load used the current F, so a location changed while the load
        // was running is kept. When the manifest has no location, the load's own x.w is used.
        synchronized (hVar2.t) {
            if (n_2Var.v.a == hVar2.F) {
                Uri uri = hVar2.H.location;
                if (uri == null) {
                    uri = n_2Var.x.w;
                }
                hVar2.F = uri;
            }
        }
        // The clock offset is resolved only on the first accepted manifest, and only when dynamic is
        // set. Later loads just add the dropped-period count to O.
        if (iA == 0) {
            f2.DashManifest cVar3 = hVar2.H;
            if (!cVar3.dynamic) {
                hVar2.x(true);
                return;
            }
            UtcTimingElement utcTiming = cVar3.utcTiming;
            if (utcTiming == null) {
                hVar2.v();
                return;
            }
            // Direct schemes carry the time inside the element, so L becomes the parsed time minus
            // K. A parse failure is logged and the manifest is still used, with L left unchanged.
            String str = utcTiming.b;
            if (Util.areEqual(str, "urn:mpeg:dash:utc:direct:2014") || Util.areEqual(str, "urn:mpeg:dash:utc:direct:2012")) {
                try {
                    hVar2.L = Util.parseXsDateTime(utcTiming.c) - hVar2.K;
                    hVar2.x(true);
                    return;
                } catch (ParserException e5) {
                    x1.Log.e("Failed to resolve time offset.", e5);
                    hVar2.x(true);
                    return;
                }
            }
            // The HTTP schemes start a second load and return without x(true); the e2.UtcTimestampCallback
            // takes over from there. The 2012 and 2014 identifiers are treated alike.
            if (Util.areEqual(str, "urn:mpeg:dash:utc:http-iso:2014") || Util.areEqual(str, "urn:mpeg:dash:utc:http-iso:2012")) {
                e2.Iso8601Parser g_2Var = new e2.Iso8601Parser();
                Uri uri2 = Uri.parse(utcTiming.c);
                ParsingLoadable n_2Var2 = new ParsingLoadable(hVar2.z, uri2, 5, g_2Var);
                e2.UtcTimestampCallback f_2Var = new e2.UtcTimestampCallback(hVar2);
                n2.r rVar2 = new n2.r(n_2Var2.u, n_2Var2.v, hVar2.A.f(n_2Var2, f_2Var, 1));
                hVar2.q.v(rVar2, n_2Var2.w, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                return;
            }
            if (Util.areEqual(str, "urn:mpeg:dash:utc:http-xsdate:2014") || Util.areEqual(str, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                // Same load as the ISO case above, except that new AppContext(22) is passed as the
                // parser instead of an e2.Iso8601Parser.
                AppContext appContext = new AppContext(22);
                ParsingLoadable n_2Var3 = new ParsingLoadable(hVar2.z, Uri.parse(utcTiming.c), 5, appContext);
                e2.UtcTimestampCallback f_2Var2 = new e2.UtcTimestampCallback(hVar2);
                n2.r rVar3 = new n2.r(n_2Var3.u, n_2Var3.v, hVar2.A.f(n_2Var3, f_2Var2, 1));
                hVar2.q.v(rVar3, n_2Var3.w, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                return;
            }
            // NTP schemes go to v(), like a missing timing element. Any other scheme is logged as
            // unsupported and the manifest is used with no offset.
            if (!Util.areEqual(str, "urn:mpeg:dash:utc:ntp:2014") && !Util.areEqual(str, "urn:mpeg:dash:utc:ntp:2012")) {
                x1.Log.e("Failed to resolve time offset.", new IOException("Unsupported UTC timing scheme"));
                hVar2.x(true);
                return;
            } else {
                hVar2.v();
                return;
            }
        }
        // For a manifest after the first, O grows by the number of periods that dropped out,
        // summed over all loads.
        hVar2.O += i10;
        hVar2.x(true);
    }

    /**
     * Decides whether a failed load is retried. ParserException, FileNotFoundException, z1.CleartextNotPermittedException and r2.UnexpectedLoaderException are
     * never retried.
     */
    @Override
    public b4.LoadErrorAction u(r2.Loadable hVar, long j2, long j5, IOException iOException, int i10) {
        long j10;
        ParsingLoadable n_2Var = (ParsingLoadable) hVar;
        e2.DashMediaSource hVar2 = (e2.DashMediaSource) this.target;
        hVar2.getClass();
        n2.r rVar = new n2.r(j5);
        hVar2.m.getClass();
        if (!(iOException instanceof ParserException) && !(iOException instanceof FileNotFoundException) && !(iOException instanceof z1.CleartextNotPermittedException) && !(iOException instanceof r2.UnexpectedLoaderException)) {
            // Retryable errors wait (i10 - 1) seconds, capped at 5 s. Example: i10 = 1 waits 0 ms,
            // i10 = 3 waits 2000 ms, and i10 = 7 or more waits 5000 ms.
            j10 = Math.min((i10 - 1) * 1000, 5000);
            // The whole cause chain is scanned. A z1.DataSourceException with code 2008 anywhere in it also turns
            // retrying off.
            for (Throwable th2 = iOException; th2 != null; th2 = th2.getCause()) {
                if ((th2 instanceof z1.DataSourceException) && ((z1.DataSourceException) th2).reason == 2008) {
                    j10 = -9223372036854775807L;
                    break;
                }
            }
        } else {
            j10 = -9223372036854775807L;
        }
        // The unset marker selects the fatal no-retry action; any other delay becomes a
        // LoadErrorAction with that delay. The error is reported with !fVar.a() as its last
        // argument.
        b4.LoadErrorAction fVar = j10 == -9223372036854775807L ? r2.Loader.DONT_RETRY_FATAL : new b4.LoadErrorAction(0, j10, false);
        boolean zA = fVar.a();
        hVar2.q.t(rVar, n_2Var.w, iOException, !zA);
        return fVar;
    }

    @Override
    public void v(String str) {
        // Hides the progress container before the alive check, as a() does, and then shows str as
        // a toast only while the activity is alive.
        setProgressVisible(false);
        WeakReference weakReference = (WeakReference) this.target;
        if (a.ActivityChecks.isAlive(weakReference)) {
            mh.Messages.showToast((Context) weakReference.get(), str, 1);
        }
    }

    @Override
    public boolean w() {
        // Calls target's g only when m_2.h().d() is true, and the return value reports whether it
        // did.
        if (m_2.h().d()) {
            ((h_2) this.target).g();
            return true;
        }
        return false;
    }

    @Override
    public void x(String str) {
        // Updates only the progress text while the activity is alive; unlike setProgressVisible,
        // it leaves visibility unchanged.
        WeakReference weakReference = (WeakReference) this.target;
        if (a.ActivityChecks.isAlive(weakReference)) {
            ((TextView) ((Activity) weakReference.get()).findViewById(R.id.fileProgressText)).setText(str);
        }
    }

    // Consecutive segments pointing at the same resource are merged into one entry.
    public ArrayList buildSegments(URL url, eg.MediaPlaylist jVar, int i10) {
        List listA = jVar.segments;
        ArrayList arrayList = new ArrayList(listA.size() + 1);
        HashSet hashSet = new HashSet(listA.size() + 1);
        // Only the first i10 segments are processed: a larger i10 is clamped to the list size, and
        // 0 or a negative value gives an empty list.
        int iMin = Math.min(i10, listA.size());
        for (int i12 = 0; i12 < iMin; i12++) {
            eg.k_2 kVar = (eg.k_2) listA.get(i12);
            // When PreferenceStore.P(i12, listA) is true, an entry flagged true with the URL from
            // kVar.a.a is added before the segment. Its decoded URL joins the seen set, so a media
            // segment with that same URL is treated as a repeat.
            boolean hasInit = PreferenceStore.P(i12, listA);
            q7.UrlResolver aVar = (q7.UrlResolver) this.target;
            if (hasInit) {
                String strH = aVar.resolve(url, kVar.a.a);
                bg.HlsSegment initSegment = new bg.HlsSegment(true, strH, kVar.f, false, -1L);
                hashSet.add(com.bumptech.glide.Helpers.urlDecode(strH));
                arrayList.add(initSegment);
            }
            String strH2 = aVar.resolve(url, kVar.b);
            eg.l_2 lVar = kVar.c;
            // Seconds times one million gives microseconds: 4.0 gives 4,000,000. A segment without
            // kVar.c gets -1.
            long duration = lVar != null ? (long) (lVar.a * (float) TimeUnit.SECONDS.toMicros(1L)) : -1L;
            bg.HlsSegment segment = new bg.HlsSegment(false, strH2, kVar.f, kVar.g, duration);
            // Duplicates are detected by Helpers.urlDecode of the URL, not by the raw URL. The first entry
            // with a given key is appended unchanged.
            if (hashSet.add(com.bumptech.glide.Helpers.urlDecode(strH2))) {
                arrayList.add(segment);
            } else {
                // A repeat is merged only when it matches the entry just added. A repeat of an
                // earlier, non-adjacent URL is dropped entirely.
                bg.HlsSegment jVar2 = arrayList.size() > 0 ? (bg.HlsSegment) SettingValues.fromEnd(1, arrayList) : null;
                if (jVar2 != null && com.bumptech.glide.Helpers.urlDecode(jVar2.url).equals(com.bumptech.glide.Helpers.urlDecode(strH2))) {
                    bg.HlsSegment jVar3 = arrayList.size() > 0 ? (bg.HlsSegment) SettingValues.fromEnd(1, arrayList) : null;
                    // duration is carried over only when the raw URLs are equal and the previous
                    // duration is positive, so -1 never lowers the sum. Example: durations of
                    // 4,000,000 and 4,000,000 give one entry with 8,000,000.
                    long j2 = (jVar3 == null || !jVar3.url.equals(strH2) || jVar3.duration <= 0L) ? 0L : jVar3.duration;
                    segment.duration += j2;
                    // The previous entry is replaced by the new one carrying the summed duration,
                    // so the merged entry keeps the newer segment's other fields.
                    arrayList.remove(arrayList.size() - 1);
                    arrayList.add(segment);
                }
            }
        }
        return arrayList;
    }

    public List parseTrackList(String str, eg.MediaPlaylist jVar, int i10) {
        try {
            // Same error handling as parseManifest: a malformed URL is passed to gm.b_2.g and
            // yields an empty list.
            return buildSegments(new URL(str), jVar, i10);
        } catch (MalformedURLException e5) {
            gm.b_2.g(e5);
            return Collections.emptyList();
        }
    }

    /**
     * General form: stores the given collaborator and role as they are, with no check that they
     * match.
     */
    public MultiTypeHolder(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    /**
     * Fixes kind at 4 with the event manager as target, which i() casts back; the string argument
     * is not kept.
     */
    public MultiTypeHolder(d4_2 eventManager, String str) {
        this.kind = 4;
        this.target = eventManager;
    }

    public MultiTypeHolder(View view) {
        // Tutorial chip role (kind 28). The chip is inflated from its stub only if the dismissal
        // key is still false; otherwise target stays null and the stub is left uninflated. Both
        // listeners receive this holder, with 0 for the chip click and 1 for the close icon.
        this.kind = 28;
        PreferenceStore.open();
        if (PreferenceStore.preferences.getBoolean("WAS_TUTORIAL_BUTTON_DISMISSED_KEY", false)) {
            return;
        }
        View viewInflate = ((ViewStub) view.findViewById(R.id.tutorialButtonStub)).inflate();
        this.target = viewInflate;
        Chip chip = (Chip) viewInflate;
        chip.setOnClickListener(new im.TutorialChipClickListener(this, 0));
        chip.setOnCloseIconClickListener(new im.TutorialChipClickListener(this, 1));
    }

    public MultiTypeHolder(fo.b_2 b_2Var) {
        // Kind 20 with a new fo.c0_2 as target; the argument is not used.
        this.kind = 20;
        this.target = new c0_2();
    }

    public MultiTypeHolder(int i10) {
        this.kind = i10;
        // 17 gets a latch with count 1, for the countdown callbacks. 24 gets an empty SparseArray.
        // Every other kind gets the empty HashSet that getStringSetCopy locks on and wraps.
        switch (i10) {
            case 17:
                this.target = new CountDownLatch(1);
                return;
            case 24:
                this.target = new SparseArray();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }
}
