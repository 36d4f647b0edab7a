/*
 * Groups one decoded subscription's name entries, last-read metadata, filter kind and extra values
 * into a record. The constructor sets each reference once.
 */
package filters;

import java.util.List;

/** A serialized subscription: its names, metadata, kind and extras. */
public final class Subscription implements serial.Item {
    public final List<NameEntry> names;
    public final Metadata metadata;
    public final Kind kind;
    public final Extras extras;

    public Subscription(List<NameEntry> names, Metadata metadata, Kind kind, Extras extras) {
        this.names = names;
        this.metadata = metadata;
        this.kind = kind;
        this.extras = extras;
    }
}
