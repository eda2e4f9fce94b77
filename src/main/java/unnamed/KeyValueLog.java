/*
 * Collects "key=value" strings in insertion order. Note the argument order is value, then key. For
 * example, addEntry(5, "size") makes toString print [size=5].
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueLog {
    public final ArrayList entries;

    public KeyValueLog() {
        super();
        this.entries = new ArrayList();
    }

    public final void addEntry(Object value, String key) {
        this.entries.add(key + "=" + value);
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
