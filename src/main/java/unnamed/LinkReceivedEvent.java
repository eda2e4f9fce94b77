/*
 * An event named by a constant, carrying a link together with login and network states. The
 * attribute map is built once in the constructor from the link and the two states' aliases.
 * Equality and hashing use the same three fields.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class LinkReceivedEvent implements NamedAttributes {
   public final Map attributes;
   public final String link;
   public final LoginState loginState;
   public final NetworkState networkState;

   /**
    * loginState and networkState must be non-null; link is not checked and may be null.
    */
   public LinkReceivedEvent(String link, LoginState loginState, NetworkState networkState) {
      Intrinsics.checkNotNullParameter(loginState, "loginState");
      Intrinsics.checkNotNullParameter(networkState, "networkState");
      this.link = link;
      this.loginState = loginState;
      this.networkState = networkState;
      // The map is fixed at construction, so getAlias is called only once per state. Later calls
      // to getAttributes return the same map.
      this.attributes = MapsKt.mapOf(new Pair[]{new Pair("nx_link", this.link), new Pair("nx_login_state", this.loginState.getAlias()), new Pair("nx_network_state", this.networkState.getAlias())});
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkReceivedEvent)) {
         return false;
      } else {
         LinkReceivedEvent event = (LinkReceivedEvent)other;
         // areEqual treats two null links as equal, which matches the null-safe hashCode.
         if (!Intrinsics.areEqual(this.link, event.link)) {
            return false;
         } else if (this.loginState != event.loginState) {
            return false;
         } else {
            return this.networkState == event.networkState;
         }
      }
   }

   @Override
   public String getName() {
      // The name is the same for every instance, whatever its fields hold.
      return "nx_exp_received_link";
   }

   /**
    * A null link, which the constructor allows, hashes as 0, consistent with equals.
    */
   @Override
   public int hashCode() {
      return ((this.link == null ? 0 : this.link.hashCode()) * 31 + this.loginState.hashCode()) * 31 + this.networkState.hashCode();
   }

   @Override
   public Map getAttributes() {
      return this.attributes;
   }

   @Override
   public String toString() {
      return "LinkReceivedEvent(link=" + this.link + ", loginState=" + this.loginState + ", networkState=" + this.networkState + ")";
   }
}
