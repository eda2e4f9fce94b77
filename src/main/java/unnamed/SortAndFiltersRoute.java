/*
 * Serializable navigation route that carries the sort and filter screen's arguments: type, query,
 * facet type, list id and ref id, list type and source screen. It has two constructors. The one
 * taking a leading bitmask is used when decoding and fills absent optional fields with defaults.
 * The plain one checks the non-null arguments. equals and hashCode cover all seven properties.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.models.facets.FacetType;
import com.mirarel.nextory.sortandfilters.SortAndFilterType;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SortAndFiltersRoute {
    public static final SortAndFiltersRouteCompanion Companion = new SortAndFiltersRouteCompanion();
    /**
     * One entry per property in declaration order; only type (index 0) and facetType (index 2)
     * have their own serializer, while the null entries fall back to the default serializers.
     */
    public static final Lazy[] childSerializers;
    public final FacetType facetType;
    public final int listId;
    public final Integer listRefId;
    public final String listType;
    public final String query;
    public final String sourceScreen;
    public final SortAndFilterType type;

    static {
        // PUBLICATION mode lets several threads compute a serializer at the same time, but all of
        // them get the first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{LazyKt.lazy(mode, new SerializerProvider2(29)), null, LazyKt.lazy(mode, new SerializerProvider(0)), null, null, null, null};
    }

    public SortAndFiltersRoute(int i, SortAndFilterType sortAndFilterType, String str, FacetType facetType, int i2, Integer num, String str2, String str3) {
        // Bit k of i marks property k as present; 67 = 1 + 2 + 64 covers type, query and
        // sourceScreen, the properties without defaults, so any of them missing throws.
        if (67 != (i & 67)) {
            PluginExceptionsKt.throwMissingFieldException(i, 67, RouteSerializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException always throws.
            throw null;
        }
        this.type = sortAndFilterType;
        this.query = str;
        // Optional properties fall back to defaults when their bit is clear: for i = 71 (67 + 4),
        // facetType comes from the argument, listId becomes 0, and listRefId and listType become
        // null.
        if ((i & 4) == 0) {
            this.facetType = FacetType.None;
        } else {
            this.facetType = facetType;
        }
        if ((i & 8) == 0) {
            this.listId = 0;
        } else {
            this.listId = i2;
        }
        if ((i & 16) == 0) {
            this.listRefId = null;
        } else {
            this.listRefId = num;
        }
        if ((i & 32) == 0) {
            this.listType = null;
        } else {
            this.listType = str2;
        }
        this.sourceScreen = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortAndFiltersRoute)) {
            return false;
        }
        SortAndFiltersRoute sortAndFiltersRoute = (SortAndFiltersRoute) obj;
        if (this.type != sortAndFiltersRoute.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, sortAndFiltersRoute.query)) {
            return false;
        }
        if (this.facetType != sortAndFiltersRoute.facetType) {
            return false;
        }
        if (this.listId != sortAndFiltersRoute.listId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listRefId, sortAndFiltersRoute.listRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listType, sortAndFiltersRoute.listType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceScreen, sortAndFiltersRoute.sourceScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.type.hashCode() * 31;
        String str = this.query;
        // Standard 31-multiplier chaining in property order, with null query, listRefId or
        // listType adding 0.
        int m = ((this.facetType.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31 + this.listId) * 31;
        Integer num = this.listRefId;
        int m2 = (m + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.listType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // sourceScreen is dereferenced without a null check because both constructors require it.
        return this.sourceScreen.hashCode() + ((m2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SortAndFiltersRoute(type=");
        sb.append(this.type);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", facetType=");
        sb.append(this.facetType);
        sb.append(", listId=");
        sb.append(this.listId);
        sb.append(", listRefId=");
        sb.append(this.listRefId);
        sb.append(", listType=");
        sb.append(this.listType);
        sb.append(", sourceScreen=");
        return sb.append(this.sourceScreen).append(")").toString();
    }

    public SortAndFiltersRoute(SortAndFilterType sortAndFilterType, String str, FacetType facetType, int i, Integer num, String str2, String str3) {
        // type, facetType and sourceScreen must be non-null; query, listRefId and listType may be
        // null.
        Intrinsics.checkNotNullParameter(sortAndFilterType, "type");
        Intrinsics.checkNotNullParameter(facetType, "facetType");
        Intrinsics.checkNotNullParameter(str3, "sourceScreen");
        this.type = sortAndFilterType;
        this.query = str;
        this.facetType = facetType;
        this.listId = i;
        this.listRefId = num;
        this.listType = str2;
        this.sourceScreen = str3;
    }
}
