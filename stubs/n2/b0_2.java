// Stand-in for Media3 MediaSource.MediaSourceCaller: told of a source's new timeline.
package n2;

public interface b0_2 {
    void a(a_2 source, u1.Timeline timeline);
}
