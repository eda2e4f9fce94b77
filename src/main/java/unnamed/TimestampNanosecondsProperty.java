/*
 * Property reference for the nanoseconds field of a Firebase Timestamp, exposed as one shared
 * instance that reads the field from a given object.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampNanosecondsProperty extends LookupMap {
    /**
     * Records the owning class, property name and JVM getter signature for reflection-style
     * lookup.
     */
    public static final TimestampNanosecondsProperty NANOSECONDS = new TimestampNanosecondsProperty(Timestamp.class, "nanoseconds", "getNanoseconds()I", 0);

    @Override
    public final Object get(Object obj) {
        // The argument must be a Timestamp, otherwise the cast throws ClassCastException.
        return ((Timestamp)obj).nanoseconds;
    }

    public TimestampNanosecondsProperty(Class clazz, String name, String getter, int flags) {
        super(clazz, name, getter, flags);
    }
}
