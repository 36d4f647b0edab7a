/*
 * Parses the response's Content-Range header into first byte, last byte and total size.
 */
package http;

/** A parsed Content-Range header: bytes start-end/total. */
public final class ContentRange {
    public final long start;
    public final long end;
    public final Long total;

    public ContentRange(long start, long end, Long total) {
        this.start = start;
        this.end = end;
        this.total = total;
    }

    /** The response's Content-Range, or null when absent or malformed; an unknown total (*) is -1. */
    public static ContentRange parse(Response response) {
        String value = response.getHeader("Content-Range");
        if (value == null) return null;
        value = value.trim();
        if (value.startsWith("bytes")) value = value.substring(5).trim();
        int dash = value.indexOf('-');
        int slash = value.indexOf('/');
        if (dash < 0 || slash < dash) return null;
        try {
            String t = value.substring(slash + 1).trim();
            return new ContentRange(Long.parseLong(value.substring(0, dash).trim()),
                    Long.parseLong(value.substring(dash + 1, slash).trim()), t.equals("*") ? -1L : Long.parseLong(t));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
