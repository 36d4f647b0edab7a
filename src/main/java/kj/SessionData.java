package kj;

/**
 * One class, several roles chosen by kind. For file copies, x holds the pf.Observer that reports
 * them.
 */
public class SessionData {
    public final int kind;
    public Object x;
    /** For the file clipboard: the files copied or cut, waiting to be pasted. */
    public final java.util.ArrayList copiedFiles = new java.util.ArrayList();
    public final java.util.ArrayList cutFiles = new java.util.ArrayList();

    public SessionData(int kind) {
        this.kind = kind;
    }

    /** Parses a downloaded miner block list. */
    public le.ParsedMinerBlock Q(String url, int flags, String text) {
        return new le.ParsedMinerBlock(new parsing.SessionData(kind).parseFilter(url, flags, text));
    }
}
