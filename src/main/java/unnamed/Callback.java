/*
 * Single-method listener that receives each CallbackEvent passed to onEvent.
 */
package unnamed;

public interface Callback {
    public void onEvent(CallbackEvent event);
}
