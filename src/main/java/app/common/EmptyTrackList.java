/*
 * Holds one shared, immutable empty raw List for callers needing none.
 */
package app.common;

import java.util.Collections;
import java.util.List;

public abstract class EmptyTrackList {
    public static final List emptyTracks = Collections.emptyList();

}
