// Stand-in for Media3 DashManifestParser: reads static MPDs with SegmentTemplate ($Number$/$Time$,
// duration or SegmentTimeline), SegmentList or one file per representation.
package dash;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import collect.ImmutableList;

public final class ManifestParser {
    private final XmlPullParser p = Xml.newPullParser();
    private final HashMap<String, String> template = new HashMap<>();
    private final ArrayList<long[]> timeline = new ArrayList<>();
    private final ArrayList<String> list = new ArrayList<>();
    private String base;
    private String repId;

    public static Manifest parse(String url, String text) throws Exception {
        return new ManifestParser().read(url, text);
    }

    private Manifest read(String url, String text) throws Exception {
        p.setInput(new StringReader(text));
        Manifest manifest = new Manifest();
        Period period = null;
        AdaptationSet set = null;
        Representation rep = null;
        String setBase = null;
        String periodBase = null;
        String setMime = null;
        base = url;
        long mpdDuration = 0;
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlPullParser.START_TAG) {
                switch (p.getName()) {
                    case "MPD":
                        manifest.dynamic = "dynamic".equals(attr("type"));
                        mpdDuration = durationUs(attr("mediaPresentationDuration"));
                        manifest.minBufferTimeMs = durationUs(attr("minBufferTime")) / 1000;
                        break;
                    case "Period":
                        period = new Period();
                        period.durationUs = attr("duration") != null ? durationUs(attr("duration")) : mpdDuration;
                        manifest.periods.add(period);
                        periodBase = base;
                        break;
                    case "AdaptationSet":
                        set = new AdaptationSet();
                        setMime = attr("mimeType");
                        String kind = attr("contentType") != null ? attr("contentType") : String.valueOf(setMime);
                        set.type = kind.startsWith("video") ? 2 : kind.startsWith("audio") ? 1 : 3;
                        period.adaptationSets.add(set);
                        setBase = base;
                        // Clearing here drops any SegmentTemplate given at Period level, which
                        // Media3 passes down to the sets of that period.
                        template.clear();
                        timeline.clear();
                        break;
                    case "Representation":
                        rep = new Representation();
                        repId = attr("id");
                        rep.format = new media.Format();
                        rep.format.containerMimeType = attr("mimeType") != null ? attr("mimeType") : setMime;
                        rep.format.codecs = attr("codecs");
                        rep.format.bitrate = (int) num(attr("bandwidth"), -1);
                        rep.format.width = (int) num(attr("width"), -1);
                        rep.format.height = (int) num(attr("height"), -1);
                        rep.format.sampleRate = (int) num(attr("audioSamplingRate"), -1);
                        break;
                    case "BaseURL":
                        // Each BaseURL replaces the last, so only one URL is kept, whereas Media3
                        // keeps every BaseURL for fallback.
                        base = URI.create(base).resolve(p.nextText().trim()).toString();
                        if (rep == null && set != null) setBase = base;
                        else if (set == null && period != null) periodBase = base;
                        break;
                    case "SegmentTemplate":
                        for (String a : new String[]{"media", "initialization", "startNumber", "duration", "timescale"}) {
                            if (attr(a) != null) template.put(a, attr(a));
                        }
                        timeline.clear();
                        break;
                    case "S":
                        timeline.add(new long[]{num(attr("t"), -1), num(attr("d"), 0), num(attr("r"), 0)});
                        break;
                    case "SegmentList":
                        list.clear();
                        break;
                    case "Initialization":
                        template.put("initialization", attr("sourceURL"));
                        break;
                    case "SegmentURL":
                        list.add(attr("media"));
                        break;
                    default:
                }
            } else if (e == XmlPullParser.END_TAG) {
                switch (p.getName()) {
                    case "Representation":
                        set.representations.add(finish(rep, period));
                        rep = null;
                        base = setBase;
                        break;
                    case "AdaptationSet":
                        set = null;
                        base = periodBase;
                        break;
                    default:
                }
            }
        }
        return manifest;
    }

    /** The representation with its segments: a template, a list, or its base URL as one file. */
    private Representation finish(Representation rep, Period period) {
        Representation out;
        String id = String.valueOf(repId);
        String media = template.get("media");
        if (media != null || !list.isEmpty()) {
            MultiSegmentRepresentation multi = new MultiSegmentRepresentation();
            MultiSegmentBase segments = new MultiSegmentBase();
            segments.startNumber = num(template.get("startNumber"), 1);
            long scale = num(template.get("timescale"), 1);
            if (!list.isEmpty()) {
                long d = num(template.get("duration"), 0);
                for (int i = 0; i < list.size(); i++) addSegment(segments, list.get(i), d * 1000000 / scale);
            } else if (!timeline.isEmpty()) {
                long t = 0;
                long n = segments.startNumber;
                for (long[] s : timeline) {
                    if (s[0] >= 0) t = s[0];
                    // A negative r repeats until the period ends in Media3, but here the loop then
                    // adds no segment.
                    for (long r = 0; r <= s[2]; r++, n++, t += s[1]) {
                        addSegment(segments, fill(media, id, n, t), s[1] * 1000000 / scale);
                    }
                }
            } else {
                long d = num(template.get("duration"), 1);
                long count = (period.durationUs * scale / 1000000 + d - 1) / d;
                for (long n = segments.startNumber; n < segments.startNumber + count; n++) {
                    addSegment(segments, fill(media, id, n, 0), d * 1000000 / scale);
                }
            }
            multi.segmentBase = segments;
            out = multi;
        } else {
            SingleSegmentRepresentation single = new SingleSegmentRepresentation();
            single.uri = android.net.Uri.parse(base);
            out = single;
        }
        String init = template.get("initialization");
        if (init != null && out instanceof MultiSegmentRepresentation) {
            out.initialization = new RangedUri();
            out.initialization.reference = fill(init, id, 0, 0);
        }
        out.format = rep.format;
        BaseUrl baseUrl = new BaseUrl();
        baseUrl.url = base;
        out.baseUrls = ImmutableList.copyOf(java.util.Collections.singletonList(baseUrl));
        list.clear();
        return out;
    }

    private static void addSegment(MultiSegmentBase segments, String reference, long durationUs) {
        RangedUri uri = new RangedUri();
        uri.reference = reference;
        segments.uris.add(uri);
        segments.times.add(durationUs);
    }

    /**
     * Only these three plain tags are filled; Media3 also fills $Bandwidth$ and widths such as
     * $Number%05d$, which stay in the URL here.
     */
    private static String fill(String template, String id, long number, long time) {
        return template.replace("$RepresentationID$", id)
                .replace("$Number$", String.valueOf(number)).replace("$Time$", String.valueOf(time));
    }

    private String attr(String name) {
        return p.getAttributeValue(null, name);
    }

    private static long num(String value, long fallback) {
        return value == null ? fallback : Long.parseLong(value);
    }

    /** An xs:duration such as PT1H2M3.5S in microseconds. */
    private static long durationUs(String value) {
        if (value == null) return 0;
        // Years and months are not matched, so such a value gives 0, whereas Media3 counts them.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("P(?:(\\d+)D)?T?(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?").matcher(value);
        if (!m.matches()) return 0;
        double s = (m.group(1) != null ? Long.parseLong(m.group(1)) * 86400 : 0) + (m.group(2) != null ? Long.parseLong(m.group(2)) * 3600 : 0)
                + (m.group(3) != null ? Long.parseLong(m.group(3)) * 60 : 0) + (m.group(4) != null ? Double.parseDouble(m.group(4)) : 0);
        return (long) (s * 1000000);
    }
}
