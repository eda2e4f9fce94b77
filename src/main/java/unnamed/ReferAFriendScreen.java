/*
 * An analytics value naming a screen, an optional product id and an interaction element type, with
 * equality, hashing and text form over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReferAFriendScreen extends AnalyticsInfo {

    public final String screen;

    public final Integer productId;

    public final EntryType interactionElementType;

    /**
     * screen and interactionElementType must be non-null, while productId may be null.
     */
    public ReferAFriendScreen(String screen, Integer productId, EntryType interactionElementType) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(interactionElementType, "interactionElementType");
        this.screen = screen;
        this.productId = productId;
        this.interactionElementType = interactionElementType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferAFriendScreen)) {
            return false;
        }
        ReferAFriendScreen referAFriendScreen = (ReferAFriendScreen) obj;
        // The element type is compared by reference, not with equals.
        if (!Intrinsics.areEqual(this.screen, referAFriendScreen.screen) || !Intrinsics.areEqual(this.productId, referAFriendScreen.productId) || this.interactionElementType != referAFriendScreen.interactionElementType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int screenHash = this.screen.hashCode() * 31;
        Integer num = this.productId;
        // A null productId contributes 0, giving (screen.hashCode() * 31 + productIdHash) * 31 +
        // elementTypeHash.
        return this.interactionElementType.hashCode() + ((screenHash + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ReferAFriend(screen=" + this.screen + ", productId=" + this.productId + ", interactionElementType=" + this.interactionElementType + ")";
    }
}
