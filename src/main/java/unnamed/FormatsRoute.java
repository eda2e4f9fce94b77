/*
 * Holds the six values of a serializable route: a product id, a mode, a source screen, an optional
 * list id, an optional list type and the product's position in the list. Serialization uses the
 * companion and the lazily built child serializers. Deserialized objects arrive through the
 * bitmask constructor, while code builds them through the plain constructor. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.bookcard.formats.navigation.Mode;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class FormatsRoute {

    public static final FormatsRouteCompanion Companion = new FormatsRouteCompanion();

    /**
     * Holds one slot per property in declaration order. Only mode (slot 1) and listType (slot 4)
     * get lazily created serializers; the other slots are null. PUBLICATION mode lets racing
     * threads each compute a value, while every reader sees the first value stored.
     */
    public static final Lazy[] childSerializers;

    public final int productId;

    public final Mode mode;

    public final String sourceScreen;

    public final String listId;

    public final AnalyticsListType listType;

    public final int productOrderInList;

    static {
        LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(safetyMode, new LazyProvider(21)), null, null, LazyKt.lazy(safetyMode, new LazyProvider(22)), null};
    }

    // Deserialization constructor: all six fields must have been read.
    public FormatsRoute(int seen0, int productId, Mode mode, String sourceScreen, String listId, AnalyticsListType listType, int productOrderInList) {
        // 63 is 0b111111, one bit per property, so every bit must be set. For example, seen0 = 31
        // lacks the top bit and reports the missing field through the serializer's descriptor.
        if (63 != (seen0 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 63, FormatsRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.productId = productId;
        this.mode = mode;
        this.sourceScreen = sourceScreen;
        this.listId = listId;
        this.listType = listType;
        this.productOrderInList = productOrderInList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormatsRoute)) {
            return false;
        }
        FormatsRoute formatsRoute = (FormatsRoute) o;
        if (this.productId != formatsRoute.productId) {
            return false;
        }
        // Enum fields compare by identity; strings use areEqual, which treats two nulls as equal.
        if (this.mode != formatsRoute.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceScreen, formatsRoute.sourceScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listId, formatsRoute.listId)) {
            return false;
        }
        if (this.listType != formatsRoute.listType) {
            return false;
        }
        return this.productOrderInList == formatsRoute.productOrderInList;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, and listId and listType add 0 when they are
        // null.
        int result = this.productId * 31;
        int hash = HashHelper.addHash((this.mode.hashCode() + result) * 31, 31, this.sourceScreen);
        String listId = this.listId;
        int listIdHash = (hash + (listId == null ? 0 : listId.hashCode())) * 31;
        AnalyticsListType listType = this.listType;
        return (listIdHash + (listType != null ? listType.hashCode() : 0)) * 31 + this.productOrderInList;
    }

    @Override
    public final String toString() {
        return "FormatsRoute(productId=" + this.productId + ", mode=" + this.mode + ", sourceScreen=" + this.sourceScreen + ", listId=" + this.listId + ", listType=" + this.listType + ", productOrderInList=" + this.productOrderInList + ")";
    }

    /**
     * A null mode or sourceScreen is rejected with a Kotlin null-check exception; listId and
     * listType may be null.
     */
    public FormatsRoute(int productId, Mode mode, String sourceScreen, String listId, AnalyticsListType listType, int productOrderInList) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        this.productId = productId;
        this.mode = mode;
        this.sourceScreen = sourceScreen;
        this.listId = listId;
        this.listType = listType;
        this.productOrderInList = productOrderInList;
    }
}
