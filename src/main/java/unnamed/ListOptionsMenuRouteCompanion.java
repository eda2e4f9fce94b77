package unnamed;

/**
 * Companion giving access to the route's serializer singleton.
 */
public final class ListOptionsMenuRouteCompanion {
   public final KSerializer3 serializer() {
      return ListOptionsMenuRouteSerializer.INSTANCE;
   }
}
