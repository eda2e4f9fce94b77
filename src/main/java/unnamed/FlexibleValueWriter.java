/*
 * Writer whose string output goes through the superclass writeString when rawValues is true and
 * through writeUnescaped otherwise; the choice is fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlexibleValueWriter extends EscapingWriter {
    public final boolean rawValues;

    public FlexibleValueWriter(ValueWriter delegate, boolean rawValues) {
        super(delegate, 1);
        this.rawValues = rawValues;
    }

    @Override // unnamed.EscapingWriter
    public final void writeString(String value) {
        // Null values are rejected before either path runs.
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.rawValues) {
            super.writeString(value);
        } else {
            writeUnescaped(value);
        }
    }
}
