// Stand-in for Media3 AudioSink.AudioTrackConfig (renamed i0).
package d2;

public class i0_2 {
}
