/*
 * Analytics event value for a basic share: screen and element type are required, productId may be
 * null, and equality, hashing and text form all cover those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShareBasicEvent extends AnalyticsInfo {
    public final EntryType interactionElementType;
    public final Integer productId;
    public final String screen;

    public ShareBasicEvent(String str, Integer num, EntryType entryType) {
        super();
        Intrinsics.checkNotNullParameter(str, "screen");
        Intrinsics.checkNotNullParameter(entryType, "interactionElementType");
        this.screen = str;
        this.productId = num;
        this.interactionElementType = entryType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareBasicEvent)) {
            return false;
        }
        ShareBasicEvent shareBasicEvent = (ShareBasicEvent) obj;
        // Screen and productId compare by value with nulls allowed; the element type compares by
        // identity.
        return Intrinsics.areEqual((Object) this.screen, (Object) shareBasicEvent.screen) && Intrinsics.areEqual((Object) this.productId, (Object) shareBasicEvent.productId) && this.interactionElementType == shareBasicEvent.interactionElementType;
    }

    public int hashCode() {
        int hashCode = this.screen.hashCode() * 31;
        Integer num = this.productId;
        // Standard 31 multiplier chain; a null productId contributes 0, so hash = typeHash +
        // screenHash * 961.
        return this.interactionElementType.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    public String toString() {
        String str = this.screen;
        Integer num = this.productId;
        EntryType entryType = this.interactionElementType;
        return "ShareBasic(screen=" + str + ", productId=" + num + ", interactionElementType=" + entryType + ")";
    }
}
