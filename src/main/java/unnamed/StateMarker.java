/*
 * Two marker states, Active and Inactive, each with a single shared instance and no fields or
 * behaviour.
 */
package unnamed;

public abstract class StateMarker {

    public static final class Active extends StateMarker {
        public static final Active INSTANCE = new Active();
    }

    public static final class Inactive extends StateMarker {
        public static final Inactive INSTANCE = new Inactive();
    }
}
