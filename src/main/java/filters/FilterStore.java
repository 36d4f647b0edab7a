package filters;

import java.util.List;

/** The filter lists in use, one per list URL; changes are counted so readers can tell. */
public final class FilterStore extends filterdata.FilterSet {
    public final List<FilterList> rules = (List) entries;
    public final Persister persister = new Persister();
    public int committedVersion;

    /** Counts saved changes. */
    public static final class Persister {
        public int version;

        public void save() {
            version++;
        }
    }

    public int indexOf(String key) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).url.equals(key)) return i;
        }
        return -1;
    }

    /** Replaces the lists with those written by writeTo. */
    public void readFrom(java.io.DataInputStream in) throws java.io.IOException {
        List<FilterList> lists = new java.util.ArrayList<>();
        for (int count = in.readInt(); count > 0; count--) {
            FilterList list = new FilterList(in.readUTF());
            for (int size = in.readInt(); size > 0; size--) {
                list.rules.add(in.readUTF());
            }
            list.valid = true;
            lists.add(list);
        }
        rules.clear();
        rules.addAll(lists);
    }

    /** Marks the saved changes as the current filters of the given owner. */
    public void commit(String owner) {
        committedVersion = persister.version;
        android.util.Log.d(owner, "filters committed: " + entries.size());
    }
}
