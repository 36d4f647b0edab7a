/*
 * Wraps one untyped target object and an int tag, and each method gives the pair its own meaning
 * by casting target to the type it needs. The pairs include a bitmap compress format with quality,
 * an option source, a bottom sheet with a state, a map written as JSON, a caption-format list with
 * flag bits, a capped string list, and byte buffers for variable-length integers. The pairs also
 * include an activity that routes link requests and a fingerprint helper. Each constructor fixes
 * which pairing is valid, so a method called on a handler built for another type fails its cast.
 * The varint readers add to tag, so there it works as a running byte count.
 */
package app.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.View;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.dd_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.FingerprintEntry;
import com.google.android.gms.internal.ads.FingerprintEntryComparator;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.fs0;
import com.google.android.gms.internal.ads.LaunchParamsBuilder;
import com.google.android.gms.internal.ads.i9_2;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ThreadPoolExecutor;

import adsruntime.AdsRuntime;
import adsutil.AdsLog;
import adsutil.JsonUtil;
import adsutil.JsonWritable;
import api.ServiceHandle;
import async.FetchTask;
import attestation.AttestationManager;
import bytes.ByteReader;
import callbacks.RequestCallback;
import captions.UserDataReader;
import charsets.Charsets;
import checks.Preconditions;
import chooser.Chooser;
import chooser.ChooserSpec;
import chooser.OptionSource;
import commands.ViewCommand;
import constants.LinkConstants;
import engine.ResourceHolder;
import executors.BackgroundExecutors;
import extractor.StreamInput;
import format.FormatBuilder;
import format.FormatMeta;
import format.MimeTypeUtil;
import launch.LaunchParams;
import launch.Launcher;
import links.LinkRules;
import options.TranscodeOptions;
import requests.LinkRequest;
import resources.ByteArrayResource;
import sections.MimeSectionReader;
import app.media.support.CompositeCallbacks;
import tabs.TabState;
import tasks.ResultCallback;
import tasks.ResultTask;
import transcode.Transcoder;

public final class PayloadHandler  implements FutureCallback, ResultCallback, Transcoder, ViewCommand, JsonWritable {

    public static final int ACCEPT_FILE = 0;

    /**
     * Holds the quality, sheet state, flag bits, list cap, queue bound, request code or byte
     * count, depending on which method uses it; it is mutable because the varint readers increase
     * it.
     */
    public int tag;
    /**
     * Final but untyped: every method that reads it casts it, so the stored type must match the
     * method being called.
     */
    public final Object target;

    public PayloadHandler(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }
    /**
     * Compresses the held bitmap using target as the format and tag as the quality, then returns
     * the bytes as a new resource; e.g. the variant-9 constructor gives JPEG at quality 100.
     */
    @Override
    public ResourceHolder transform(ResourceHolder resourceHolder, TranscodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        Bitmap bitmap = (Bitmap) resourceHolder.get();
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) target;
        bitmap.compress(format, tag, byteArrayOutputStream);

        // Recycling comes after compress has written every byte to the stream, and the returned
        // resource holds only the copied array, so it never refers to the bitmap.
        resourceHolder.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
    /**
     * Stores a new dd_2 as target, which computeFingerprint casts to, and the given value in tag,
     * which that method uses as the queue size and hash bound.
     */
    public PayloadHandler(int quality) {
        this.target = new dd_2();
        this.tag = quality;
    }

    /**
     * Builds a Chooser from the option map, with a spec made from tag (2 when created through the
     * OptionSource constructor); the empty check runs before any field is set, so no partly filled
     * Chooser is returned.
     */
    public Chooser createSettings() {
        OptionSource optionSource = (OptionSource)target;
        Map options = optionSource.toMap();
        ChooserSpec spec = new ChooserSpec(tag);
        Chooser settings = new Chooser();
        // Settings are made only from a source that supplies options.
        if (options.isEmpty()) {
            throw new IllegalArgumentException();
        }
        settings.options = options;
        settings.spec = spec;
        return settings;
    }
    public PayloadHandler(OptionSource optionSource) {
        this.target = optionSource;
        this.tag = 2;
    }

    /**
     * Sets the bottom sheet held in target to the state stored in tag, and returns true in every
     * case.
     */
    @Override
    public boolean onClick(View v) {
        ((BottomSheetBehavior)target).setState(tag);
        return true;
    }
    public PayloadHandler(int tag, Object target) {
        this.target = target;
        this.tag = tag;
    }

    /**
     * Emits a "params" object containing a "firstline" object whose "code" is tag, then the target
     * map through JsonUtil, and closes params; it starts with a name, so the writer must already
     * be inside an object.
     */
    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();

        writer.name("firstline").beginObject();
        writer.name("code").value(tag);
        writer.endObject();

        JsonUtil.writeMap(writer, (Map)target);

        writer.endObject();
    }
    /**
     * Maps a stream type to a reader, wrapping PES-based readers in PesReader and table-based ones
     * in SectionReader; unknown types give null. Tag bits can also give null: 2 drops ADTS and
     * LATM, 4 drops AVC, 16 drops SCTE-35, and 64 is required for type 130. Bits 1 and 8 are
     * passed to the AVC reader, and 32 is read by parseCaptionServices.
     */
    public PayloadReader createStreamReader(int streamId, pp payload) {
        switch (streamId) {
            // Both types share the MPEG-2 video reader, whose user-data reader gets the caption
            // formats parsed from this stream's descriptors.
            case 2:
            case 128:
                return new PesReader(new Mpeg2VideoReader(new UserDataReader(
                        parseCaptionServices(payload))));
            case 3:
            case 4:
                return new PesReader(new MpegAudioReader((String)payload.language, payload.getRoleFlags(), 0));
            case 15:
                return (hasFlag(2) ? null : new PesReader(new AdtsReader(payload.getRoleFlags(), (String)payload.language, false)));
            case 16:
                return new PesReader(new Mpeg4VideoReader(new UserDataReader(parseCaptionServices(payload))));
            case 17:
                return (hasFlag(2) ? null : new PesReader(new LatmReader((String)payload.language, payload.getRoleFlags(), 0)));
            case 21:
                return new PesReader(new PrivateDataReader(1));
            case 27:
                return (hasFlag(4) ? null :
                        new PesReader(new AvcReader(new f50(
                                parseCaptionServices(payload)), hasFlag(1), hasFlag(8))));
            case 36:
                return new PesReader(new HevcReader(new f50(
                        parseCaptionServices(payload))));
            case 89:
                return new PesReader(new PrivateDataReader(0, (List)payload.subtitleInfos));
            case 129:
            case 135:
                return new PesReader(new DolbyAudioReader((String)payload.language, payload.getRoleFlags(), 0));
            // Without bit 64 the method returns null here and never reaches the DTS reader below.
            case 130:
                if (!hasFlag(64)) return null;
                // falls through to the 4096-byte reader
            case 136:
            case 138:
                return new PesReader(new DtsReader(payload.getRoleFlags(), 4096, 0, (String)payload.language));
            case 134:
                return (hasFlag(16) ? null : new SectionReader(new MimeSectionReader("application/x-scte35", 1)));
            // Differs from the 136/138 reader only in its size argument, 5408 instead of 4096.
            case 139:
                return new PesReader(new DtsReader(payload.getRoleFlags(), 5408, 0, (String)payload.language));
            case 172:
                return new PesReader(new DolbyAudioReader((String)payload.language, payload.getRoleFlags(), 1));
            case 257:
                return new SectionReader(new MimeSectionReader("application/vnd.dvb.ait", 1));
            default:
                return null;
        }
    }

    /**
     * When tag bit 32 is set, returns target's list untouched. Otherwise it walks the descriptor
     * bytes as records of id, length and body, and each record with id 134 replaces the list with
     * a fresh one of caption formats. If no such record occurs, target's list is returned as is,
     * and a later 134 record discards the formats of an earlier one.
     */
    public List parseCaptionServices(pp esInfo) {
        List closedCaptionServices = (List)target;
        if (hasFlag(32)) {
            return closedCaptionServices;
        }

        // parse the 608/708 caption service descriptors
        ByteReader userDataPayload = new ByteReader((byte[])esInfo.descriptorBytes);
        while (userDataPayload.bytesLeft() > 0) {
            int userDataIdentifier = userDataPayload.readUnsignedByte();
            int userDataSize = userDataPayload.readUnsignedByte();
            // Computed before the body is read, so setPosition at the end of each loop skips
            // unread or unknown bytes whatever the record held.
            int nextDescriptorPosition = userDataPayload.position + userDataSize;

            if (userDataIdentifier == 134) { // descriptor listing the caption services
                closedCaptionServices = new ArrayList();

                // Only the low 5 bits count, so one descriptor lists at most 31 services.
                int numberOfServices = userDataPayload.readUnsignedByte() & 0x1F;
                for (int k = 0; k < numberOfServices; k++) {
                    String language = userDataPayload.readString(3, Charsets.DEFAULT);
                    int live = userDataPayload.readUnsignedByte();
                    // Bit 7 picks the encoding; e.g. 0x85 is digital with service number 5 (0x85 &
                    // 0x3F), while 0x05 is a 608 service fixed at number 1.
                    boolean isDigital = (live & 0x80) != 0;
                    int captionServiceNumber;
                    String mimeType;
                    if (isDigital) { // Digital service encoding.
                        mimeType = "application/cea-708";
                        captionServiceNumber = live & 0x3F;
                    } else {  // Line 21 data capture encoding.
                        mimeType = "application/cea-608";
                        captionServiceNumber = 1;
                    }
                    // Only bit 6 of this byte is used, and only for digital services, to choose
                    // initialization data {1} or {0}; the byte after it is skipped.
                    byte flags = (byte)userDataPayload.readUnsignedByte();
                    userDataPayload.skipBytes(1);
                    List initData = isDigital ? Collections.singletonList((flags & 0x40) != 0
                            ? new byte[] {1} : new byte[] {0}) : null;

                    FormatBuilder meta = new FormatBuilder();
                    meta.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    meta.language = language;
                    meta.accessibilityChannel = captionServiceNumber;
                    meta.initializationData = initData;
                    closedCaptionServices.add(new FormatMeta(meta));
                }
            }
            userDataPayload.setPosition(nextDescriptorPosition);
        }

        return closedCaptionServices;
    }

    /**
     * Copies under this object's lock, so the copy never interleaves with replaceItems, and
     * returns a read-only view of it; later replacements don't show in the returned list.
     */
    public synchronized List snapshot() {
        ArrayList<String> target = (ArrayList<String>)this.target;
        return Collections.unmodifiableList(new ArrayList<String>(target));
    }

    /**
     * True when any bit of flag is set in tag; e.g. tag 6 gives true for flag 2 and false for flag
     * 1.
     */
    public boolean hasFlag(int flag) {return (tag & flag) != 0;}

    /**
     * Reads an unsigned integer whose first byte says how many more bytes follow, using target's
     * array as scratch space; that array must fit 1 plus the extra bytes, and the variant-14
     * constructor gives 8.
     */
    public long readVarLong(StreamInput input) throws IOException {
        final byte[] buffer = ((ByteReader)target).data;

        // Read prefix byte
        input.readFully(buffer, /* offset= */ 0, /* length= */ 1, false);
        int prefix = buffer[0] & 0xFF;

        // A zero prefix has no marker bit, so the loop below would shift marker to 0 and never
        // stop; it returns the sentinel after consuming one byte and leaves tag unchanged.
        if (prefix == 0) {
            return Long.MIN_VALUE;
        }

        // The number of leading zero bits gives the number of extra bytes
        int marker = 0x80;
        int size = 0;
        while ((prefix & marker) == 0) {
            marker >>= 1;
            size++;
        }
        // Example: prefix 0x41 has one leading zero, so marker is 0x40, size is 1 and the value
        // starts as 0x01; a next byte of 0x23 gives 0x0123 = 291, and tag grows by 2.
        int value = prefix & ~marker; // clear marker

        // Read in remaining bytes as big-endian integer.
        input.readFully(buffer, /* offset= */ 1, size, false);
        for (int i = 0; i < size; i++) {
            value = (buffer[i + 1] & 0xFF) + (value << 8);
        }

        // Update reader position.
        tag += size + 1;

        return value;
    }

    /**
     * Hands the result, cast to String, to target's b together with tag.
     */
    @Override
    public void j(Object obj) {
        String string = (String) obj;
        int redactorID = tag;
        ((tn0)target).b(redactorID, string);
    }

    /**
     * Chooses one of three paths by the request URL: a background fetch on the shared pool, an
     * attestation fetch, or a direct launch from the activity in target. Each path returns once
     * started, so only one of them runs per call.
     */
    public void handleRequest(String redirectionMethod, LinkRequest redirectionHeaders, RequestCallback errorHandler) {
        boolean needsFetch = LinkRules.needsBackgroundFetch(redirectionHeaders.url);
        final Activity activity = (Activity)this.target;

        // The fetch reports to a TabState built from this handler, the activity, the method and
        // the error callback.
        if (needsFetch) {
            CompositeCallbacks callbacks = new CompositeCallbacks(18);
            TabState tabState = new TabState(this, activity, redirectionMethod, errorHandler, 27);
            ThreadPoolExecutor executor = BackgroundExecutors.POOL;
            FetchTask fetchTask = new FetchTask(0);
            fetchTask.handler = callbacks;
            fetchTask.request = redirectionHeaders;
            fetchTask.listener = tabState;
            fetchTask.error = null;
            fetchTask.executeOnExecutor(executor, new Void[0]);
            return;
        }

        if (LinkRules.needsAttestation(redirectionHeaders.url)) {
            AttestationManager attestationManager = new AttestationManager();
            cs callback = new cs(this, activity, redirectionMethod, errorHandler, 28, false);
            // URLs containing the background marker go through the shared AttestationManager
            // instance on the pool; the others use the new manager created above.
            if (redirectionHeaders.url.contains(LinkConstants.BACKGROUND_MARKER)) AttestationManager.getInstance().fetchAsync(redirectionHeaders, callback, null, BackgroundExecutors.POOL);
            else attestationManager.fetch(redirectionHeaders, callback);
            return;
        }

        // Reached only when neither URL rule matched; tag goes to the Launcher along with the
        // activity.
        LaunchParamsBuilder launchBuilder = new LaunchParamsBuilder();
        launchBuilder.method = redirectionMethod;
        launchBuilder.request = redirectionHeaders;
        launchBuilder.callback = errorHandler;
        LaunchParams launchParams = launchBuilder.build();
        new Launcher(activity, this.tag).launch(launchParams);
    }

    /**
     * Synchronized like snapshot, so readers never see the list half replaced.
     */
    public synchronized boolean replaceItems(List strings) {
        ArrayList<String> target = (ArrayList<String>)this.target;
        target.clear();

        int cap = this.tag;
        if (strings.size() > cap) {
            // Keeps the first cap items; e.g. with the variant-8 cap of 128, 200 inputs keep the
            // first 128. An empty input leaves the list empty, and addAll then returns false.
            strings = strings.subList(0, cap);
        }
        return target.addAll(strings);
    }

    /**
     * Lowercases each string and joins them with newlines, then splits back into lines. Each line
     * is hashed in word windows of at most six words, and every hash goes to keepSmallestHashes
     * with tag as the bound. The queued entries are turned into bytes by target's n0 and written
     * as URL-safe Base64 without line breaks. Returns "" when there are no lines or the output
     * stream fails to close.
     */
    public String computeFingerprint(ArrayList arrayList) {
        StringBuilder selectedCommandBuilder = new StringBuilder();
        int size = arrayList.size();

        for (int i = 0; i < size; ++i) {
            selectedCommandBuilder.append(((String)arrayList.get(i)).toLowerCase(Locale.US));
            selectedCommandBuilder.append('\n');
        }

        String text = selectedCommandBuilder.toString();

        // An empty list gives text "", which split returns as one empty line; text made only of
        // newlines splits into zero lines and takes the empty-result branch.
        String sep = "\n";
        String[] lines = text.split(sep);

        int length = lines.length;

        if (length != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
            OutputStream b64 = new Base64OutputStream(out, Base64.NO_WRAP | Base64.URL_SAFE);

            final FingerprintEntryComparator COMPARATOR = new FingerprintEntryComparator(5);
            // tag is the queue's initial capacity, so it must be at least 1 or the PriorityQueue
            // constructor throws.
            PriorityQueue priorityQueue = new PriorityQueue(this.tag, COMPARATOR);
            for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                String[] splittedSentence = e1_2.splitWords(lines[lineIndex], false);
                if (splittedSentence.length != 0) {
                    int splitSentenceLength = splittedSentence.length;
                    int tag = this.tag;

                    // Lines under six words are hashed whole as a single window; longer lines
                    // start with the first six words and slide one word at a time, e.g. 8 words
                    // give windows starting at 0, 1 and 2.
                    if (splitSentenceLength < 6) {
                        final long totalHash = a1_2.hashWords(splittedSentence, splitSentenceLength);
                        a1_2.keepSmallestHashes(tag, totalHash, a1_2.joinWords(splittedSentence, 0, splitSentenceLength), splitSentenceLength, priorityQueue);
                        continue;
                    }
                    long totalHash = a1_2.hashWords(splittedSentence, 6);
                    a1_2.keepSmallestHashes(tag, totalHash, a1_2.joinWords(splittedSentence, 0, 6), 6, priorityQueue);

                    for (int i = 1; i < splittedSentence.length-6+1; i++) {
                        // Rolling hash: remove the word leaving the window, add the word entering it
                        int newFirstHash = e1_2.hashWord(splittedSentence[i - 1]);
                        int lastHash = e1_2.hashWord(splittedSentence[i + (6-1)]);
                        String window = a1_2.joinWords(splittedSentence, i, 6);
                        // The same factor on every step, applied to the hash of the word leaving
                        // the window so its term can be subtracted.
                        long paramHash = a1_2.powMod(5, 16785407L);
                        long subtrahend = (newFirstHash + 2147483647L) % 1073807359L * paramHash % 1073807359L;
                        // Adding the modulus before subtracting keeps the difference non-negative,
                        // so % stays in range; multiplying by the base then shifts the remaining
                        // words' terms up one place.
                        long shiftedHash = (totalHash + 1073807359L - subtrahend) % 1073807359L * 16785407L % 1073807359L;
                        // The entering word's hash is offset and reduced in the same way as the
                        // leaving word's, then added as the new lowest term.
                        totalHash = ((lastHash + 2147483647L) % 1073807359L + shiftedHash) % 1073807359L;
                        a1_2.keepSmallestHashes(tag, totalHash, window, splittedSentence.length, priorityQueue);
                    }
                }
            }

            // A PriorityQueue iterator follows heap layout, not comparator order, so the encoded
            // bytes are not sorted by hash.
            Iterator iterator = priorityQueue.iterator();

            while(iterator.hasNext()) {
                FingerprintEntry entry = (FingerprintEntry)iterator.next();
                byte[] bytes = ((dd_2)target).n0(entry.hash);
                try {
                    b64.write(bytes);
                } catch (IOException e) {
                    // A write failure stops adding entries, but the streams are still closed and
                    // whatever was encoded so far is returned.
                    AdsLog.logError();
                    break;
                }
            }

            try {
                // Closing the Base64 stream flushes its last partial group into out; reading out
                // before this would lose the tail.
                b64.close();
            } catch (IOException e) {
                AdsLog.logError();
            }

            try {
                out.close();
                String result = out.toString();
                return result;
            } catch (IOException e) {
                AdsLog.logError();
                return "";
            }
        }
        return "";
    }
    /**
     * Needs the ParsableByteArray target from the default branch of the variant constructor; e.g.
     * prefix 0x81 has no leading zeros, gives value 1 and adds 1 to tag.
     */
    public long readVarUnsigned(com.google.android.gms.internal.ads.ExtractorInput input) {
        byte[] data = ((ParsableByteArray)target).a;

        // Read prefix byte
        input.P(data, /* offset= */ 0, /* length= */ 1, false);
        int prefix = data[0] & 0xFF;

        // Same encoding as readVarLong, but it reads through ExtractorInput into the ParsableByteArray buffer from the
        // default constructor.
        if (0 == prefix) {
            return Long.MIN_VALUE;
        }

        // The number of leading zero bits gives the number of extra bytes
        int marker = 0x80;
        int extraBytes = 0;
        while ((prefix & marker) == 0) {
            marker >>= 1;
            extraBytes++;
        }
        int bytesUsed = extraBytes + 1;
        int result = prefix & ~marker;

        // Read in the remaining (and least significant) bytes, if any.
        input.P(data, /* offset= */ 1, /* length= */ extraBytes, false);
        for (int i = 0; i < extraBytes; i++) {
            result = (data[i + 1] & 0xFF) + (result << 8);
        }

        // Counts every byte of this integer, prefix included, so tag tracks the total consumed
        // across calls.
        tag += bytesUsed;

        return result;
    }

    /**
     * On success, packs the task's response with the bytes from target's c(), sets tag as the
     * code, dispatches, and returns TRUE; on failure nothing is dispatched and FALSE is returned.
     */
    @Override
    public Object handleResult(ResultTask result) {
        if (result.isSuccessful()) {
            fs0 response = (fs0)result.getResult();
            byte[] many = ((n9_2)((i9_2)target).c()).toByteArray();

            ReportDispatch paData = new ReportDispatch(response, many);
            paData.code = tag;
            paData.dispatch();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Hands the failure to the runtime's error reporter under a fixed key; nothing is rethrown.
     */
    @Override
    public void w(Throwable error) {
        AdsRuntime.INSTANCE.errorReporter.report("BufferingUrlPinger.attributionReportingManager", error);
    }

    /**
     * Variants 8 and 9 set both fields; 14 and the default leave tag at 0, from which the varint
     * readers count up.
     */
    public PayloadHandler(int variant, boolean flag) {
        // the variant selects the wrapped object and its default tag
        switch (variant) {
            case 8:
                this.target = new ArrayList<>();
                this.tag = 128;
                return;
            case 9:
                this.target = Bitmap.CompressFormat.JPEG;
                this.tag = 100;
                return;
            case 14:
                this.target = new ByteReader(8);
                return;
            default:
                this.target = new ParsableByteArray(8);
                return;
        }
    }

    /**
     * A null handle fails before anything is stored; i goes into tag unchanged.
     */
    public PayloadHandler(ServiceHandle handle, int i) {
        Preconditions.checkNotNull(handle);
        this.target = handle;
        this.tag = i;
    }
}
