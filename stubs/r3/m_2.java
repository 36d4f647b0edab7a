// Stand-in for Media3 SubtitleParser (renamed).
package r3;

import startpage.StartPageHost;
import x1.d_2;

public interface m_2 {
    void f(byte[] data, int offset, int length, l_2 options, d_2 output);

    void c(byte[] data, l_2 options, StartPageHost output);

    CuesWithTiming d(byte[] data, int offset, int length);

    void b();

    int g();
}
