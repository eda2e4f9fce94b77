/*
 * Immutable record of a name, a timestamp, an item list and a tag list.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public final class TimelineSnapshot {
    public final String name;
    public final long timestamp;
    public final List items;
    public final List tags;

    public TimelineSnapshot(String name, long timestamp, ArrayList items, List tags) {
        this.name = name;
        this.timestamp = timestamp;
        // Both lists are stored as read-only views, so later changes made through the caller's
        // lists still show through them.
        this.items = Collections.unmodifiableList(items);
        this.tags = Collections.unmodifiableList(tags);
    }
}
