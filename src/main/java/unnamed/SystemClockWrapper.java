/*
 * Clock source tied to one zone; equality compares zones only, and toString wraps the zone as
 * SystemClock[...].
 */
package unnamed;

import java.io.Serializable;

public final class SystemClockWrapper extends ClockSource implements Serializable
{
    public final ClockZone zone;
    
    public SystemClockWrapper(final ClockZone zone) {
        this.zone = zone;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof SystemClockWrapper)) {
            return false;
        }
        return this.zone.equals(((SystemClockWrapper)o).zone);
    }
    
    @Override
    public final int hashCode() {
        // The hash is derived from the zone's hashValue, so 7 gives 8, and zones with equal hash
        // values hash alike.
        return this.zone.hashValue + 1;
    }
    
    @Override
    public final String toString() {
        return "SystemClock[" + this.zone + ']';
    }
}
