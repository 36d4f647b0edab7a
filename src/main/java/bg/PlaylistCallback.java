package bg;

import eg.MasterPlaylist;
import eg.MediaPlaylist;
import sf.MediaRequest;

/** Receives a fetched master or media playlist, or the error. */
public interface PlaylistCallback {
    void onError(MediaRequest request, PlaylistError error);

    void onMasterPlaylist(MediaRequest request, MasterPlaylist playlist, Object tag);

    void onMediaPlaylist(MediaRequest request, MediaPlaylist playlist, Object tag);
}
