// Stand-in for a store lookup: the page state kept for a snapshot.
package resources;

import state.PageState;

public interface Closeable2 {
    PageState getStateStore(long snapshotId);
}
