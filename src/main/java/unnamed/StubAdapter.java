/*
 * An empty final subclass of Event.Base that adds nothing.
 */
package unnamed;

public final class StubAdapter extends Event.Base {
}
