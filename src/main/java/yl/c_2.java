package yl;

import java.util.Objects;

/**
 * A bookmark update: its URL (c) and the host worked out from it (d). Updates of the same URL are
 * equal.
 */
public class c_2 {
    public String c;
    public String d;

    public c_2(String c, String d) {
        this.c = c;
        this.d = d;
    }

    /** A copy to store. */
    public c_2 a() {
        return new c_2(c, d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && Objects.equals(c, ((c_2) other).c);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(c);
    }
}
