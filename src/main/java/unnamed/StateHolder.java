/*
 * Abstract base that stores one ConnectionKind, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class StateHolder
{
    public final ConnectionKind state;

    public StateHolder(final ConnectionKind state) {
        this.state = state;
    }
}
