/*
 * Constant wrapper whose variant is fixed by the constructor used, and that variant picks both the
 * reported primitive type and the printed form. The Object constructor gives variant 0, which
 * reports BOOLEAN and prints with the parent's toString. The double constructor gives 1, which
 * reports DOUBLE. The float constructor gives 2, which reports FLOAT. getType takes the built-ins
 * from module.getSettings and asks for the matching primitive kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveConstantValue extends ConstantValue {
    public final int variant;

    public PrimitiveConstantValue(Object value) {
        super(value);
        this.variant = 0;
    }

    @Override
    public final AbstractSettingsKey getType(Repository module) {
        switch (variant) {
            case 0:
                // Every branch rejects a null module before calling getSettings.
                Intrinsics.checkNotNullParameter(module, "module");
                BuiltIns builtIns = module.getSettings();
                builtIns.getClass();
                return builtIns.getPrimitiveType(PrimitiveTypeKind.BOOLEAN);
            case 1:
                Intrinsics.checkNotNullParameter(module, "module");
                BuiltIns builtIns2 = module.getSettings();
                builtIns2.getClass();
                return builtIns2.getPrimitiveType(PrimitiveTypeKind.DOUBLE);
            // Variant 2 lands here and yields FLOAT.
            default:
                Intrinsics.checkNotNullParameter(module, "module");
                BuiltIns builtIns3 = module.getSettings();
                builtIns3.getClass();
                return builtIns3.getPrimitiveType(PrimitiveTypeKind.FLOAT);
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0:
            default:
                return super.toString();
            case 1:
                return ((Number) value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) value).floatValue() + ".toFloat()";
        }
    }

    public PrimitiveConstantValue(double value) {
        super(value);
        this.variant = 1;
    }

    public PrimitiveConstantValue(float value) {
        super(value);
        this.variant = 2;
    }
}
