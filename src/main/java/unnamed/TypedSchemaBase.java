/*
 * Fixes the type id reported by every subclass at 9.
 */
package unnamed;

public abstract class TypedSchemaBase extends SchemaBase {
    @Override
    public final int getTypeId() {
        return 9;
    }
}
