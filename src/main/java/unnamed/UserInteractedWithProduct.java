/*
 * Analytics event recording that a user interacted with a product. The constructor checks the
 * required arguments, fixes the event name and the App environment, and builds the string
 * attribute map once. getName and getAttributes then return those stored values. equals, hashCode
 * and toString use the raw fields, not the map.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class UserInteractedWithProduct implements NamedAttributes {

    public final int productId;
    public final List variantIds;
    public final String screen;
    public final String listId;
    public final String listRefId;
    public final String listType;
    public final int listVerticalOrder;
    public final int productOrderInList;
    public final ActionType2 action;
    public final EnvironmentType environment;
    public final String name;
    public final Object attributes;

    public UserInteractedWithProduct(int productId, List variantIds, String screen, String listId, String listRefId, String listType, int listVerticalOrder, int productOrderInList, ActionType2 action) {
        // The environment is always App, since no constructor argument sets it.
        EnvironmentType environment = EnvironmentType.App;
        // Only variantIds, screen and action are required. listId, listRefId and listType may be
        // null.
        Intrinsics.checkNotNullParameter(variantIds, "variantIds");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.productId = productId;
        this.variantIds = variantIds;
        this.screen = screen;
        this.listId = listId;
        this.listRefId = listRefId;
        this.listType = listType;
        this.listVerticalOrder = listVerticalOrder;
        this.productOrderInList = productOrderInList;
        this.action = action;
        this.environment = environment;
        this.name = "nx_exp_interacted_with_product";
        Pair p2 = new Pair("nx_product_id", String.valueOf(productId));
        // The ids are joined with ", " and no prefix, suffix or limit, so a list of 3 and 7
        // becomes "3, 7".
        Pair p3 = new Pair("nx_variant_ids", CollectionsKt.joinToString(variantIds, ", ", "", "", -1, "...", null));
        Pair p4 = new Pair("nx_screen", screen);
        // The field was already assigned, so only the map entry turns a null listId into an empty
        // string; listRefId and listType enter the map as given.
        if (listId == null) {
            listId = "";
        }
        // Integers become decimal strings, and the action and environment contribute their aliases
        // rather than their enum names.
        this.attributes = MapsKt.mapOf(p2, p3, p4, new Pair("nx_list_id", listId), new Pair("nx_list_ref_id", listRefId), new Pair("nx_list_type", listType), new Pair("nx_list_vertical_order", String.valueOf(listVerticalOrder)), new Pair("nx_product_order_in_list", String.valueOf(productOrderInList)), new Pair("nx_action", action.getAlias()), new Pair("nx_environment", environment.getAlias()));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInteractedWithProduct)) {
            return false;
        }
        UserInteractedWithProduct other = (UserInteractedWithProduct) obj;
        // Fields are compared in declaration order, enums by identity. The derived name and
        // attribute map are left out because they follow from the fields.
        return this.productId != other.productId ? false : Intrinsics.areEqual(this.variantIds, other.variantIds) ? Intrinsics.areEqual(this.screen, other.screen) ? Intrinsics.areEqual(this.listId, other.listId) ? Intrinsics.areEqual(this.listRefId, other.listRefId) ? Intrinsics.areEqual(this.listType, other.listType) ? this.listVerticalOrder != other.listVerticalOrder ? false : this.productOrderInList != other.productOrderInList ? false : this.action == other.action && this.environment == other.environment : false : false : false : false : false;
    }

    @Override // unnamed.NamedAttributes
    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. A null string field adds 0,
        // matching equals, which treats two nulls as equal.
        int variantsHash = HashHelper.addHash(this.productId * 31, 31, this.variantIds);
        int screenHash = HashHelper.addHash(variantsHash, 31, this.screen);
        String str = this.listId;
        int listIdHash = (screenHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.listRefId;
        int listRefIdHash = (listIdHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.listType;
        return this.environment.hashCode() + ((this.action.hashCode() + ((((((listRefIdHash + (str3 != null ? str3.hashCode() : 0)) * 31) + this.listVerticalOrder) * 31) + this.productOrderInList) * 31)) * 31);
    }

    @Override // unnamed.NamedAttributes
    public final Map getAttributes() {
        // The cast restores the Map type of the value built in the constructor.
        return (Map) this.attributes;
    }

    public final String toString() {
        // Shows listId as stored, so a null id prints as null here even though the map holds an
        // empty string.
        return "UserInteractedWithProduct(productId=" + this.productId + ", variantIds=" + this.variantIds + ", screen=" + this.screen + ", listId=" + this.listId + ", listRefId=" + this.listRefId + ", listType=" + this.listType + ", listVerticalOrder=" + this.listVerticalOrder + ", productOrderInList=" + this.productOrderInList + ", action=" + this.action + ", environment=" + this.environment + ")";
    }
}
