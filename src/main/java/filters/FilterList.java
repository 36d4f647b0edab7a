package filters;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * A downloaded ad-block filter list, parsed: its key (the list URL, also its url), its rule lines
 * and the header values ("! Redirect:", "! Title:", "! Expires:" in seconds). valid is false when no
 * rule was found.
 */
public final class FilterList extends filterdata.FilterEntry {
    public final String key;
    public boolean valid;
    public String redirectUrl;
    public String attribution;
    public long expireTime;
    private ArrayList<Pattern> blocking;
    private ArrayList<Pattern> exceptions;

    public FilterList(String key) {
        this.key = key;
        this.url = key;
    }

    /**
     * True when a blocking rule matches the URL and no "@@" exception rule does; element hiding
     * rules ("##") are skipped. The rules are compiled on first use.
     */
    public synchronized boolean blocks(String url) {
        if (blocking == null) {
            blocking = new ArrayList<>();
            exceptions = new ArrayList<>();
            for (String rule : rules) {
                boolean exception = rule.startsWith("@@");
                Pattern pattern = compile(exception ? rule.substring(2) : rule);
                if (pattern != null) (exception ? exceptions : blocking).add(pattern);
            }
        }
        return find(blocking, url) && !find(exceptions, url);
    }

    private static boolean find(ArrayList<Pattern> patterns, String url) {
        for (Pattern pattern : patterns) {
            if (pattern.matcher(url).find()) return true;
        }
        return false;
    }

    /**
     * The Adblock Plus rule as a regex: "||" anchors a domain, "|" an end, "*" any text, "^" a
     * separator; other options after "$" are dropped. Null for a hiding rule or an empty one.
     */
    private static Pattern compile(String rule) {
        if (rule.matches(".*#[@?$]?#.*")) return null;
        int options = rule.indexOf('$');
        // A rule limited to some sites' pages ("$domain=") is left out rather than applied everywhere.
        if (options >= 0 && rule.indexOf("domain=", options) >= 0) return null;
        if (options >= 0) rule = rule.substring(0, options);
        StringBuilder regex = new StringBuilder();
        if (rule.startsWith("||")) {
            regex.append("^[a-z][a-z0-9+.-]*://([^/?#]*\\.)?");
            rule = rule.substring(2);
        } else if (rule.startsWith("|")) {
            regex.append('^');
            rule = rule.substring(1);
        }
        boolean end = rule.endsWith("|");
        if (end) rule = rule.substring(0, rule.length() - 1);
        if (rule.replace("*", "").isEmpty()) return null;
        for (char c : rule.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '^') regex.append("([^\\w.%-]|$)");
            else regex.append(Character.isLetterOrDigit(c) ? "" : "\\").append(c);
        }
        if (end) regex.append('$');
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
    }
}
