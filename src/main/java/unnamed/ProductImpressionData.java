/*
 * An immutable analytics record of one product impression: product id, variant ids, the list it
 * appeared in and its vertical and in-list positions. equals, hashCode and toString cover the same
 * fields. toString and hashCode also account for a listRefId that is always null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductImpressionData {
    public final String listId;
    public final String listType;
    public final int listVerticalOrder;
    public final int productId;
    public final int productOrderInList;
    /**
     * Declared as Object but always set from a List in the constructor; equals and hashCode call
     * it without a null check, so it must be non-null.
     */
    public final Object variantIds;

    /**
     * The argument order (ids and positions first, then list strings, then variants) differs from
     * the field order; callers must follow this order.
     */
    public ProductImpressionData(int productId, int listVerticalOrder, int productOrderInList, String listId, String listType, List variantIds) {
        this.productId = productId;
        this.variantIds = variantIds;
        this.listId = listId;
        this.listType = listType;
        this.listVerticalOrder = listVerticalOrder;
        this.productOrderInList = productOrderInList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductImpressionData)) {
            return false;
        }
        ProductImpressionData other = (ProductImpressionData) obj;
        // listId and listType may be null; Intrinsics.areEqual is used for those, while variantIds is called
        // directly.
        return this.productId == other.productId && this.variantIds.equals(other.variantIds) && Intrinsics.areEqual(this.listId, other.listId) && Intrinsics.areEqual(this.listType, other.listType) && this.listVerticalOrder == other.listVerticalOrder && this.productOrderInList == other.productOrderInList;
    }

    @Override
    public final int hashCode() {
        // Example with productId 1, empty variantIds (hash 1), null strings and both positions 0:
        // 31, then (1 + 31) * 31 = 992, then 992 * 961 = 953312, and the final result is 953312 *
        // 961 = 916132832.
        int hash = this.productId * 31;
        int withVariants = (this.variantIds.hashCode() + hash) * 31;
        String listId = this.listId;
        // listRefId is always null and adds nothing, hence 31 * 31
        int withListId = (withVariants + (listId == null ? 0 : listId.hashCode())) * 961;
        String listType = this.listType;
        // The two positions are added last, each after one more multiply by 31.
        return ((withListId + (listType != null ? listType.hashCode() : 0)) * 31 + this.listVerticalOrder) * 31 + this.productOrderInList;
    }

    @Override
    public final String toString() {
        StringBuilder d3 = new StringBuilder("ProductImpressionData(productId=");
        d3.append(this.productId);
        d3.append(", variantIds=");
        d3.append(this.variantIds);
        d3.append(", listId=");
        d3.append(this.listId);
        d3.append(", listRefId=");
        // No listRefId field exists, so toString always prints null for it, to match hashCode.
        d3.append((String) null);
        d3.append(", listType=");
        d3.append(this.listType);
        d3.append(", listVerticalOrder=");
        d3.append(this.listVerticalOrder);
        d3.append(", productOrderInList=");
        // MiscUtils.appendIntAndString receives the position and ")" to finish the string.
        return MiscUtils.appendIntAndString(d3, this.productOrderInList, ")");
    }
}
