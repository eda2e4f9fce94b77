/*
 * Contract for reporting an active state and requesting a shutdown.
 */
package unnamed;

public interface ActivityGate {
   boolean isActive();

   void shutdown();
}
