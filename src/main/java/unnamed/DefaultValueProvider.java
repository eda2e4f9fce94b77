/*
 * Supplies the shared DefaultValues.DEFAULT object on every get call.
 */
package unnamed;

public final class DefaultValueProvider implements SchemaSource {
    @Override
    public final Object get() {
        return DefaultValues.DEFAULT;
    }
}
