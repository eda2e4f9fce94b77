/*
 * Holds one shared set of three concurrent maps, a sorted skip-list map and two hash maps, exposed
 * as public final fields and created empty when the static INSTANCE is built.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry4 {
    public static final Logger LOGGER = Logger.getLogger(CacheRegistry4.class.getName());
    /**
     * Built eagerly during class initialization, so the maps exist before any caller reads
     * INSTANCE.
     */
    public static final CacheRegistry4 INSTANCE = new CacheRegistry4();

    /**
     * Raw skip-list map: keys are kept in natural order, so every key put here must be mutually
     * Comparable.
     */
    public final ConcurrentSkipListMap sortedEntries;

    public final ConcurrentHashMap handlers;

    public final java.util.concurrent.ConcurrentHashMap byName;

    public CacheRegistry4() {
        new ConcurrentSkipListMap<>();
        sortedEntries = new ConcurrentSkipListMap<>();
        handlers = new ConcurrentHashMap<>();
        byName = new java.util.concurrent.ConcurrentHashMap<>();
        new java.util.concurrent.ConcurrentHashMap<>();
    }
}
