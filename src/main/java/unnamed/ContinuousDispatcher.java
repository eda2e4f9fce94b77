/*
 * Dispatcher fixed to CONTINUOUS mode, passing 1 to the base constructor.
 */
package unnamed;

public class ContinuousDispatcher extends BaseDispatcher {
   public ContinuousDispatcher() {
      super(DispatchMode.CONTINUOUS, 1);
   }
}
