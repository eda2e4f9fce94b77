package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion giving access to the route's serializer singleton.
 */
public final class ListOptionsMenuRouteCompanion {
   public final KSerializer serializer() {
      return ListOptionsMenuRouteSerializer.INSTANCE;
   }
}
