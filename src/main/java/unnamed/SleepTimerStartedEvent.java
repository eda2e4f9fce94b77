/*
 * A named event carrying a duration and a SleepTimerType. Its attribute map is built once in the
 * constructor from those two values, and getAttributes returns that same map on every call.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SleepTimerStartedEvent implements NamedAttributes {
    public final int duration;
    public final SleepTimerType type;
    public final Object attributes;

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof SleepTimerStartedEvent)) {
            return false;
        }
        SleepTimerStartedEvent other = (SleepTimerStartedEvent)o;
        int otherDuration = other.duration;
        if(this.duration != otherDuration) {
            return false;
        }
        // type is compared by reference. The attribute map is left out of equals and hashCode
        // because it is derived from duration and type.
        return this.type == other.type;
    }

    @Override
    public final String getName() {
        return "nx_rnl_started_sleep_timer";
    }

    @Override
    public final int hashCode() {
        // Example: duration 30 gives 930 plus the type's hash.
        int result = this.duration * 0x1F;
        return this.type.hashCode() + result;
    }

    @Override
    public final Map getAttributes() {
        return (Map)this.attributes;
    }

    @Override
    public final String toString() {
        return "SleepTimerStartedEvent(duration=" + this.duration + ", type=" + this.type + ")";
    }

    public SleepTimerStartedEvent(int duration, SleepTimerType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.duration = duration;
        this.type = type;
        Integer boxedDuration = duration;
        Pair durationEntry = new Pair("nx_sleep_timer_duration", boxedDuration);
        String alias = type.getAlias();
        // Maps the fixed key nx_sleep_timer_duration to the boxed duration and
        // nx_sleep_timer_duration_type to the type's alias. For example, duration 15 maps the
        // first key to 15.
        this.attributes = MapsKt.mapOf(durationEntry, new Pair("nx_sleep_timer_duration_type", alias));
    }
}
