/*
 * Pause event with a shared PAUSE constant; all instances compare equal whatever their name, and
 * toString always prints Pause.
 */
package unnamed;

public final class PauseEvent extends EventBase {
    public static final PauseEvent PAUSE = new PauseEvent("pause");

    public PauseEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else return other instanceof PauseEvent;
    }

    /**
     * The fixed hash keeps hashCode consistent with equals treating every PauseEvent as equal.
     */
    @Override
    public final int hashCode() {
        return 1250273257;
    }

    @Override
    public final String toString() {
        return "Pause";
    }
}
