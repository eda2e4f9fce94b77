/*
 * Statistics success state that is compared, hashed and printed by its list alone.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success state holding the list of statistics.
 */
public final class StatsSuccess extends StatsState {
    public final List stats;

    public StatsSuccess(List stats) {
        super();
        this.stats = stats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StatsSuccess)) {
            return false;
        } else {
            StatsSuccess other = (StatsSuccess) obj;
            // Intrinsics.areEqual accepts nulls, so two instances with null lists compare equal.
            // Otherwise list equality is element-wise and order-sensitive.
            return Intrinsics.areEqual(stats, other.stats);
        }
    }

    @Override
    public final int hashCode() {
        return stats.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(stats=");
        // The text form comes from BooleanHash.appendWithSuffix, which receives the started
        // builder, the list and a closing parenthesis.
        return BooleanHash.appendWithSuffix(")", stats, sb);
    }
}
