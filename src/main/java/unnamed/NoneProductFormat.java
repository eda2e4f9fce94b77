/*
 * Singleton DateConverter that prints as "None" and whose format always returns null. Every
 * NoneProductFormat equals every other and shares one fixed hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoneProductFormat extends DateConverter
{
    public static final NoneProductFormat INSTANCE;

    static {
        INSTANCE = new NoneProductFormat();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof NoneProductFormat;
    }

    @Override
    public final int hashCode() {
        return 999024913;
    }

    @Override
    public final String format(final BookSettings bookSettings) {
        // Rejects a null bookSettings even though the result does not depend on it.
        Intrinsics.checkNotNullParameter(bookSettings, "formatWithProduct");
        return null;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
