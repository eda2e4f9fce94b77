/*
 * Base for a named, enabled-or-not list of items held behind a read-only view.
 */
package unnamed;

import java.util.Collections;

import java.util.List;
import java.util.Collections;

public abstract class NamedImmutableList implements NamedItems {
    public final boolean enabled;
    public final String name;
    public final List items;

    public NamedImmutableList(String name, boolean enabled, List list) {
        this.name = name;
        // unmodifiableList wraps rather than copies, so later changes to the caller's list still
        // show through items.
        this.items = Collections.unmodifiableList(list);
        this.enabled = enabled;
    }
}
