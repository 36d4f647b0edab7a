package parsing;

import filters.FilterList;

/** Parses Adblock Plus style filter lists. */
public final class SessionData {
    public final int kind;

    public SessionData(int kind) {
        this.kind = kind;
    }

    /** Reads the header comments and the rule lines of text; the list is valid when it has a rule. */
    public FilterList parseFilter(String url, int flags, String text) {
        FilterList list = new FilterList(url);
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("[")) continue;
            if (line.startsWith("!")) {
                String comment = line.substring(1).trim();
                int colon = comment.indexOf(':');
                if (colon < 0) continue;
                String name = comment.substring(0, colon).trim().toLowerCase(java.util.Locale.US);
                String value = comment.substring(colon + 1).trim();
                if (name.equals("redirect")) list.redirectUrl = value;
                else if (name.equals("title")) list.attribution = value;
                else if (name.equals("expires")) list.expireTime = parseExpires(value);
                continue;
            }
            list.rules.add(line);
        }
        list.valid = !list.rules.isEmpty();
        return list;
    }

    /** "4 days" or "12 hours" (a trailing comment in parentheses is ignored) in seconds; 0 when unreadable. */
    private static long parseExpires(String value) {
        String[] parts = value.split("\\s+");
        try {
            long n = Long.parseLong(parts[0]);
            return parts.length > 1 && parts[1].startsWith("hour") ? n * 3600 : n * 86400;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
