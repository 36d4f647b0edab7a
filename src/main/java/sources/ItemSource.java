package sources;

import java.util.List;

/**
 * Extra items a list shows after its own, built on demand.
 */
public abstract class ItemSource {
    public abstract List buildItems();

    public int getCount() {
        return buildItems().size();
    }
}
