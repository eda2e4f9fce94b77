/*
 * Names an array type after its element primitive by appending "Array" to the primitive's name,
 * and returns that fixed name from getName.
 */
package unnamed;

public final class PrimitiveArrayType extends PrimitiveType {
    public final String arrayName;

    public PrimitiveArrayType(ScalarType primitive) {
        super(primitive);
        CrashUtils.checkNotNullParameter(primitive, "primitive");
        // Built once here; a primitive whose getName returns "Int" gives "IntArray".
        this.arrayName = primitive.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayName;
    }
}
