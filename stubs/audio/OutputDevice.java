// Stand-in for ExoPlayer's routed audio device (renamed).
package audio;

public final class OutputDevice {
}
