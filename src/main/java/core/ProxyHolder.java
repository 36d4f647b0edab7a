/*
 * A holder whose behavior depends on the constructor that built it: each instance carries a kind
 * number and two untyped slots, first and second, and every method casts those slots to the types
 * it needs. A method therefore only works on an instance built with matching contents. The roles
 * here include a filter store behind a read-write lock, and a record serializer over a reused byte
 * stream. Others are document and storage-path queries through a Context and Uri, media-source
 * callbacks that remap period ids and post tasks to a handler, and a seek scanner over buffered
 * stream bytes. There are also trigger-registration callbacks with retry back-off, and several
 * ad-loading and future callbacks. Only j and w switch on kind; the other methods rely on the
 * caller having picked the right instance.
 */
package core;

import app.media.BytesUtil;
import app.media.TrackIdSource;

import app.session.Flags;
import app.session.LoggedValue;
import app.session.Logger;
import app.session.MeasurementService;
import app.session.RetryTask;
import app.session.TriggerEntry;
import app.session.TriggerScheduler;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.emoji2.text.m_2;

import app.tasks.AcquireEventTask;
import app.tasks.DrmEventTask;
import app.tasks.LoadErrorTask;
import app.tasks.PairDispatcher;
import app.tasks.LoadEventTask;
import app.tasks.SourceHolder;
import app.tasks.SourceList;

import adload.AdapterCallback;
import adload.LoadCallback;

import adresult.LoadFailure;

import adutil.AdLog;
import adutil.VersionInfo;

import availability.ApiChecker;

import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.al_2;
import com.google.android.gms.internal.ads.bd1;
import com.google.android.gms.internal.ads.FormatBuilder;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.DataSourceFactory;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.dm0;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.eu0;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.f00;
import com.google.android.gms.internal.ads.AdRequestQueue;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.g00;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.i81;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.il0;
import com.google.android.gms.internal.ads.DefaultDataSourceFactory;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.kk_2;
import com.google.android.gms.internal.ads.DefaultHttpDataSourceFactory;
import com.google.android.gms.internal.ads.ln_2;
import com.google.android.gms.internal.ads.Format;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.nn_2;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.qe0;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.qy0;
import com.google.android.gms.internal.ads.sf1;
import com.google.android.gms.internal.ads.sm0;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.sy0;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.tc0;
import com.google.android.gms.internal.ads.tk0;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.TrackOutput;
import com.google.android.gms.internal.ads.ug_2;
import com.google.android.gms.internal.ads.v70;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.Extractor;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.xn0;
import com.google.android.gms.internal.ads.ExtractorOutput;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.z40;
import com.google.android.gms.internal.measurement.ScopeBinder;

import db.Database;
import db.Query;

import docs.BoundaryFactory;

import drm.DrmEventListener;

import dynamic.WrappedObject;

import extract.InputReader;
import extract.SeekResult;
import extract.TimestampSeeker;

import files.Constants;

import filter.FilterStore;
import filter.MinerBlock;
import filter.RequestType;

import futures.PendingResult;
import futures.ResultCallback;

import image.AnimatedImageDecoder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import mediation.AdConfig;
import mediation.SessionHolder;

import mediautil.HandlerRunner;
import mediautil.ParsableBytes;
import mediautil.PlayerConstants;
import mediautil.TaskRunner;
import mediautil.TimestampAdjuster;

import metadata.EventRecord;

import options.DecodeOptions;

import org.json.JSONException;
import org.json.JSONObject;

import request.RequestContext;

import resource.DrawableResource;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

import state.TabState;

import text.DefaultsHolder;

import trace.Callback;

import transfer.TransferObserver;

import trim.SampleRange;

import workdb.DependencyInsert;

public class ProxyHolder implements BlockFilter, TimestampSeeker, ResultCallback, SourceEventListener, DrmEventListener, LoadCallback, FutureCallback, ey0, a50, t71, ScopeBinder, Callback {
   /**
    * Shared filter-store instance, created lazily by getInstance under the class lock and returned
    * on every later call.
    */
   public static ProxyHolder instance;
   public static boolean initialized;
   /**
    * Set once by the constructor. Each constructor pairs its value with specific slot types, and j
    * and w branch on it: 10, 12, or any other value for the request-queue case.
    */
   public final int kind;
   /**
    * The runtime types of first and second depend on kind and are never checked before casting.
    * Calling a method on an instance built for another role fails at a cast or at a later member
    * access.
    */
   public Object first;
   public Object second;

   /**
    * Stores both slots as given; the boolean is ignored and only keeps this overload apart from
    * the others.
    */
   public ProxyHolder(int kind, Object first, Object second, boolean unused) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Decodes through ImageDecoder with an AnimatedImageDecoder built from the requested width,
    * height and options. The result must be an AnimatedImageDrawable, which is wrapped in a
    * DrawableResource. Any other drawable type becomes an IOException whose message includes the
    * drawable.
    */
   public static DrawableResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
      Drawable drawable = ImageDecoder.decodeDrawable(source, new AnimatedImageDecoder(width, height, options));
      if (drawable instanceof AnimatedImageDrawable) {
         return new DrawableResource((AnimatedImageDrawable)drawable, 2);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Received unexpected drawable type for animated image, failing: ");
         message.append(drawable);
         throw new IOException(message.toString());
      }
   }

   /**
    * Synchronized so that only one instance is built even when threads race on first use. The
    * instance is kind 0, with a FilterStore in first and the ReentrantReadWriteLock in second;
    * addMinerBlock and tryWriteBlock rely on both.
    */
   public static synchronized ProxyHolder getInstance() {
      if (instance == null) {
         ProxyHolder holder = new ProxyHolder(0, false);
         holder.first = new FilterStore();
         holder.second = new ReentrantReadWriteLock();
         instance = holder;
      }
      return instance;
   }

   /**
    * True when Constants.resolveUnder gives a non-null result for the two paths. No file system
    * access happens here beyond building the File objects.
    */
   public static boolean isSameFile(String path, String otherPath) {
      File file = new File(path);
      File otherFile = new File(otherPath);
      return Constants.resolveUnder(file, otherFile) != null;
   }

   private final void ignoreError(Throwable error) {
   }

   /**
    * Inserts or replaces a block under the write lock, so tryWriteBlock readers see the store
    * either before or after the whole change.
    */
   public void addMinerBlock(MinerBlock block) {
      FilterStore store = (FilterStore)this.first;
      ReentrantReadWriteLock lock = (ReentrantReadWriteLock)this.second;
      // A block whose enabled flag is false is ignored completely: nothing is stored, notified or
      // saved.
      if (block.enabled) {
         try {
            lock.writeLock().lock();
            // An existing entry with the same key is overwritten in place, which keeps at most one
            // block per key in the list.
            int index = store.indexOf(block.key);
            if (index != -1) {
               store.blocks.set(index, block);
            } else {
               store.blocks.add(block);
            }

            // Observers are notified and the store is persisted while the write lock is still
            // held, so the saved state matches what readers can see.
            store.observer.notifyChanged();
            store.save("MinerBlock");
         } finally {
            lock.writeLock().unlock();
         }

      }
   }

   /**
    * Encodes a record into the instance's reused stream pair (kind default from ProxyHolder(int)).
    * The layout is: scheme bytes, a zero byte, value bytes, a zero byte, duration and id as 8-byte
    * longs, then the raw data. For example, scheme "ab", a null value and 3 data bytes give
    * 2+1+0+1+8+8+3 = 23 bytes.
    */
   public byte[] serializeRecord(EventRecord record) {
      ByteArrayOutputStream buffer = (ByteArrayOutputStream)this.first;
      // The same ByteArrayOutputStream backs every call, so it is cleared first; otherwise the
      // returned bytes would include earlier records.
      buffer.reset();
      DataOutputStream out = (DataOutputStream)this.second;

      try {
         // writeBytes keeps only the low byte of each char, so characters above 255 are truncated
         // rather than encoded.
         out.writeBytes(record.scheme);
         out.writeByte(0);
         String value = record.value;
         // A null value is written as an empty string, which still leaves its zero terminator in
         // place.
         if (value == null) {
            value = "";
         }

         out.writeBytes(value);
         out.writeByte(0);
         out.writeLong(record.duration);
         out.writeLong(record.id);
         out.write(record.data);
         out.flush();
         return buffer.toByteArray();
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Asks the content resolver for the document_id column of the Uri in second and treats any
    * returned row as proof of existence.
    */
   public boolean documentExists() {
      Uri uri = (Uri)this.second;
      ContentResolver resolver = ((Context)this.first).getContentResolver();
      boolean exists = false;
      Cursor cursor = null;

      try {
         cursor = resolver.query(uri, new String[]{"document_id"}, null, null, null);
         if (cursor.getCount() > 0) {
            exists = true;
         }
      } catch (Exception e) {
         // Any exception, including one from a null cursor, is discarded and leaves the result
         // false.
         e.toString();
      } finally {
         BoundaryFactory.closeQuietly(cursor);
      }

      return exists;
   }

   /**
    * Collects the app's external files directories across all volumes, passing each absolute path
    * through stripSuffix.
    */
   public ArrayList listExternalFilesDirs() {
      ArrayList paths = new ArrayList(8);
      File[] dirs = ((Context)this.first).getExternalFilesDirs(null);
      int count = dirs.length;

      for(int index = 0; index < count; ++index) {
         File dir = dirs[index];
         // getExternalFilesDirs can return null entries for volumes that are not available; those
         // are skipped instead of added.
         if (dir != null) {
            paths.add(this.stripSuffix(dir.getAbsolutePath()));
         }
      }

      return paths;
   }

   /**
    * Same as listExternalFilesDirs, but over the media directories; null entries are skipped and
    * each path is trimmed by stripSuffix.
    */
   public ArrayList listExternalMediaDirs() {
      ArrayList paths = new ArrayList(8);
      File[] dirs = ((Context)this.first).getExternalMediaDirs();
      int count = dirs.length;

      for(int index = 0; index < count; ++index) {
         File dir = dirs[index];
         if (dir != null) {
            paths.add(this.stripSuffix(dir.getAbsolutePath()));
         }
      }

      return paths;
   }

   /**
    * Every load and DRM callback here maps the period first, drops the event if that fails, and
    * posts the work to the source list's handler so listeners run there. The trailing number
    * selects the event. For LoadEventTask: 0 requested, 1 completed, 2 started. For DrmEventTask:
    * 0 canceled, 1 keys loaded, 2 aborted, 3 keys removed. For PairDispatcher: 0 the second
    * completion, 1 a format change.
    */
   @Override
   public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         LoadEventTask task = new LoadEventTask(this, pair, loadInfo, loadData, 2);
         ((HandlerRunner)handler).post(task);
      }
   }

   /**
    * Returns the ids of work specs that list the given id as a prerequisite, in cursor order.
    */
   public ArrayList getDependentSpecIds(String id) {
      Query query = Query.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
      // A null id is bound as SQL NULL, and because "= NULL" matches no row in SQL, the result is
      // then an empty list.
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      Database database = (Database)this.first;
      // The database's thread check runs before the query is issued.
      database.checkThread();
      Cursor cursor = database.query(query);

      ArrayList ids;
      try {
         ids = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            ids.add(cursor.getString(0));
         }
      } finally {
         // The cursor is closed and the query object released even if reading a row throws, so the
         // pooled query can be reused.
         cursor.close();
         query.release();
      }

      return ids;
   }

   /**
    * Maps a child source's window index and period into the parent's numbering, for the event
    * callbacks above. A null period id passes through as null; a period id not found in the holder
    * gives null, and the caller then drops the event.
    */
   public Pair createWindowPair(int windowIndex, PeriodId periodId) {
      SourceHolder holder = (SourceHolder)this.first;
      PeriodId mapped = null;
      if (periodId != null) {
         for(int index = 0; index < holder.periodIds.size(); ++index) {
            // Periods are matched by sequence number only; the mapped id replaces the period uid
            // with a pair of the holder's uid and the original period uid.
            if (((PeriodId)holder.periodIds.get(index)).sequence == periodId.sequence) {
               Pair uidPair = Pair.create(holder.uid, periodId.periodUid);
               mapped = periodId.withPeriodUid(uidPair);
               break;
            }
         }

         if (mapped == null) {
            return null;
         }
      }

      // The window index is shifted by the holder's first window index; for example, child window
      // 2 with firstWindowIndex 5 becomes window 7.
      return Pair.create(windowIndex + holder.firstWindowIndex, mapped);
   }

   @Override
   public void onLoadCanceled(int windowIndex, PeriodId periodId) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         DrmEventTask task = new DrmEventTask(this, pair, 0);
         ((HandlerRunner)handler).post(task);
      }
   }

   /**
    * Reads the _display_name column for the Uri in second through the shared query helper.
    */
   public String getDisplayName() {
      return BoundaryFactory.queryString((Context)this.first, (Uri)this.second, "_display_name");
   }

   /**
    * Cuts a path at the last occurrence of the suffix held in second. The kept length is the match
    * position plus the suffix length minus the length of Constants.SUFFIX. When the suffix does
    * not occur, the path is returned unchanged.
    */
   public String stripSuffix(String path) {
      String suffix = (String)this.second;
      int found = path.lastIndexOf(suffix);
      int end = -1;
      if (found != -1) {
         end = suffix.length() + found - Constants.SUFFIX.length();
      }

      return end != -1 ? path.substring(0, end) : path;
   }

   /**
    * Finds the trailing part that every pair of adjacent external files paths shares. When all
    * pairs agree on one trailing part, it returns the remaining prefixes of every path except the
    * first, sorted. Fewer than two paths, or pairs that disagree, give an empty list.
    */
   public List getCommonSuffixNames() {
      ArrayList dirs = this.listExternalFilesDirs();
      HashSet suffixes = new HashSet(dirs.size());
      if (dirs.size() < 2) {
         return Collections.emptyList();
      }

      int suffixLength = 0;
      // Each path is compared only with the one before it, so agreement is checked pairwise along
      // the list and not against a single reference path.
      for(int index = 1; index < dirs.size(); ++index) {
         String previous = (String)dirs.get(index - 1);
         String current = (String)dirs.get(index);
         int shortest = Math.min(previous.length(), current.length());

         // count the trailing characters both paths share
         int common;
         for(common = 0; common < shortest && previous.charAt(previous.length() - common - 1) == current.charAt(current.length() - common - 1); ++common) {
         }

         // If the helper reports a separator at the character just before the shared run, the
         // count drops by one, so the kept suffix loses its first character.
         if (DefaultsHolder.isSeparatorAt(previous.length() - common - 1, previous) || DefaultsHolder.isSeparatorAt(current.length() - common - 1, current)) {
            --common;
         }

         // Example: "/x/0/A" and "/y/1/A" share "/A", so common is 2 and, if the helper does not
         // flag '0', the suffix is "/A" and the name later becomes "/y/1".
         String suffix = previous.subSequence(previous.length() - common, previous.length()).toString();
         suffixes.add(suffix);
         suffixLength = suffix.length();
      }

      // Several different suffixes mean the paths do not follow one layout, so nothing is
      // returned.
      if (suffixes.size() != 1) {
         return Collections.emptyList();
      }

      ArrayList names = new ArrayList(dirs.size() - 1);

      // The loop starts at 1, so the first directory's prefix is never part of the result;
      // suffixLength is taken from the last pair, which equals every other pair's length once the
      // set has a single entry.
      for(int index = 1; index < dirs.size(); ++index) {
         String dir = (String)dirs.get(index);
         names.add(dir.subSequence(0, dir.length() - suffixLength).toString());
      }

      Collections.sort(names);
      return names;
   }

   public Uri getUri() {
      return (Uri)this.second;
   }

   /**
    * True when the given work spec has no prerequisite whose workspec row has a state other than
    * 2. Prerequisites without any workspec row do not count against it.
    */
   public boolean areAllPrerequisitesDone(String id) {
      Query query = Query.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      Database database = (Database)this.first;
      database.checkThread();
      Cursor cursor = database.query(query);

      try {
         // COUNT(*)=0 yields 1 or 0; an empty cursor, which moveToFirst reports as false, also
         // gives false.
         return cursor.moveToFirst() && cursor.getInt(0) != 0;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Directory status comes only from the document's mime_type column matching the directory MIME
    * type.
    */
   public boolean isDirectory() {
      return "vnd.android.document/directory".equals(BoundaryFactory.queryString((Context)this.first, (Uri)this.second, "mime_type"));
   }

   /**
    * Maps the period as the other callbacks do, then posts an m_2 task with the error and selector
    * 2 to the source list's handler.
    */
   @Override
   public void onLoadCompletedFirst(int windowIndex, PeriodId periodId, Exception error) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         m_2 task = new m_2(this, pair, error, 2);
         ((HandlerRunner)handler).post(task);
      }
   }

   /**
    * A document counts as a file only when it has a non-empty MIME type that is not the directory
    * type; a missing or empty type gives false.
    */
   public boolean isFile() {
      String mimeType = BoundaryFactory.queryString((Context)this.first, (Uri)this.second, "mime_type");
      boolean isFile;
      if (!"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty(mimeType)) {
         isFile = true;
      } else {
         isFile = false;
      }

      return isFile;
   }

   /**
    * Both getLastModified and getSize read a long column for the Uri in second through
    * BoundaryFactory.queryLong.
    */
   public long getLastModified() {
      return BoundaryFactory.queryLong((Context)this.first, (Uri)this.second, "last_modified");
   }

   public long getSize() {
      return BoundaryFactory.queryLong((Context)this.first, (Uri)this.second, "_size");
   }

   /**
    * Lists the direct children of the tree document in second and wraps each one as a kind 24
    * holder that shares this holder's Context.
    */
   public ProxyHolder[] listChildDocuments() {
      Context context = (Context)this.first;
      ContentResolver resolver = context.getContentResolver();
      Uri treeUri = (Uri)this.second;
      // The children query uses the document id taken from the tree Uri itself, so second must be
      // a tree-based document Uri.
      Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
      ArrayList children = new ArrayList();
      Cursor cursor = null;

      try {
         cursor = resolver.query(childrenUri, new String[]{"document_id"}, null, null, null);

         while(cursor.moveToNext()) {
            children.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
         }
      } catch (Exception e) {
         // A failed query is discarded; children already collected before the failure are still
         // returned.
         e.toString();
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }

      Uri[] uris = (Uri[])children.toArray(new Uri[children.size()]);
      ProxyHolder[] documents = new ProxyHolder[uris.length];

      for(int index = 0; index < uris.length; ++index) {
         documents[index] = new ProxyHolder(24, context, uris[index], false);
      }

      return documents;
   }

   /**
    * Creates an extractor through the constructor supplied by the u0_2 loader, passing args
    * through to it. Returns null when the extension class cannot be found, now or on an earlier
    * call.
    */
   public Extractor createExtractor(Object... args) {
      AtomicBoolean unavailable = (AtomicBoolean)this.second;
      Constructor constructor;
      // The AtomicBoolean in second serves as both the lock and the "unavailable" flag, so the
      // lookup and the flag update happen together across threads.
      synchronized(unavailable) {
         if (!unavailable.get()) {
            try {
               constructor = ((u0_2)this.first).getConstructor();
            } catch (ClassNotFoundException e) {
               // remember that the extension is missing so the lookup is not retried
               unavailable.set(true);
               constructor = null;
            } catch (Exception e) {
               // Failures other than a missing class are not remembered; they propagate, and the
               // next call tries the lookup again.
               throw new RuntimeException("Error instantiating extension", e);
            }
         } else {
            constructor = null;
         }
      }

      if (constructor == null) {
         return null;
      }

      try {
         // Instantiation happens outside the lock; any failure here becomes an
         // IllegalStateException.
         return (Extractor)constructor.newInstance(args);
      } catch (Exception e) {
         throw new IllegalStateException("Unexpected error creating extractor", e);
      }
   }

   /**
    * For each caption Format in first, creates a track of type 3 with a fresh id, checks the MIME
    * type, and publishes a rebuilt Format on it. The track output is stored at the same index in
    * the array in second, which the kind 5 constructor sized to match.
    */
   public void configureCaptions(ExtractorOutput output, TrackIdSource idGenerator) {
      int index = 0;

      while(true) {
         TrackOutput[] outputs = (TrackOutput[])this.second;
         if (index >= outputs.length) {
            break;
         }

         // A new id is generated for each format before the track is requested, so every caption
         // format gets its own track.
         idGenerator.generateNewId();
         idGenerator.checkInitialized();
         TrackOutput trackOutput = output.t(idGenerator.trackId, 3);
         Format format = (Format)((List)this.first).get(index);
         String mimeType = format.m;
         boolean valid;
         // Only the two CEA caption MIME types pass; the result and a message naming the bad type
         // go to e1_2.checkArgument.
         if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
            valid = false;
         } else {
            valid = true;
         }

         StringBuilder message = new StringBuilder();
         message.append("Invalid closed caption MIME type provided: ");
         message.append(mimeType);
         e1_2.checkArgument(message.toString(), valid);
         // A format without its own id takes the generator's current format id instead.
         String formatId = format.a;
         if (formatId == null) {
            idGenerator.checkInitialized();
            formatId = idGenerator.formatId;
         }

         // Only the id, sample MIME type and four other fields are carried into the new Format;
         // everything else on the source format is left at the builder's defaults.
         FormatBuilder builder = new FormatBuilder();
         builder.a = formatId;
         builder.setSampleMimeType(mimeType);
         builder.e = format.e;
         builder.d = format.d;
         builder.D = format.E;
         builder.n = format.o;
         trackOutput.b(new Format(builder));
         outputs[index] = trackOutput;
         ++index;
      }

   }

   /**
    * Builds an HTTP factory from the connect and read timeouts and transfer observer in the w3_2
    * settings. It is wrapped in a default factory tied to the Context, which for kind 17 is the
    * application context.
    */
   @Override
   public DataSourceFactory createDataSourceFactory() {
      w3_2 settings = (w3_2)this.second;
      int firstValue = settings.connectTimeout;
      int secondValue = settings.readTimeout;
      TransferObserver observer = (TransferObserver)settings.transferObserver;
      DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory(null, firstValue, secondValue, false, observer);
      return new DefaultDataSourceFactory((Context)this.first, factory);
   }

   /**
    * Uses index as a key into the SparseBooleanArray, so a key with no entry reads as false.
    */
   public boolean isTrackEnabled(int index) {
      return ((x2_2)this.first).flags.get(index);
   }

   /**
    * Stores the delivered adapter callback on the nn_2 in second before reporting a successful
    * load. A RemoteException from the listener is only logged, and an ln_2 wrapping the listener
    * is still returned.
    */
   @Override
   public Object onMessageReceived(Object result) {
      MediationAdapterListener listener = (MediationAdapterListener)this.first;
      AdapterCallback callback = (AdapterCallback)result;

      try {
         ((nn_2)this.second).adapterCallback = callback;
         listener.onAdLoaded();
      } catch (RemoteException e) {
         AdLog.logFailure();
      }

      return new ln_2(listener);
   }

   /**
    * Sends an onError event whose payload carries the message and the action string held in
    * second. A null listener skips the dispatch, and a JSON failure is logged.
    */
   public void sendErrorMessage(String message) {
      try {
         JSONObject payload = (new JSONObject()).put("message", message).put("action", (String)this.second);
         pl listener = (ov)this.first;
         if (listener != null) {
            listener.dispatchEvent("onError", payload);
         }
      } catch (JSONException e) {
         AdLog.logFailure();
      }
   }

   @Override
   public void onLoadCompletedSecond(int windowIndex, PeriodId periodId, LoadData loadData) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         PairDispatcher task = new PairDispatcher(this, pair, loadData, 0);
         ((HandlerRunner)handler).post(task);
      }
   }

   /**
    * Sends the screen metrics as one onScreenInfoChanged payload; unlike sendErrorMessage, the
    * listener in first is not null-checked.
    */
   public void sendScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
      try {
         JSONObject payload = (new JSONObject())
            .put("width", width)
            .put("height", height)
            .put("maxSizeWidth", maxWidth)
            .put("maxSizeHeight", maxHeight)
            .put("density", density)
            .put("rotation", rotation);
         ((ov)this.first).dispatchEvent("onScreenInfoChanged", payload);
      } catch (JSONException e) {
         AdLog.logFailure();
      }
   }

   @Override
   public boolean isDebugEnabled(String name, String value) {
      return false;
   }

   /**
    * Reports the new frame as an onSizeChanged payload with position and size keys.
    */
   public void sendSizeChanged(int x, int y, int width, int height) {
      try {
         JSONObject payload = (new JSONObject())
            .put("x", x)
            .put("y", y)
            .put("width", width)
            .put("height", height);
         ((ov)this.first).dispatchEvent("onSizeChanged", payload);
      } catch (JSONException e) {
         AdLog.logFailure();
      }
   }

   /**
    * Reports the state string as an onStateChanged payload.
    */
   public void sendStateChanged(String state) {
      try {
         JSONObject payload = (new JSONObject()).put("state", state);
         ((ov)this.first).dispatchEvent("onStateChanged", payload);
      } catch (JSONException e) {
         AdLog.logFailure();
      }
   }

   @Override
   public void onFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         PairDispatcher task = new PairDispatcher(this, pair, loadData, 1);
         ((HandlerRunner)handler).post(task);
      }
   }

   @Override
   public void onKeysRemoved(int windowIndex, PeriodId periodId) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         DrmEventTask task = new DrmEventTask(this, pair, 3);
         ((HandlerRunner)handler).post(task);
      }
   }

   @Override
   public void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         LoadEventTask task = new LoadEventTask(this, pair, loadInfo, loadData, 1);
         ((HandlerRunner)handler).post(task);
      }
   }

   @Override
   public void onKeysLoaded(int windowIndex, PeriodId periodId) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         DrmEventTask task = new DrmEventTask(this, pair, 1);
         ((HandlerRunner)handler).post(task);
      }
   }

   /**
    * Success callback whose handling depends on kind. Kind 10 chains the listed results; kind 12
    * forwards first and second to the ov result. Any other kind returns the dm0 in first to the
    * front of the request queue.
    */
   @Override
   public void j(Object result) {
      switch (this.kind) {
         case 10: {
            List results = ((f00)result).a;
            FutureCallback callback = (FutureCallback)this.first;
            h00 helper = (h00)this.second;
            // With results, each one is chained after the previous future on helper.a's executor,
            // starting from sy0.v. Before each step, failures of the previous future are caught
            // with an al_2 fallback, then a g00 transform takes the current item.
            if (results != null && !results.isEmpty()) {
               PendingResult future = sy0.v;

               // chain each pending result after the previous one, recovering from failures
               for (PendingResult item : (List<PendingResult>)results) {
                  SessionHolder session = (SessionHolder)callback;
                  al_2 fallback = new al_2(session, 3);
                  PendingResult recovered = eu0.catching(future, Throwable.class, fallback, helper.a);
                  future = eu0.transform(recovered, new g00(helper, session, item, 0), helper.a);
               }

               // After the last step, a kind 12 ActionHolder is attached as a listener to the
               // final future, so it runs once the whole chain has settled.
               ActionHolder task = new ActionHolder(12, helper, (SessionHolder)callback, false);
               future.addListener(new qy0(future, 0, task), helper.a);
            } else {
               // A null or empty result list skips chaining and runs an e_2 task for the session
               // right away.
               helper.a.execute(new com.google.android.gms.internal.ads.e_2((SessionHolder)callback, 24));
            }
            return;
         }
         case 12:
            ((ov)result).w1((String)this.first, (kk_2)this.second);
            return;
         default: {
            Void unused = (Void)result;
            // The queue object itself is the lock, so clearing the active request, re-queuing and
            // the possible restart happen as one step.
            synchronized((AdRequestQueue)this.second) {
               AdRequestQueue queue = (AdRequestQueue)this.second;
               queue.activeRequest = null;
               ((ArrayDeque)queue.pending).addFirst((dm0)this.first);
               AdRequestQueue current = (AdRequestQueue)this.second;
               // f() is only called when the queue's u field is 1.
               if (current.u == 1) {
                  current.f();
               }
               return;
            }
         }
      }
   }

   /**
    * Failure path for trigger registration. With the feature flag off, the scheduler moves on to
    * the next trigger and logs the error. With it on, the trigger is put back into the pending
    * list and retried with doubling delays.
    */
   @Override
   public void onFailure(Throwable error) {
      TriggerScheduler scheduler = (TriggerScheduler)this.second;
      scheduler.checkWorker();
      scheduler.registering = false;
      MeasurementService service = (MeasurementService)scheduler.service;
      if (!service.config.isEnabled(null, Flags.TRIGGER_REGISTRATION)) {
         scheduler.registerNext();
         scheduler.logger().errors.logWithArg(error, "registerTriggerAsync failed with throwable");
      } else {
         // The failed entry is added back so that it is not lost while the retry is pending.
         scheduler.pendingTriggers().add((TriggerEntry)this.first);
         // Starting from 1, retries run after 1, 2, 4, 8, 16, 32 and 64 seconds. The next failure
         // sees 128, which is above 64, so the delay resets to 1 and only a warning is logged,
         // with no retry scheduled.
         if (scheduler.retryDelaySeconds > 64) {
            scheduler.retryDelaySeconds = 1;
            Logger logger = scheduler.logger();
            LoggedValue appId = Logger.wrap(service.identity().appId());
            LoggedValue cause = Logger.wrap(error.toString());
            logger.warnings.logWithArgs(appId, cause, "registerTriggerAsync failed. May try later. App ID, throwable");
         } else {
            Logger logger = scheduler.logger();
            LoggedValue appId = Logger.wrap(service.identity().appId());
            LoggedValue delay = Logger.wrap(String.valueOf(scheduler.retryDelaySeconds));
            LoggedValue cause = Logger.wrap(error.toString());
            logger.warnings.logMessage("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, cause);
            int delaySeconds = scheduler.retryDelaySeconds;
            // The RetryTask is created once and reused for every later back-off.
            if (scheduler.retryTask == null) {
               scheduler.retryTask = new RetryTask(scheduler, service, 0);
            }

            // Seconds are converted to milliseconds for the scheduler.
            scheduler.retryTask.schedule(delaySeconds * 1000);
            // back off exponentially before the next attempt
            scheduler.retryDelaySeconds <<= 1;
         }
      }
   }

   /**
    * Scans up to 20000 bytes ahead of the reader's position for packs that start with the int 442
    * and carry a clock value. Each value is adjusted and compared with the target: past the
    * target, it returns an earlier position or the overshooting time. Within 100000 of the target,
    * it returns the current position. When no pack passes the target, it reports the last
    * timestamp seen.
    */
   @Override
   public SeekResult readSeekPosition(InputReader input, long targetTimestamp) throws IOException {
      long startPosition = input.position;
      // The window is limited to the bytes left in the input, so a stream near its end is scanned
      // only as far as it goes.
      int bytesToSearch = (int)Math.min(20000L, input.length - startPosition);
      ParsableBytes buffer = (ParsableBytes)this.second;
      buffer.reset(bytesToSearch);
      input.peekFully(buffer.data, 0, bytesToSearch, false);
      int lastPackEnd = -1;
      // This value serves as the "no timestamp yet" marker; readScrValueFromPack also returns it
      // when a pack has no usable clock.
      long lastTimestamp = -9223372036854775807L;
      int lastTimestampPosition = -1;

      while(buffer.bytesLeft() >= 4) {
         byte[] data = buffer.data;
         // Bytes that do not start a 442 marker are skipped one at a time, so the scan can
         // resynchronize after partial data.
         if (BytesUtil.readInt(buffer.position, data) != 442) {
            buffer.skip(1);
            continue;
         }

         buffer.skip(4);
         long scr = k7_2.readScrValueFromPack(buffer);
         if (scr != -9223372036854775807L) {
            long timestamp = ((TimestampAdjuster)this.first).adjust(scr);
            // The first timestamp past the target returns type -1 with that timestamp when nothing
            // earlier was seen. Otherwise it returns type 0 at the position recorded for the
            // previous timestamp.
            if (timestamp > targetTimestamp) {
               return lastTimestamp == -9223372036854775807L ? new SeekResult(-1, timestamp, startPosition)
                       : new SeekResult(0, -9223372036854775807L, startPosition + lastTimestampPosition);
            }

            // Example: with a target of 1000000 and a timestamp of 950000, 950000+100000 is above
            // the target, so the current buffer position is returned as close enough.
            if (100000L + timestamp > targetTimestamp) {
               long position = startPosition + buffer.position;
               return new SeekResult(0, -9223372036854775807L, position);
            }

            // The position recorded is the buffer position just after the clock value, not the
            // start of the pack.
            lastTimestampPosition = buffer.position;
            lastTimestamp = timestamp;
         }

         // move past the rest of the current pack
         int limit = buffer.limit;
         packEnd: {
            if (buffer.bytesLeft() < 10) {
               buffer.setPosition(limit);
            } else {
               // Nine bytes are passed over, and the low 3 bits of the following byte give the
               // number of stuffing bytes to skip.
               buffer.skip(9);
               int stuffingLength = buffer.readUnsignedByte() & 7;
               if (buffer.bytesLeft() < stuffingLength) {
                  buffer.setPosition(limit);
               } else {
                  buffer.skip(stuffingLength);
                  if (buffer.bytesLeft() >= 4) {
                     byte[] headerData = buffer.data;
                     // An optional 443 header right after the stuffing is skipped using its 16-bit
                     // length; a length beyond the window ends the scan of this pack at the limit.
                     if (BytesUtil.readInt(buffer.position, headerData) == 443) {
                        buffer.skip(4);
                        int headerLength = buffer.readUnsignedShort();
                        if (buffer.bytesLeft() < headerLength) {
                           buffer.setPosition(limit);
                           break packEnd;
                        }

                        buffer.skip(headerLength);
                     }

                     while(buffer.bytesLeft() >= 4) {
                        byte[] packetData = buffer.data;
                        int startCode = BytesUtil.readInt(buffer.position, packetData);
                        // Packets are skipped while the next int has the 1 prefix and is neither a
                        // 442 nor a 441 marker. Each packet is passed by its 16-bit length, capped
                        // at the buffer limit.
                        if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                           break;
                        }

                        buffer.skip(4);
                        if (buffer.bytesLeft() < 2) {
                           buffer.setPosition(limit);
                           break;
                        }

                        int packetLength = buffer.readUnsignedShort();
                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                     }
                  } else {
                     buffer.setPosition(limit);
                  }
               }
            }
         }

         // Remembers where the last fully parsed pack ended, which is the position returned when
         // the window runs out.
         lastPackEnd = buffer.position;
      }

      // Having only earlier timestamps gives type -2 with the last timestamp at the last pack end.
      // Finding none gives NOT_FOUND.
      return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, startPosition + lastPackEnd) : SeekResult.NOT_FOUND;
   }

   /**
    * Maps the period and posts a LoadErrorTask with selector 0, carrying the load data, the
    * IOException and the canceled flag, to the source list's handler.
    */
   @Override
   public void onLoadFailed(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         LoadErrorTask task = new LoadErrorTask(this, pair, loadInfo, loadData, error, wasCanceled, 0);
         ((HandlerRunner)handler).post(task);
      }
   }

   @Override
   public void onLoadAborted(int windowIndex, PeriodId periodId) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         DrmEventTask task = new DrmEventTask(this, pair, 2);
         ((HandlerRunner)handler).post(task);
      }
   }

   @Override
   public void onLoadRequested(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         LoadEventTask task = new LoadEventTask(this, pair, loadInfo, loadData, 0);
         ((HandlerRunner)handler).post(task);
      }
   }

   @Override
   public boolean isEnabledFor(String name, String value) {
      return false;
   }

   /**
    * Maps the period and posts an AcquireEventTask with the given state and selector 0 to the
    * source list's handler.
    */
   @Override
   public void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, int state) {
      Pair pair = this.createWindowPair(windowIndex, periodId);
      if (pair != null) {
         TaskRunner handler = (TaskRunner)((SourceList)this.second).handler;
         AcquireEventTask task = new AcquireEventTask(this, pair, state, 0);
         ((HandlerRunner)handler).post(task);
      }
   }

   @Override
   public List getEmptyList(String name, String value) {
      return Collections.emptyList();
   }

   /**
    * Shows the interstitial through the xn0 in the adapter after passing it the enabled flag.
    * Clients whose version is below the flag's minimum use w0(); newer ones get m3 with the
    * Context wrapped in a WrappedObject.
    */
   @Override
   public void s(boolean enabled, Context context, z10 callback) throws z40 {
      qe0 adapter = (qe0)this.second;
      if0 config = (if0)this.first;

      try {
         ((xn0)adapter.b).c(enabled);
         int version = ((VersionInfo)config.d).clientVersion;
         AdFlag minVersionFlag = AdFlags.z0;
         int minVersion = (Integer)AdConfig.INSTANCE.flags.read(minVersionFlag);
         xn0 interstitial = (xn0)adapter.b;
         if (version < minVersion) {
            try {
               interstitial.a.w0();
            } catch (Throwable e) {
               throw new sn0(e);
            }
         } else {
            try {
               interstitial.a.m3(new WrappedObject(context));
            } catch (Throwable e) {
               throw new sn0(e);
            }
         }
      } catch (sn0 e) {
         // Any failure from either call is logged and rethrown as z40 carrying the original cause.
         AdLog.logError("Cannot show interstitial.");
         throw new z40(e.getCause());
      }
   }

   /**
    * Defines the name held in second on a copy of the scope in first and marks it declared in that
    * copy's declared map. The copy is returned and the scope in first is not written to here.
    */
   @Override
   public TabState bind(com.google.android.gms.internal.measurement.ScriptValue value) {
      TabState scope = ((TabState)this.first).copy();
      String name = (String)this.second;
      scope.define(name, value);
      ((HashMap)scope.declared).put(name, Boolean.TRUE);
      return scope;
   }

   /**
    * Logs the adapter class name with the failure's code, message and domain, then reports to the
    * listener in three calls. A RemoteException from any call stops the remaining ones and is
    * logged.
    */
   @Override
   public void onMediationError(LoadFailure failure) {
      MediationAdapterListener listener = (MediationAdapterListener)this.first;

      try {
         String adapterName = ((nn_2)this.second).adapter.getClass().getCanonicalName();
         int code = failure.code;
         String message = failure.message;
         AdLog.logInfo(adapterName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + failure.domain);
         listener.onAdFailedToLoadWithError(failure.toParcel());
         listener.onAdFailedToLoadWithMessage(code, message);
         listener.onAdFailedToLoad(code);
      } catch (RemoteException e) {
         AdLog.logFailure();
      }
   }

   @Override
   public List getEmptyListFor(String name, String value) {
      return Collections.emptyList();
   }

   /**
    * Failure callback matching j. Kind 10 forwards the error to the callback in first, then runs
    * an e_2 task for the h00 on ft.e; kind 12 ignores it. Other kinds clear the queue's active
    * request under the queue lock without re-queuing anything.
    */
   @Override
   public void w(Throwable error) {
      switch (this.kind) {
         case 10:
            ((FutureCallback)this.first).w(error);
            ft.e.execute(new com.google.android.gms.internal.ads.e_2((h00)this.second, 23));
            return;
         case 12:
            return;
         default:
            synchronized((AdRequestQueue)this.second) {
               ((AdRequestQueue)this.second).activeRequest = null;
               return;
            }
      }
   }

   /**
    * Checks the request against the filter store while holding the read lock, so several checks
    * can run at once but none overlaps an addMinerBlock update.
    */
   @Override
   public boolean tryWriteBlock(String url, RequestType type, String source, String target, long time, RequestContext request) {
      ReentrantReadWriteLock lock = (ReentrantReadWriteLock)this.second;

      boolean matched;
      try {
         lock.readLock().lock();
         matched = ((FilterStore)this.first).matches(url, type, source, target, time, request);
      } finally {
         lock.readLock().unlock();
      }

      return matched;
   }

   /**
    * Returns traces of 1024 elements or fewer unchanged. Longer traces go through the strategies
    * in first, stopping as soon as a result has 1024 or fewer elements. If the result is still too
    * long, the SampleRange in second (built with 12) reduces it.
    */
   @Override
   public StackTraceElement[] filterStackTrace(StackTraceElement[] elements) {
      if (elements.length <= 1024) {
         return elements;
      } else {
         Callback[] strategies = (Callback[])this.first;
         int count = strategies.length;
         StackTraceElement[] trimmed = elements;

         for(int index = 0; index < count; ++index) {
            Callback strategy = strategies[index];
            if (trimmed.length <= 1024) {
               break;
            }

            trimmed = strategy.filterStackTrace(elements);
         }

         if (trimmed.length > 1024) {
            trimmed = ((SampleRange)this.second).filterStackTrace(trimmed);
         }

         return trimmed;
      }
   }

   /**
    * Points the buffer at the shared empty array, discarding whatever data it held.
    */
   @Override
   public void flushBuffer() {
      byte[] empty = PlayerConstants.EMPTY_BYTES;
      ParsableBytes buffer = (ParsableBytes)this.second;
      buffer.wrap(empty.length, empty);
   }

   /**
    * Sets only the kind; both slots stay null until the calling constructor or getInstance fills
    * them.
    */
   public ProxyHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Kind 16: holds the wn0 loader in second, with first left null.
    */
   public ProxyHolder(wn0 loader) {
      this(16, false);
      this.second = loader;
   }

   /**
    * Same as the four-argument constructor, but with the slot order reversed and no ignored flag.
    */
   public ProxyHolder(Object second, int kind, Object first) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Kind 17: keeps the application context, not the given Context, alongside fresh w3_2 settings
    * used by createDataSourceFactory.
    */
   public ProxyHolder(Context context) {
      this(17, false);
      w3_2 settings = new w3_2(5);
      this.first = context.getApplicationContext();
      this.second = settings;
   }

   /**
    * Starts signal collection on the loader's tc0 once and returns its pending result, bounded by
    * the flag's timeout in milliseconds.
    */
   @Override
   public PendingResult fetchWithTimeout() {
      wn0 loader = (wn0)this.first;
      wp request = (wp)this.second;
      AdFlag timeoutFlag = AdFlags.Fa;
      long timeout = (Long)AdConfig.INSTANCE.flags.read(timeoutFlag);
      tc0 signals = (tc0)loader.signals;

      PendingResult result;
      synchronized(signals) {
         // Later calls reuse the running collection and only add a new timeout wrapper; the
         // request they carry is not stored.
         if (signals.started) {
            result = eu0.withTimeout(signals.pendingResult, timeout, TimeUnit.MILLISECONDS, signals.scheduler);
         } else {
            // The started flag, request and d() call are set under the signals lock, so two
            // concurrent first calls cannot both start collection.
            signals.started = true;
            signals.request = request;
            signals.d();
            result = eu0.withTimeout(signals.pendingResult, timeout, TimeUnit.MILLISECONDS, signals.scheduler);
            // Only the first caller's timed result gets the k60 listener, run on ft.f.
            result.addListener(new k60(signals, 6), ft.f);
         }
      }

      return result;
   }

   /**
    * Success path for trigger registration. With the feature flag on, the entry's key and value
    * are stored in the saved trigger array and the retry delay resets to 1. Either way, the
    * registering flag is cleared and registerNext continues with the queue.
    */
   @Override
   public void onRegistered(Object result) {
      TriggerScheduler scheduler = (TriggerScheduler)this.second;
      scheduler.checkWorker();
      boolean enabled = ((MeasurementService)scheduler.service).config.isEnabled(null, Flags.TRIGGER_REGISTRATION);
      TriggerEntry entry = (TriggerEntry)this.first;
      // registerNext runs only after the entry has been saved, so the next trigger starts from
      // storage that already includes this one.
      if (enabled) {
         SparseArray triggers = scheduler.storage().loadTriggers();
         triggers.put(entry.key, entry.value);
         scheduler.storage().saveTriggers(triggers);
         scheduler.registering = false;
         scheduler.retryDelaySeconds = 1;
         Logger logger = scheduler.logger();
         String uri = entry.uri;
         logger.verbose.logWithArg(uri, "Successfully registered trigger URI");
         scheduler.registerNext();
      } else {
         scheduler.registering = false;
         scheduler.registerNext();
         Logger logger = scheduler.logger();
         String uri = entry.uri;
         logger.verbose.logWithArg(uri, "registerTriggerAsync ran. uri");
      }

   }

   /**
    * Kind 4: pairs the extension loader with an unset "unavailable" flag for createExtractor.
    */
   public ProxyHolder(u0_2 loader) {
      this(4, false);
      this.first = loader;
      this.second = new AtomicBoolean(false);
   }

   /**
    * Kind 18: keeps the flags and builds a SparseArray of the tracks whose keys appear in them, in
    * flag order.
    */
   public ProxyHolder(x2_2 flags, SparseArray tracks) {
      this(18, false);
      this.first = flags;
      SparseBooleanArray enabled = flags.flags;
      SparseArray selected = new SparseArray(enabled.size());

      for(int index = 0; index < enabled.size(); ++index) {
         int key = flags.get(index);
         sf1 track = (sf1)tracks.get(key);
         // fails fast when a key has no matching entry
         track.getClass();
         selected.append(key, track);
      }

      this.second = selected;
   }

   /**
    * Kind 6: holds the ug_2 source in second and an empty HashMap in first.
    */
   public ProxyHolder(ug_2 source) {
      this(6, false);
      this.second = source;
      this.first = new HashMap();
   }

   /**
    * Kind 9: wires providers from the component's members, the Context and the value. first gets
    * an il0-based provider and second a v70-based one; both share the combined, wrapped and static
    * providers built here.
    */
   public ProxyHolder(cx component, Context context, String value) {
      this(9, false);
      dd1 contextProvider = dd1.a(context);
      bd1 baseProvider = component.h0;
      sm0 sm = new sm0(contextProvider, baseProvider, component.i0);
      bd1 wrappedProvider = bd1.b(new tk0(baseProvider, 5));
      bd1 staticProvider = bd1.b(i81.L);
      bd1 combinedProvider = bd1.b(new gy(contextProvider, component.c, component.z, sm, wrappedProvider, staticProvider, 10));
      this.first = bd1.b(new il0(combinedProvider, wrappedProvider, staticProvider, 1));
      dd1 valueProvider = dd1.b(value);
      this.second = bd1.b(new v70(valueProvider, combinedProvider, contextProvider, wrappedProvider, staticProvider, component.j, component.B, component.x, 5));
   }

   /**
    * Kind 5: keeps the caption formats and an equally sized, initially empty output array filled
    * by configureCaptions.
    */
   public ProxyHolder(List formats) {
      this(5, false);
      this.first = formats;
      this.second = new TrackOutput[formats.size()];
   }

   /**
    * Kind 27: holds the Database used by both dependency queries, plus a DependencyInsert bound to
    * it.
    */
   public ProxyHolder(Database database) {
      this(27, false);
      this.first = database;
      this.second = new DependencyInsert(database, 0);
   }

   /**
    * Kind 29: keeps the strategy list for filterStackTrace and the SampleRange fallback built with
    * 12.
    */
   public ProxyHolder(Callback[] strategies) {
      this(29, false);
      this.first = strategies;
      this.second = new SampleRange(12);
   }

   /**
    * Kind 28 holds an empty SparseIntArray and the shared ApiChecker. Every other kind gets a
    * 512-byte ByteArrayOutputStream wrapped in a DataOutputStream, the pair serializeRecord
    * reuses.
    */
   public ProxyHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 28:
            ApiChecker checker = ApiChecker.INSTANCE;
            this.first = new SparseIntArray();
            this.second = checker;
            break;
         default:
            ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            this.first = stream;
            this.second = new DataOutputStream(stream);
      }
   }

   /**
    * Kind 1: pairs the TimestampAdjuster with the reusable scan buffer for readSeekPosition and
    * flushBuffer.
    */
   public ProxyHolder(TimestampAdjuster adjuster) {
      this(1, false);
      this.first = adjuster;
      this.second = new ParsableBytes();
   }
}
