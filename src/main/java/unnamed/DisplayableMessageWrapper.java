/*
 * Base for DisplayableMessage subtypes that hold and expose another DisplayableMessage.
 */
package unnamed;

public abstract class DisplayableMessageWrapper extends DisplayableMessage {
    public final DisplayableMessage message;

    public DisplayableMessageWrapper(DisplayableMessage message) {
        this.message = message;
    }
}
