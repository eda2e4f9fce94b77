/*
 * An immutable value record for a promotional carousel card, exposed through HomeCardSource.
 * equals compares all five fields, hashCode combines all five, and toString lists them. getCount,
 * from HomeCardSource, reports entryId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PromotionalCarouselEntry implements HomeCardSource {
    public final int entryId;
    /**
     * refId may be null in the constructor; equals and hashCode handle a null value.
     */
    public final Integer refId;
    public final String type;
    public final String title;
    /**
     * The list is stored as given and returned by getProducts as is, so later changes to it alter
     * equals and hashCode. It must be non-null for those two methods.
     */
    public final ArrayList products;

    public PromotionalCarouselEntry(int entryId, Integer refId, String type, String title, ArrayList products) {
        // Only type and title are checked here; refId may be null and products is not checked.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.entryId = entryId;
        this.refId = refId;
        this.type = type;
        this.title = title;
        this.products = products;
    }

    @Override
    public final int getCount() {
        return this.entryId;
    }

    public final List getProducts() {
        return this.products;
    }

    public final Integer getRefId() {
        return this.refId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; an object of any other class is never equal.
        if (this != o) {
            if (o instanceof PromotionalCarouselEntry) {
                PromotionalCarouselEntry other = (PromotionalCarouselEntry) o;
                if (this.entryId == other.entryId && Intrinsics.areEqual(this.refId, other.refId)
                        && Intrinsics.areEqual(this.type, other.type)
                        && Intrinsics.areEqual(this.title, other.title)
                        && this.products.equals(other.products)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override  
    public final int hashCode() {
        // refId's hash, or 0 when it is null, plus entryId*31 is multiplied by 31 and then mixed
        // with type and title; the products hash is added last. For example, entryId 2 with a null
        // refId gives (0+62)*31=1922 before mixing.
        return this.products.hashCode() + MiscUtils.hashMix(MiscUtils.hashMix(((this.refId == null ? 0 : this.refId.hashCode()) + this.entryId * 0x1F) * 0x1F, 0x1F, this.type), 0x1F, this.title);
    }

    @Override  
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("PromotionalCarouselEntry(entryId=");
        stringBuilder0.append(this.entryId);
        stringBuilder0.append(", refId=");
        stringBuilder0.append(this.refId);
        stringBuilder0.append(", type=");
        stringBuilder0.append(this.type);
        stringBuilder0.append(", title=");
        stringBuilder0.append(this.title);
        stringBuilder0.append(", products=");
        // The closing ")" and the list go to BooleanHasher.appendListAndClose, which returns the
        // finished string.
        return BooleanHasher.appendListAndClose(")", this.products, stringBuilder0);
    }
}
