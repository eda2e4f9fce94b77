/*
 * A Provider whose get returns the shared ProvidedDefaults.DEFAULT object on each call.
 */
package unnamed;

public final class DefaultValueProvider implements Provider {
    @Override
    public final Object get() {
        return ProvidedDefaults.DEFAULT;
    }
}
