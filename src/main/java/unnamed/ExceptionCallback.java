/*
 * Callback that receives an exception passed to onError by its caller.
 */
package unnamed;

public interface ExceptionCallback {
   void onError(Exception exception);
}
