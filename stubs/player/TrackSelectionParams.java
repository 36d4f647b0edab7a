// Stand-in for Media3 TrackSelectionParameters: cleared track types and selection flags.
package player;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParams {
    public final Set<Integer> clearedTypes;
    public final int selectionFlags;

    public TrackSelectionParams(Set<Integer> clearedTypes, int selectionFlags) {
        this.clearedTypes = clearedTypes;
        this.selectionFlags = selectionFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Set<Integer> clearedTypes;
        private int selectionFlags;

        Builder(TrackSelectionParams params) {
            clearedTypes = new HashSet<>(params.clearedTypes);
            selectionFlags = params.selectionFlags;
        }

        public Builder clearOverridesOfType(int trackType) {
            clearedTypes.add(trackType);
            return this;
        }

        public Builder setSelectionFlags(int flags) {
            selectionFlags = flags;
            return this;
        }

        public Builder clearSelectionFlags() {
            selectionFlags = 0;
            return this;
        }

        public TrackSelectionParams build() {
            // The built parameters share this builder's set, so later clearOverridesOfType calls
            // also change them, while Media3 parameters are immutable.
            return new TrackSelectionParams(clearedTypes, selectionFlags);
        }
    }
}
