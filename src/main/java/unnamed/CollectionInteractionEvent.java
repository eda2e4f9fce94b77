/*
 * Describes one interaction with a collection as a named attribute set. The constructor fixes the
 * event name and builds the attribute map once from the fields. getName and getAttributes return
 * these through NamedAttributes. Equality and hashing cover the six fields but not name or
 * parameters, which are derived from them.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class CollectionInteractionEvent implements NamedAttributes {
   public final int collectionId;
   public final CollectionType collectionType;
   public final String screen;
   public final int orderInList;
   public final ActionKind action;
   public final EnvironmentType environment;
   public final String name;
   public final Object parameters;

   public CollectionInteractionEvent(int collectionId, CollectionType collectionType, String screen, int orderInList, ActionKind action) {
      super();
      // Environment is not a constructor argument, so every instance built here reports App.
      EnvironmentType environment = EnvironmentType.App;
      this.collectionId = collectionId;
      this.collectionType = collectionType;
      this.screen = screen;
      this.orderInList = orderInList;
      this.action = action;
      this.environment = environment;
      this.name = "nx_exp_interacted_with_collection";
      // Builds nine entries in a fixed order. Kotlin's mapOf keeps insertion order, so the
      // attribute map iterates in this order.
      kotlin.Pair[] entries = new kotlin.Pair[9];
      // Ids are stored as strings, so collectionId 42 becomes "42".
      entries[0] = new kotlin.Pair("nx_collection_id", String.valueOf(collectionId));
      // collectionType and action must be non-null, since their names are read here and
      // hashCode is called on them later.
      entries[1] = new kotlin.Pair("nx_collection_type", collectionType.name());
      entries[2] = new kotlin.Pair("nx_screen", screen);
      // The list id, list reference and vertical order keys are always present with null values,
      // so readers of the map see these keys even though this constructor has no data for them.
      entries[3] = new kotlin.Pair("nx_list_id", (String)null);
      entries[4] = new kotlin.Pair("nx_list_ref_id", (String)null);
      entries[5] = new kotlin.Pair("nx_list_vertical_order", (String)null);
      entries[6] = new kotlin.Pair("nx_collection_order_in_list", String.valueOf(orderInList));
      entries[7] = new kotlin.Pair("nx_action", action.name());
      entries[8] = new kotlin.Pair("nx_environment", this.environment.getAlias());
      this.parameters = kotlin.collections.MapsKt.mapOf(entries);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Map getAttributes() {
      // parameters is typed Object, so it is cast back to the Map that the constructor stored.
      return (Map)this.parameters;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order that equals compares them. Each step adds a field and
      // multiplies by 31.
      int result = 31 * this.collectionId;
      result = (result + this.collectionType.hashCode()) * 31;
      result = MiscUtils.hashMix(result, 31, this.screen);
      result = (result + this.orderInList) * 31;
      result = (result + this.action.hashCode()) * 31;
      return result + this.environment.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionInteractionEvent)) {
         return false;
      } else {
         CollectionInteractionEvent that = (CollectionInteractionEvent)other;
         int otherCollectionId = that.collectionId;
         if (this.collectionId != otherCollectionId) {
            return false;
         } else if (this.collectionType != that.collectionType) {
            return false;
         } else if (!Objects.equals(this.screen, that.screen)) {
            return false;
         } else if (this.orderInList != that.orderInList) {
            return false;
         } else if (this.action != that.action) {
            return false;
         } else {
            return this.environment == that.environment;
         }
      }
   }

   @Override
   public final String toString() {
      // The labels printed here differ from the event name and from some field names.
      return "UserInteractedWithCollection(collectionId=" + this.collectionId + ", collectionType=" + this.collectionType
              + ", screen=" + this.screen + ", collectionOrderInList=" + this.orderInList + ", action=" + this.action
              + ", environment=" + this.environment + ")";
   }
}
