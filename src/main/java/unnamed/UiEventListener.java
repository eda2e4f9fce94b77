/*
 * Callback type that receives UI events, one MessageParser3 at a time.
 */
package unnamed;

public interface UiEventListener {
    void onEvent(MessageParser3 event);
}
