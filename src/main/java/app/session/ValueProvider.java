/*
 * Yields one configuration value, selected by the kind fixed at construction. resolve switches on
 * kind: each case fetches an object from a static v holder and calls getClass() on it, which
 * throws NullPointerException if get() returned null. It then reads a() from a static field and
 * casts the result. Kinds 0 and 3 yield a String, kinds 8, 9, 15, 19 and 21 an int narrowed from a
 * Long, and every other kind a Boolean. The other two methods ignore kind: isSafeSequence is a
 * type test and setTimestamp does nothing.
 */
package app.session;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f8;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j7;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.q9;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x8;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.z8;

import supply.ValueSupplier;

public class ValueProvider implements ValueSource, ValueSupplier {
    /**
     * Read only by resolve; values 0 to 22 select a listed case, and any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * ValueProvider keeps no copy of the result, so each call reads the holder and field again.
     */
    @Override
    public Object resolve() {
        // A holder or value of an unexpected type makes its cast throw ClassCastException, which
        // no case catches.
        switch (kind) {
            case 0:
                ((v6_2) (w6_2) t6_2.v.get()).getClass();
                // Kinds 0, 3, 8, 9, 15, 19 and 21 share this holder and differ only in the static
                // field read.
                return (String) v6_2.E.a();
            case 1:
                ((x8) (y8_2) v8_2.v.get()).getClass();
                // For the String and Boolean kinds a null from a() is returned as null; only the
                // int kinds fail on null, when the Long is unboxed.
                return (Boolean) x8.a.a();
            case 2:
                ((y7_2) (v7_2) w7_2.v.get()).getClass();
                return (Boolean) y7_2.a.a();
            case 3:
                ((v6_2) (w6_2) t6_2.v.get()).getClass();
                return (String) v6_2.e.a();
            case 4:
                ((r8_2) (s8_2) p8_2.v.get()).getClass();
                return (Boolean) r8_2.a.a();
            case 5:
                ((p9_2) (q9) n9_2.v.get()).getClass();
                return (Boolean) p9_2.a.a();
            case 6:
                ((s7_2) (p7_2) q7_2.v.get()).getClass();
                return (Boolean) s7_2.a.a();
            case 7:
                ((d9_2) (e9_2) b9_2.v.get()).getClass();
                return (Boolean) d9_2.a.a();
            case 8:
                ((v6_2) (w6_2) t6_2.v.get()).getClass();
                // The (int) cast keeps only the low 32 bits of the Long, so 4294967297 becomes 1
                // and 2147483648 becomes -2147483648.
                return (int) ((Long) v6_2.O.a()).longValue();
            case 9:
                ((v6_2) (w6_2) t6_2.v.get()).getClass();
                return (int) ((Long) v6_2.M.a()).longValue();
            case 10:
                ((j9_2) (k9_2) h9_2.v.get()).getClass();
                return (Boolean) j9_2.d.a();
            case 11:
                ((k8_2) (h8_2) i8_2.v.get()).getClass();
                return (Boolean) k8_2.a.a();
            case 12:
                ((q8_2) (n8_2) o8_2.v.get()).getClass();
                return (Boolean) q8_2.a.a();
            case 13:
                ((c9_2) (z8) a9_2.v.get()).getClass();
                // Kinds 13, 14, 16 and 17 share one holder and read four different fields of the
                // same class.
                return (Boolean) c9_2.e.a();
            case 14:
                ((c9_2) (z8) a9_2.v.get()).getClass();
                return (Boolean) c9_2.b.a();
            case 15:
                ((v6_2) (w6_2) t6_2.v.get()).getClass();
                return (int) ((Long) v6_2.U.a()).longValue();
            case 16:
                ((c9_2) (z8) a9_2.v.get()).getClass();
                return (Boolean) c9_2.c.a();
            case 17:
                ((c9_2) (z8) a9_2.v.get()).getClass();
                return (Boolean) c9_2.a.a();
            case 18:
                ((i9_2) (f9_2) g9_2.v.get()).getClass();
                return (Boolean) i9_2.a.a();
            case 19:
                ((v6_2) (w6_2) t6_2.v.get()).getClass();
                return (int) ((Long) v6_2.N.a()).longValue();
            case 20:
                ((n7_2) (o7_2) l7_2.v.get()).getClass();
                return (Boolean) n7_2.a.a();
            case 21:
                ((v6_2) (w6_2) t6_2.v.get()).getClass();
                return (int) ((Long) v6_2.L.a()).longValue();
            case 22:
                ((f8) (g8_2) d8_2.v.get()).getClass();
                return (Boolean) f8.b.a();
            // An unlisted kind lands here and yields this Boolean rather than an error.
            default:
                ((m7_2) (j7) k7_2.v.get()).getClass();
                return (Boolean) m7_2.a.a();
        }
    }

    public boolean isSafeSequence(CharSequence charSequence) {
        // True only for text.EscapedSequence instances and their subclasses; null yields false.
        return charSequence instanceof text.EscapedSequence;
    }

    /**
     * Discards the timestamp, so calls have no effect and resolve never depends on it.
     */
    @Override
    public void setTimestamp(long timestamp) {
    }
}
