/*
 * Immutable record that links a raw class and a target class to their TypeFactory.
 */
package unnamed;

public final class TypeBinding {
    public final Class rawType;
    public final Class targetType;
    public final TypeFactory factory;

    public TypeBinding( Class rawType, Class targetType, TypeFactory factory ) {
        this.rawType = rawType;
        this.targetType = targetType;
        this.factory = factory;
    }
}
