package unnamed;

/**
 * Callback receiving a single ResultPayload.
 */
public interface ResultCallback2 {
   void onResult(ResultPayload result);
}
