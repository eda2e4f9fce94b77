/*
 * Holds one list entry's cover, footer, rating count, id and type, with value equality over all
 * six fields. A second constructor fills in defaults from a bitmask and leaves contentType null.
 */
package unnamed;

import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem3 {
    public final ContentSlot coverDetails;
    public final FooterDetails footerDetails;
    public final Integer numberOfRates;
    public final int id;
    public final ContentType type;
    public final ProductType contentType;

    /**
     * coverDetails, footerDetails and type must be non-null; numberOfRates and contentType may be
     * null.
     */
    public ListItem3(ContentSlot coverDetails, FooterDetails footerDetails, Integer num, int i, ContentType type, ProductType contentType) {
        Intrinsics.checkNotNullParameter(coverDetails, "coverDetails");
        Intrinsics.checkNotNullParameter(footerDetails, "footerDetails");
        Intrinsics.checkNotNullParameter(type, "type");
        this.coverDetails = coverDetails;
        this.footerDetails = footerDetails;
        this.numberOfRates = num;
        this.id = i;
        this.type = type;
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem3)) {
            return false;
        }
        ListItem3 listItem3 = (ListItem3) obj;
        // type and contentType are compared with ==, and the other fields with null-aware equals.
        return Intrinsics.areEqual(this.coverDetails, listItem3.coverDetails) && Intrinsics.areEqual(this.footerDetails, listItem3.footerDetails) && Intrinsics.areEqual(this.numberOfRates, listItem3.numberOfRates) && this.id == listItem3.id && this.type == listItem3.type && this.contentType == listItem3.contentType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null numberOfRates or
        // contentType adds 0.
        int hashCode = (this.footerDetails.hashCode() + (this.coverDetails.hashCode() * 31)) * 31;
        Integer num = this.numberOfRates;
        int hashCode2 = (this.type.hashCode() + ((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.id) * 31)) * 31;
        ProductType contentType3 = this.contentType;
        return hashCode2 + (contentType3 != null ? contentType3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ListItem(coverDetails=" + this.coverDetails + ", footerDetails=" + this.footerDetails + ", numberOfRates=" + this.numberOfRates + ", id=" + this.id + ", type=" + this.type + ", contentType=" + this.contentType + ")";
    }

    // Mask bits 8 and 0x10 select the default id (-1) and the default type (Product).
    public ListItem3(ContentSlot coverDetails, FooterDetails footerDetails, Integer num, int i, ContentType type, int defaultsMask) {
        // contentType is always null here. For example, a mask of 0x18 yields id -1 and type
        // Product whatever i and type were passed, while a mask of 0 keeps both arguments.
        this(coverDetails, footerDetails, num, (defaultsMask & 8) != 0 ? -1 : i, (defaultsMask & 0x10) != 0 ? ContentType.Product : type, null);
    }
}
