/*
 * Turns a bit mask into the set of SubscriptionFlag entries whose getValue shares at least one bit
 * with it; a mask of zero yields an empty, non-null EnumSet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;

public final class FlagSetConverter {
    public static EnumSet toEnumSet(long flags) {
        EnumSet result = EnumSet.noneOf(SubscriptionFlag.class);
        for (SubscriptionFlag subscriptionFlag : (Iterable<SubscriptionFlag>) SubscriptionFlag.entries) {
            if ((subscriptionFlag.getValue() & flags) != 0L) {
                result.add(subscriptionFlag);
            }
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }
}
