/*
 * Callback that receives each Event handed to onEvent.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(Event event);
}
