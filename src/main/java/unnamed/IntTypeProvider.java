/*
 * Yields the int primitive type from the module's built-ins. getType never reads the value passed
 * to the constructor, and a null module throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntTypeProvider extends TypeProviderBase {

    public IntTypeProvider(int value) {
        super(value);
    }

    @Override
    public final AbstractSettingsKey getType(Repository module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltIns builtIns = module.getSettings();
        return builtIns.getPrimitiveType(PrimitiveTypeKind.INT);
    }
}
