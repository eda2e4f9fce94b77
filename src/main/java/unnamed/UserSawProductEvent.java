/*
 * Analytics event recording that a user saw a product at a given position in a list on a screen.
 * The constructor keeps the raw fields for equality, hashing and toString. It also builds, once,
 * the string attribute map that getAttributes returns under the event name from getName. Null list
 * fields become empty strings in the map, while equals and hashCode still compare the raw nullable
 * fields.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UserSawProductEvent implements NamedAttributes {
   public final int productId;
   public final List variantIds;
   public final String listId;
   public final String listRefId;
   public final String listType;
   public final int listVerticalOrder;
   public final int productOrderInList;
   public final String screen;
   /**
    * Holds the map built in the constructor. It is typed Object and cast back in getAttributes.
    */
   public final Object attributes;

   public UserSawProductEvent(int productId, List variantIds, String listId, String listRefId, String listType, int listVerticalOrder, int productOrderInList, String screen) {
      // variantIds and screen must be non-null, while the three list fields may be null.
      Intrinsics.checkNotNullParameter(variantIds, "variantIds");
      Intrinsics.checkNotNullParameter(screen, "screen");
      this.productId = productId;
      this.variantIds = variantIds;
      this.listId = listId;
      this.listRefId = listRefId;
      this.listType = listType;
      this.listVerticalOrder = listVerticalOrder;
      this.productOrderInList = productOrderInList;
      this.screen = screen;
      String productIdText = String.valueOf(productId);
      Pair productIdPair = new Pair("nx_product_id", productIdText);
      Pair screenPair = new Pair("nx_screen", screen);
      // The separator is a comma with no prefix or postfix. A limit of -1 means no truncation, so
      // the "..." marker is never used. Example: variant ids [5, 7] become "5,7", and an empty
      // list becomes "".
      String variantIdsText = kotlin.collections.CollectionsKt.joinToString(variantIds, ",", "", "", -1, "...", null);
      Pair variantIdsPair = new Pair("nx_variant_ids", variantIdsText);
      // A null list id is stored as "", so every attribute value is a non-null string.
      String listIdText = listId == null ? "" : listId;
      Pair listIdPair = new Pair("nx_list_id", listIdText);
      String listRefIdText = listRefId == null ? "" : listRefId;
      Pair listRefIdPair = new Pair("nx_list_ref_id", listRefIdText);
      String listTypeText = listType == null ? "" : listType;
      Pair listTypePair = new Pair("nx_list_type", listTypeText);
      String verticalOrderText = String.valueOf(listVerticalOrder);
      Pair verticalOrderPair = new Pair("nx_list_vertical_order", verticalOrderText);
      String orderInListText = String.valueOf(productOrderInList);
      // mapOf with several pairs keeps insertion order, so the attributes iterate in the order
      // listed here. All eight keys are distinct.
      this.attributes = MapsKt.mapOf(productIdPair, screenPair, variantIdsPair, listIdPair, listRefIdPair, listTypePair, verticalOrderPair, new Pair("nx_product_order_in_list", orderInListText));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserSawProductEvent)) {
         return false;
      } else {
         UserSawProductEvent event = (UserSawProductEvent) other;
         if (this.productId != event.productId) {
            return false;
         } else if (!Intrinsics.areEqual(this.variantIds, event.variantIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.listId, event.listId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.listRefId, event.listRefId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.listType, event.listType)) {
            return false;
         } else if (this.listVerticalOrder != event.listVerticalOrder) {
            return false;
         } else if (this.productOrderInList != event.productOrderInList) {
            return false;
         } else if (!Intrinsics.areEqual(this.screen, event.screen)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getName() {
      return "nx_exp_saw_product";
   }

   @Override
   public final int hashCode() {
      // Combines the same fields as equals using the usual 31 multiplier and counts a null list
      // field as 0, so equal events produce equal hashes.
      int result = HashUtils.hashWith(this.productId * 31, 31, this.variantIds);
      String listId = this.listId;
      result = (result + (listId == null ? 0 : listId.hashCode())) * 31;
      String listRefId = this.listRefId;
      result = (result + (listRefId == null ? 0 : listRefId.hashCode())) * 31;
      String listType = this.listType;
      result = (((result + (listType != null ? listType.hashCode() : 0)) * 31 + this.listVerticalOrder) * 31 + this.productOrderInList) * 31;
      return this.screen.hashCode() + result;
   }

   @Override
   public final Map getAttributes() {
      return (Map) this.attributes;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UserSawProductEvent(productId=").append(this.productId).append(", variantIds=").append(this.variantIds).append(", listId=").append(this.listId).append(", listRefId=").append(this.listRefId).append(", listType=").append(this.listType).append(", listVerticalOrder=").append(this.listVerticalOrder).append(", productOrderInList=").append(this.productOrderInList).append(", screen=");
      return builder.append(this.screen).append(")").toString();
   }
}
