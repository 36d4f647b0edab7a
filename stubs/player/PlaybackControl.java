// Stand-in for a media player control (MediaController.MediaPlayerControl-like).
package player;

public interface PlaybackControl {
    void seekTo(long timeUs);

    boolean isPlaying();

    int getPosition();

    void pause();

    boolean isPrepared();
}
