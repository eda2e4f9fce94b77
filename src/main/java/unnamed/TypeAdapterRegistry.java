/*
 * Keeps two Class-keyed maps: adapters, seeded with built-in String, Boolean and Date adapters,
 * and factories, which holds encoders registered by callers. A shared ObjectTypeAdapter is kept as
 * defaultAdapter. The constructor and registerAdapter each remove a class from the other map when
 * adding it, so a class added through these paths is held by only one map.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeAdapterFactory {
    public final HashMap factories;
    public final HashMap adapters;
    public final ObjectTypeAdapter defaultAdapter;
    public boolean locked;

    public TypeAdapterRegistry () {
        this.factories = new HashMap();
        this.adapters = new HashMap();
        this.locked = false;
        this.defaultAdapter = TypeAdapterRegistry.objectAdapter;
        this.adapters.put( String.class, TypeAdapterRegistry.stringAdapter );
        this.factories.remove( String.class );
        this.adapters.put( Boolean.class, TypeAdapterRegistry.booleanAdapter );
        this.factories.remove( Boolean.class );
        this.adapters.put( Date.class, TypeAdapterRegistry.dateAdapter );
        this.factories.remove( Date.class );
    }

    /**
     * Returns this so registrations can be chained. Registering the same class again replaces the
     * earlier encoder and also drops any built-in adapter for it.
     */
    public final TypeAdapterFactory registerAdapter(Class type, ObjectEncoder encoder) {
        this.factories.put(type, encoder);
        this.adapters.remove(type);

        return this;
    }

    public static final ObjectTypeAdapter objectAdapter = new ObjectTypeAdapter(0);
    public static final ValueWriter stringAdapter = new ValueWriter(0);
    public static final ValueWriter booleanAdapter = new ValueWriter(1);
    public static final DateTypeAdapter dateAdapter = new DateTypeAdapter();

}
