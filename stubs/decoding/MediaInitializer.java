// Stand-in for a media-library callback: readiness and progress of a media source.
package decoding;

public interface MediaInitializer {
    void onReady();

    void onProgress(String name, long position);
}
