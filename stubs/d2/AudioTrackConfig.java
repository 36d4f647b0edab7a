// Stand-in for Media3 AudioSink.AudioTrackConfig.
package d2;

public class AudioTrackConfig {
}
