package bg;

import eg.g_2;
import eg.j_2;
import sf.MediaRequest;

/** Receives a fetched master or media playlist, or the error. */
public interface PlaylistCallback {
    void onError(MediaRequest request, PlaylistError error);

    void onMasterPlaylist(MediaRequest request, g_2 playlist, Object tag);

    void onMediaPlaylist(MediaRequest request, j_2 playlist, Object tag);
}
