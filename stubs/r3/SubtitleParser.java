// Stand-in for Media3 SubtitleParser.
package r3;

import startpage.StartPageHost;
import x1.Consumer;

public interface SubtitleParser {
    void f(byte[] data, int offset, int length, OutputOptions options, Consumer output);

    void c(byte[] data, OutputOptions options, StartPageHost output);

    CuesWithTiming d(byte[] data, int offset, int length);

    void b();

    int g();
}
