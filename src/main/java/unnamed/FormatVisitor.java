/*
 * Value object pairing a numeric format id with a non-null FormatType; its equality, hashing and
 * text form are all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FormatVisitor extends FormatEntry
{
    public final int formatId;
    public final FormatType formatType;

    public FormatVisitor(final int formatId, final FormatType formatType) {
        Intrinsics.checkNotNullParameter(formatType, "formatType");
        this.formatId = formatId;
        this.formatType = formatType;
    }

    @Override
    public int getFormatId() {
        return this.formatId;
    }

    @Override
    public FormatType getFormatType() {
        return this.formatType;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only to another FormatVisitor with the same id and the same FormatType constant.
        return this == o || (o instanceof FormatVisitor && this.formatId == ((FormatVisitor)o).formatId && this.formatType == ((FormatVisitor)o).formatType);
    }

    @Override
    public int hashCode() {
        // Example: an id of 2 gives 62, to which the type's hash is added.
        final int n = this.formatId * 31;
        return this.formatType.hashCode() + n;
    }

    @Override
    public String toString() {
        return "Visitor(formatId=" + this.formatId + ", formatType=" + this.formatType + ")";
    }
}
