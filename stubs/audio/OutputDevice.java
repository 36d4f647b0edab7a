// Stand-in for ExoPlayer's routed audio device.
package audio;

public final class OutputDevice {
}
