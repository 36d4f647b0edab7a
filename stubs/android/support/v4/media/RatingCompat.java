// Stand-in for support-media RatingCompat: style u, value v (negative when unrated), cached framework rating w.
package android.support.v4.media;

public final class RatingCompat {
    public final int u;
    public final float v;
    public Object w;

    public RatingCompat(int style, float value) {
        u = style;
        v = value;
    }

    public boolean d() {
        return v >= 0.0f;
    }

    public float a() {
        return d() ? v : -1.0f;
    }
}
