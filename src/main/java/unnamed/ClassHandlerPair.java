/*
 * Immutable pairing of a Class with a ClassHandler; both fields are final and set once.
 */
package unnamed;

public final class ClassHandlerPair {

    public final Class type;
    public final ClassHandler handler;

    public ClassHandlerPair(Class targetClass, ClassHandler callbackWrapper) {
        this.type = targetClass;
        this.handler = callbackWrapper;
    }
}
