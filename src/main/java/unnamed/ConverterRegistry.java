/*
 * Keeps ConverterEntry values in a MultiMap keyed by the triple of source, produced and data
 * classes. put stores an entry under a lock on that map, so concurrent writers do not interleave.
 * lastEntry starts as an empty AtomicReference.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ConverterRegistry {

    /**
     * A shared placeholder typed on Object, holding one DefaultConverter with an EmptyDecoder.
     */
    public static final ConverterEntry EMPTY_ENTRY;
    public final MultiMap cache;
    public final AtomicReference lastEntry;
    
    static {
        EMPTY_ENTRY = new ConverterEntry(Object.class, Object.class, Object.class, 
            Collections.singletonList((new DefaultConverter(Object.class, Object.class, Object.class,
            Collections.emptyList(), new EmptyDecoder(), null))), null);
    }
    
    public ConverterRegistry() {
        this.cache = new MultiMap();
        this.lastEntry = new AtomicReference<>();
    }

    public final void put(Class sourceType, Class producedType, Class dataType, ConverterEntry entry) {
        synchronized(this.cache) {
            TypeKey key = new TypeKey(sourceType, producedType, dataType);
            // A null entry is replaced with EMPTY_ENTRY, so put never stores null.
            if(entry == null) {
                entry = ConverterRegistry.EMPTY_ENTRY;
            }
            cache.put(key, entry);
        }
    }
}
