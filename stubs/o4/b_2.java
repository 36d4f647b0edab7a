// Stand-in for the renamed default methods of Media3 SubtitleParser.
package o4;

import java.util.ArrayList;

import r3.CuesWithTiming;
import r3.l_2;
import r3.m_2;
import startpage.StartPageHost;

public final class b_2 {
    /** Parses all of data and hands each result to output. */
    public static void a(m_2 parser, byte[] data, l_2 options, StartPageHost output) {
        parser.f(data, 0, data.length, options, output::a);
    }

    /** The two strings joined. */
    public static String g(String first, String second) {
        return first + second;
    }

    /** Parses data into one result. */
    public static CuesWithTiming b(m_2 parser, byte[] data, int length) {
        ArrayList<Object> results = new ArrayList<>();
        parser.f(data, 0, length, new l_2(), results::add);
        return results.isEmpty() ? new CuesWithTiming(new ArrayList(), 0, length) : (CuesWithTiming) results.get(0);
    }
}
