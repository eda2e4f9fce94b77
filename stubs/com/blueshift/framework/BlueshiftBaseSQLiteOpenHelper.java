// Stand-in for the Blueshift SDK (not served by any registry reached here): the base of the SDK's
// on-device stores. The stand-in keeps its items in memory; nothing fills them, as no messages come
// from Blueshift's servers here.
package com.blueshift.framework;

import java.util.ArrayList;
import java.util.List;

public abstract class BlueshiftBaseSQLiteOpenHelper<T> {
    protected final List<T> items = new ArrayList<>();

    public synchronized List<T> findAll() {
        return new ArrayList<>(items);
    }

    /** Replaces the stored item equal to this one; an item not stored is left out. */
    public synchronized void update(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
        }
    }

    public synchronized boolean delete(T item) {
        return items.remove(item);
    }
}
