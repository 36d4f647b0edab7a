/*
 * Walks an HLS media playlist line by line. Each URI line becomes a segment entry and each new
 * EXT-X-MAP becomes an init entry, both resolved against the request URL. Byte-range and gap tags
 * are held in local state until the next URI line uses them, and then that state resets.
 */
package parser;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import requests.MediaRequest;
import tracks.TrackEntry;

/** Lists the segments of an HLS media playlist, with URLs resolved against the playlist's URL. */
public final class TrackParser {
    /** At most max media segments; an init segment (EXT-X-MAP) is listed before the first one using it. */
    public List<TrackEntry> parseTrackList(String playlist, MediaRequest request, int max) {
        ArrayList<TrackEntry> entries = new ArrayList<>();
        URI base = URI.create(request.url);
        long rangeLength = -1L;
        long rangeOffset = 0L;
        // Start of a range written without '@': the end of the previous ranged segment, or 0 after
        // a segment with no range.
        long nextOffset = 0L;
        boolean gap = false;
        String lastMap = null;
        int count = 0;
        for (String raw : playlist.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#EXT-X-MAP:")) {
                String uri = attribute(line, "URI");
                // An entry is added only when the URI differs from the last map's URI, so
                // consecutive repeats are listed once.
                if (uri != null && !uri.equals(lastMap)) {
                    lastMap = uri;
                    String range = attribute(line, "BYTERANGE");
                    long[] r = range == null ? new long[]{-1L, 0L} : parseRange(range, 0L);
                    entries.add(new TrackEntry(base.resolve(uri).toString(), true, r[0], r[1], false));
                }
            } else if (line.startsWith("#EXT-X-BYTERANGE:")) {
                long[] r = parseRange(line.substring(17), nextOffset);
                rangeLength = r[0];
                rangeOffset = r[1];
            } else if (line.equals("#EXT-X-GAP")) {
                gap = true;
            } else if (!line.startsWith("#")) {
                // With max 2, the third URI line breaks the loop; map entries don't count toward
                // max.
                if (count++ >= max) break;
                entries.add(new TrackEntry(base.resolve(line).toString(), false, rangeLength, rangeOffset, gap));
                // Example: BYTERANGE 1000@0 followed by BYTERANGE 500 gives the second segment
                // offset 1000.
                nextOffset = rangeLength >= 0 ? rangeOffset + rangeLength : 0L;
                rangeLength = -1L;
                rangeOffset = 0L;
                gap = false;
            }
        }
        return entries;
    }

    private static long[] parseRange(String value, long defaultOffset) {
        int at = value.indexOf('@');
        // Returns {length, offset}: "500" gives {500, defaultOffset} and "500@200" gives {500,
        // 200}. Non-numeric text throws NumberFormatException.
        return at < 0 ? new long[]{Long.parseLong(value.trim()), defaultOffset}
                : new long[]{Long.parseLong(value.substring(0, at).trim()), Long.parseLong(value.substring(at + 1).trim())};
    }

    private static String attribute(String line, String name) {
        int i = line.indexOf(name + "=");
        if (i < 0) return null;
        i += name.length() + 1;
        if (line.charAt(i) == '"') {
            return line.substring(i + 1, line.indexOf('"', i + 1));
        }
        int end = line.indexOf(',', i);
        return end < 0 ? line.substring(i) : line.substring(i, end);
    }
}
