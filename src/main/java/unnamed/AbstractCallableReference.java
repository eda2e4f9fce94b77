/*
 * Adds no members of its own; the five-argument constructor hands receiver, owner, name, signature
 * and flags unchanged to vQ2.
 */
package unnamed;

public abstract class AbstractCallableReference extends vQ2 implements my1 {
    public AbstractCallableReference() {
    }

    public AbstractCallableReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
