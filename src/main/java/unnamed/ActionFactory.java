/*
 * Supplies a new ProvidedAction object on every get call, never reusing one.
 */
package unnamed;

public final class ActionFactory implements InstanceProvider {

    @Override
    public final Object get() {
        return new ProvidedAction();
    }
}
