/*
 * Builds an analytics event for an interaction with a product format: the constructor checks
 * required fields, stores them, and precomputes a fixed event name and a map of string attributes.
 * equals and hashCode cover the ten stored fields; toString and the map also carry a list
 * reference id fixed at null and a vertical order fixed at 0.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class UserInteractedWithFormatEvent implements NamedAttributes {
    public final ConsumeAction action;
    /**
     * Built once in the constructor as a Map; getAttributes casts it back.
     */
    public final Object attributes;
    public final EnvironmentType environment;
    public final String eventName;
    public final FormatType formatType;
    public final boolean isPreview;
    /**
     * listId, listType and formatType may be null; the other reference fields are null-checked.
     */
    public final String listId;
    public final String listType;
    public final int productId;
    public final int productOrderInList;
    public final String screen;
    public final List variantIds;

    /**
     * Defaults environment to EnvironmentType.App.
     */
    public UserInteractedWithFormatEvent(int productId2, List variantIds2, String screen2, String listId2, String listType2, FormatType formatType2, boolean isPreview2, int productOrderInList2, ConsumeAction action2) {
        this(productId2, variantIds2, screen2, listId2, listType2, formatType2, isPreview2, productOrderInList2, action2, EnvironmentType.App);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInteractedWithFormatEvent) {
                UserInteractedWithFormatEvent userInteractedWithFormatEvent = (UserInteractedWithFormatEvent) obj;
                // The derived eventName and attributes are not compared; enums compare by
                // identity.
                if (this.productId != userInteractedWithFormatEvent.productId || !Intrinsics.areEqual((Object) this.variantIds, (Object) userInteractedWithFormatEvent.variantIds) || !Intrinsics.areEqual((Object) this.screen, (Object) userInteractedWithFormatEvent.screen) || !Intrinsics.areEqual((Object) this.listId, (Object) userInteractedWithFormatEvent.listId) || !Intrinsics.areEqual((Object) this.listType, (Object) userInteractedWithFormatEvent.listType) || this.formatType != userInteractedWithFormatEvent.formatType || this.isPreview != userInteractedWithFormatEvent.isPreview || this.productOrderInList != userInteractedWithFormatEvent.productOrderInList || this.action != userInteractedWithFormatEvent.action || this.environment != userInteractedWithFormatEvent.environment) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Map getAttributes() {
        return (Map) this.attributes;
    }

    @Override
    public final String getName() {
        return this.eventName;
    }

    @Override
    public final int hashCode() {
        // Fields fold in toString order, with null strings counting as 0.
        int hashCode = MiscUtils.hashMix(HashHelper.addHash(this.productId * 31, 31, this.variantIds), 31, this.screen);
        String str = this.listId;
        // 961 = 31 * 31 also covers the constant listRefId and listVerticalOrder slots
        int i = (hashCode + (str == null ? 0 : str.hashCode())) * 961;
        String str2 = this.listType;
        int hashCode2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        FormatType formatType2 = this.formatType;
        // isPreview adds 1231 or 1237, the values of Boolean.hashCode; the extra factor of 31 here
        // stands for the fixed vertical order slot before productOrderInList.
        int i2 = (((hashCode2 + (formatType2 != null ? formatType2.hashCode() : 0)) * 31 + (this.isPreview ? 1231 : 1237)) * 961 + this.productOrderInList) * 31;
        int i3 = (this.action.hashCode() + i2) * 31;
        // environment is added last without a further multiply.
        return this.environment.hashCode() + i3;
    }

    @Override
    public final String toString() {
        // listRefId and listVerticalOrder are printed as fixed text since no fields hold them.
        return "UserInteractedWithFormat(productId=" + this.productId + ", variantIds=" + this.variantIds + ", screen=" + this.screen + ", listId=" + this.listId + ", listRefId=null, listType=" + this.listType + ", formatType=" + this.formatType + ", isPreview=" + this.isPreview + ", listVerticalOrder=0, productOrderInList=" + this.productOrderInList + ", action=" + this.action + ", environment=" + this.environment + ")";
    }

    public UserInteractedWithFormatEvent(int i, List list, String str, String str2, String str3, FormatType formatType2, boolean isPreview2, int productOrderInList2, ConsumeAction consumeAction, EnvironmentType environmentType) {
        Intrinsics.checkNotNullParameter(list, "variantIds");
        Intrinsics.checkNotNullParameter(str, "screen");
        Intrinsics.checkNotNullParameter(consumeAction, "action");
        Intrinsics.checkNotNullParameter(environmentType, "environment");
        this.productId = i;
        this.variantIds = list;
        this.screen = str;
        this.listId = str2;
        this.listType = str3;
        this.formatType = formatType2;
        this.isPreview = isPreview2;
        this.productOrderInList = productOrderInList2;
        this.action = consumeAction;
        this.environment = environmentType;
        // Every instance gets the same event name, whatever the action.
        this.eventName = "nx_exp_interacted_with_product";
        // A null formatType becomes an empty product type.
        String formatName = formatType2 != null ? formatType2.name() : null;
        // Built with Kotlin mapOf, which keeps insertion order. Variant ids are joined with ", ",
        // no prefix or postfix, and limit -1, so nothing is truncated: [5, 7] gives "5, 7". A null
        // listId becomes "", listRefId is null, listType may be null, and the preview flag and
        // orders are decimal strings; action and environment use getAlias.
        this.attributes = MapsKt.mapOf(new Pair("nx_product_id", String.valueOf(i)), new Pair("nx_variant_ids", CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null)), new Pair("nx_screen", str), new Pair("nx_list_id", str2 == null ? "" : str2), new Pair("nx_list_ref_id", null), new Pair("nx_list_type", str3), new Pair("nx_product_type", formatName != null ? formatName : ""), new Pair("nx_is_preview", String.valueOf(isPreview2)), new Pair("nx_list_vertical_order", String.valueOf(0)), new Pair("nx_product_order_in_list", String.valueOf(productOrderInList2)), new Pair("nx_action", consumeAction.getAlias()), new Pair("nx_environment", environmentType.getAlias()));
    }
}
