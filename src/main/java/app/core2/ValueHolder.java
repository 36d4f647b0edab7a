package app.core2;

/** Holds one value of the download service (the job scheduler, the download state holder). */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
