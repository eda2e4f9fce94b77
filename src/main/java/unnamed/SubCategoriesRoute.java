/*
 * A navigation route that names a subcategory screen by content type, title and category id, and
 * can be serialized with kotlinx.serialization. One constructor serves plugin-generated decoding
 * and takes a bitmask of the elements seen; the other builds the route directly from a non-null
 * type and title. equals and hashCode cover all three fields.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.models.product.ProductType;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class SubCategoriesRoute {
    public static final SubCategoriesRouteCompanion Companion = new SubCategoriesRouteCompanion();
    /**
     * Only contentType, at index 0, gets a lazily created serializer; the title and categoryId
     * slots are null.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(2)), null, null};
    public final ProductType contentType;
    public final int categoryId;
    public final String title;

    public SubCategoriesRoute(int seen, ProductType contentType, String title, int categoryId) {
        // contentType and title (bits 0 and 1) are required
        if (3 != (seen & 3)) {
            // Reports which of the two required fields were absent; the call throws, so the throw
            // below is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SubCategoriesRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentType = contentType;
        this.title = title;
        // categoryId is optional and defaults to -1 when bit 2 is clear. For example, seen = 3
        // gives -1, while seen = 7 keeps the decoded value.
        if ((seen & 4) == 0) {
            this.categoryId = -1;
        } else {
            this.categoryId = categoryId;
        }
    }

    public SubCategoriesRoute(ProductType contentType, String title, int categoryId) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.contentType = contentType;
        this.title = title;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubCategoriesRoute)) {
            return false;
        }
        SubCategoriesRoute subCategoriesRoute = (SubCategoriesRoute) obj;
        // Enum constants are compared by identity.
        if (this.contentType != subCategoriesRoute.contentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, subCategoriesRoute.title)) {
            return false;
        }
        return this.categoryId == subCategoriesRoute.categoryId;
    }

    @Override
    public final int hashCode() {
        // categoryId is added last, without scaling.
        return MiscUtils.hashMix(this.contentType.hashCode() * 31, 31, this.title) + this.categoryId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SubCategoriesRoute(contentType=");
        stringBuilder.append(this.contentType);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", categoryId=");
        return MiscUtils.appendIntAndString(stringBuilder, this.categoryId, ")");
    }
}
