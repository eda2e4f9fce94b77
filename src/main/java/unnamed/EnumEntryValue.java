/*
 * A constant naming one entry of an enum class. Its type is the enum class's type as looked up in
 * a module, or an ERROR_ENUM_TYPE error type when that lookup fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntryValue extends ConstantValue {
    public final X00 enumClassId;
    public final Yc2 enumEntryName;

    public EnumEntryValue(final X00 enumClassId, final Yc2 enumEntryName) {
        super(new iw2(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public final SA1 getType(final ba2 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        final X00 enumClassId = this.enumClassId;
        N00 u = Hm1.u(module, enumClassId);
        mr3 s;
        if (u != null) {
            if (!ru0.n(u, a10.ENUM_CLASS)) {
                u = null;
            }
            if (u != null) {
                s = u.S();
            }
            else {
                s = null;
            }
        }
        else {
            s = null;
        }
        if (s == null) {
            final oM0 error_ENUM_TYPE = oM0.ERROR_ENUM_TYPE;
            final String[] array = { null, null };
            final String string = enumClassId.toString();
            Intrinsics.checkNotNullExpressionValue(string, "enumClassId.toString()");
            array[0] = string;
            final String a = this.enumEntryName.a;
            Intrinsics.checkNotNullExpressionValue(a, "enumEntryName.toString()");
            array[1] = a;
            return pM0.c(error_ENUM_TYPE, array);
        }
        return s;
    }

    @Override
    public final String toString() {
        return this.enumClassId.i() + '.' + this.enumEntryName;
    }
}
