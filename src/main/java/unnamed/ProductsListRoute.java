/*
 * Describes the arguments for a product list screen as a serializable route with value equality.
 * The bitmask constructor builds it from decoded fields. It rejects input that lacks a required
 * field and fills defaults for the rest. The plain constructor takes every value directly. The
 * static childSerializers array lines up with the eleven properties in constructor order and holds
 * lazy serializers only where a property needs one.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.models.filters.SortField;
import com.mirarel.nextory.models.product.L3Source;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
@SerializeWith
public final class ProductsListRoute {
    public static final SerializerProvider5 Companion = new SerializerProvider5();

    /**
     * Index 0 is l3Source, 8 is sortKeys and 9 is defaultSortKey; the other eight slots are null.
     */
    public static final Lazy[] childSerializers;
    public final String analyticsType;
    public final SortField.Key defaultSortKey;
    public final L3Source l3Source;
    public final String contentType;
    public final Integer refId;
    public final List sortKeys;
    public final int sourceId;
    public final String title;
    public final int productId;
    public final boolean showFilters;
    public final String screenName;

    // The bitmask marks which fields were present; missing optional fields get their defaults.
    public ProductsListRoute(int i, L3Source l3Source, int i2, String str, Integer num, int i3, String str2, String str3, boolean z, List list, SortField.Key sortField$Key, String str4) {
        // Bit n marks parameter n as present, counting l3Source as 0. 79 is bits 0, 1, 2, 3 and 6,
        // so l3Source, sourceId, title, refId and screenName are required. A mask of 15 gives 15 &
        // 79 = 15, not 79, so decoding fails because screenName is missing.
        if (79 != (i & 79)) {
            // throwMissingFieldException throws a MissingFieldException naming the absent fields
            // from the descriptor, so construction stops here.
            PluginExceptionsKt.throwMissingFieldException(i, 79, ProductsListRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.l3Source = l3Source;
        this.sourceId = i2;
        this.title = str;
        this.refId = num;
        // Optional fields keep the decoded value only when their bit is set: 16 for productId,
        // which otherwise becomes -1, and 32 for contentType, which otherwise becomes null.
        if ((i & 16) == 0) {
            this.productId = -1;
        } else {
            this.productId = i3;
        }
        if ((i & 32) == 0) {
            this.contentType = null;
        } else {
            this.contentType = str2;
        }
        this.screenName = str3;
        // 128 selects showFilters, 256 sortKeys, 512 defaultSortKey and 1024 analyticsType; a
        // clear bit gives false, an empty list or null respectively.
        if ((i & 128) == 0) {
            this.showFilters = false;
        } else {
            this.showFilters = z;
        }
        if ((i & 256) == 0) {
            this.sortKeys = EmptyList.INSTANCE;
        } else {
            this.sortKeys = list;
        }
        if ((i & 512) == 0) {
            this.defaultSortKey = null;
        } else {
            this.defaultSortKey = sortField$Key;
        }
        if ((i & 1024) == 0) {
            this.analyticsType = null;
        } else {
            this.analyticsType = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductsListRoute)) {
            return false;
        }
        ProductsListRoute productsListRoute = (ProductsListRoute) obj;
        // l3Source and defaultSortKey are compared by reference with ==; the other object fields
        // go through null-aware equals, so the list compares by contents.
        return this.l3Source == productsListRoute.l3Source && this.sourceId == productsListRoute.sourceId && Intrinsics.areEqual(this.title, productsListRoute.title) && Intrinsics.areEqual(this.refId, productsListRoute.refId) && this.productId == productsListRoute.productId && Intrinsics.areEqual(this.contentType, productsListRoute.contentType) && Intrinsics.areEqual(this.screenName, productsListRoute.screenName) && this.showFilters == productsListRoute.showFilters && Intrinsics.areEqual(this.sortKeys, productsListRoute.sortKeys) && this.defaultSortKey == productsListRoute.defaultSortKey && Intrinsics.areEqual(this.analyticsType, productsListRoute.analyticsType);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals through the helper mixers, with 31 as
        // the multiplier and 0 for each null refId, contentType, defaultSortKey or analyticsType.
        int hashMix = MiscUtils.hashMix(((this.l3Source.hashCode() * 31) + this.sourceId) * 31, 31, this.title);
        Integer num = this.refId;
        int n = (hashMix + (num == null ? 0 : num.hashCode())) * 31;
        int withProductId = (n + this.productId) * 31;
        String str = this.contentType;
        int hashMix2 = HashHelper.addHash((BooleanHasher.booleanHashCode(this.showFilters) + MiscUtils.hashMix((withProductId + (str == null ? 0 : str.hashCode())) * 31, 31, this.screenName)) * 31, 31, this.sortKeys);
        SortField.Key sortField$Key = this.defaultSortKey;
        int hashCode = (hashMix2 + (sortField$Key == null ? 0 : sortField$Key.hashCode())) * 31;
        String str2 = this.analyticsType;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductsListRoute(l3Source=");
        sb.append(this.l3Source);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", refId=");
        sb.append(this.refId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", screenName=");
        sb.append(this.screenName);
        sb.append(", showFilters=");
        sb.append(this.showFilters);
        sb.append(", sortKeys=");
        sb.append(this.sortKeys);
        sb.append(", defaultSortKey=");
        sb.append(this.defaultSortKey);
        sb.append(", analyticsType=");
        return sb.append(this.analyticsType).append(")").toString();
    }

    static {
        // PUBLICATION lets several threads compute a serializer at once, and the first finished
        // value is the one every caller sees.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{LazyKt.lazy(lazyMode, new SerializerProvider2(5)), null, null, null, null, null, null, null, LazyKt.lazy(lazyMode, new SerializerProvider2(6)), LazyKt.lazy(lazyMode, new SerializerProvider2(7)), null};
    }

    /**
     * l3Source, title and screenName must be non-null. Unlike the bitmask path, this one sets no
     * defaults, so productId and sortKeys come straight from the caller.
     */
    public ProductsListRoute(L3Source l3Source, int i, String str, Integer num, int i2, String str2, String str3, boolean z, ArrayList arrayList, SortField.Key sortField$Key, String str4) {
        Intrinsics.checkNotNullParameter(l3Source, "l3Source");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str3, "screenName");
        this.l3Source = l3Source;
        this.sourceId = i;
        this.title = str;
        this.refId = num;
        this.productId = i2;
        this.contentType = str2;
        this.screenName = str3;
        this.showFilters = z;
        this.sortKeys = arrayList;
        this.defaultSortKey = sortField$Key;
        this.analyticsType = str4;
    }
}
