/*
 * Immutable event record named nx_exp_interacted_with_agent, whose attribute map is built once in
 * the constructor from its fields. equals and hashCode compare the six constructor values, and
 * toString lists them; the map itself takes no part in any of them.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class UserInteractedWithAgentEvent implements NamedAttributes {
   public final SessionEvent action;
   public final String agentEngineId;
   public final Object params;
   public final Integer productId;
   public final long profileId;
   public final String sessionId;
   public final int turnNumber;

   public UserInteractedWithAgentEvent(SessionEvent action, long profileId, String sessionId, String agentEngineId, int turnNumber, Integer productId) {
      // productId is the only reference argument that may be null.
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(agentEngineId, "agentEngineId");
      this.action = action;
      this.profileId = profileId;
      this.sessionId = sessionId;
      this.agentEngineId = agentEngineId;
      this.turnNumber = turnNumber;
      this.productId = productId;
      // The map holds mixed value types: profileId becomes a string, productId becomes a string or
      // stays null, and turnNumber is kept as a boxed Integer, so readers of the map cannot assume
      // every value is a string.
      Pair[] pairs = new Pair[]{
         new Pair("nx_action", action.getAlias()),
         new Pair("nx_profile_id", String.valueOf(profileId)),
         new Pair("nx_session_id", sessionId),
         new Pair("nx_agent_engine_id", agentEngineId),
         new Pair("nx_turn_number", turnNumber),
         new Pair("nx_product_id", productId != null ? productId.toString() : null)
      };
      // Kotlin's mapOf keeps the pairs in the order listed.
      this.params = MapsKt.mapOf(pairs);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserInteractedWithAgentEvent)) {
         return false;
      } else {
         UserInteractedWithAgentEvent event = (UserInteractedWithAgentEvent)other;
         // action is compared by reference, while the strings and productId use null-safe
         // equality.
         if (this.action != event.action) {
            return false;
         } else if (this.profileId != event.profileId) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionId, event.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.agentEngineId, event.agentEngineId)) {
            return false;
         } else if (this.turnNumber != event.turnNumber) {
            return false;
         } else {
            return Intrinsics.areEqual(this.productId, event.productId);
         }
      }
   }

   @Override
   public String getName() {
      return "nx_exp_interacted_with_agent";
   }

   @Override
   public int hashCode() {
      int actionHash = this.action.hashCode();
      // The long is folded the way Long.hashCode does it, XORing its high and low halves; a
      // profileId of 1 contributes 1, and -1 contributes 0.
      long profile = this.profileId;
      // Each field is folded in with multiplier 31 in constructor order, and a null productId adds
      // 0.
      return (MiscUtils.hashMix(
                  MiscUtils.hashMix((actionHash * 31 + ((int)profile ^ (int)(profile >>> 32))) * 31, 31, this.sessionId), 31, this.agentEngineId
               )
            + this.turnNumber)
         * 31
         + (this.productId == null ? 0 : this.productId.hashCode());
   }

   @Override
   public Map<String, Object> getAttributes() {
      // Returns the map built in the constructor, not a new one.
      return (Map<String, Object>)this.params;
   }

   @Override
   public String toString() {
      // Prints the constructor values, not the attribute map.
      return "UserInteractedWithAIAgent(action="
         + this.action
         + ", profileId="
         + this.profileId
         + ", sessionId="
         + this.sessionId
         + ", agentEngineId="
         + this.agentEngineId
         + ", turnNumber="
         + this.turnNumber
         + ", productId="
         + this.productId
         + ")";
   }
}
