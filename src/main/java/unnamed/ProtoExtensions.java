/*
 * Null-returning accessors for extensions on a protobuf-style message builder: an absent single
 * extension or an out-of-range repeated index yields null instead of an exception.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProtoExtensions {
    public static final Object getExtensionOrNull(LiteMessageBase.Builder message, Extension extension) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // Presence is checked first, so an absent extension gives null.
        if (message.hasExtension(extension)) {
            return message.getExtension(extension);
        }
        return null;
    }

    public static final Object getRepeatedExtension(LiteMessageBase.Builder message, Extension extension, int index) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        message.verifyExtensionContainingType(extension);
        FieldSet fieldSet = message.fields;
        fieldSet.getClass();
        FieldDescriptor fieldDescriptor = extension.descriptor;
        // Only repeated extensions are accepted; a singular one throws IllegalArgumentException.
        if (!fieldDescriptor.isRepeated) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        Object values = fieldSet.values.get(fieldDescriptor);
        // A missing value list counts as size 0, so any index on an unset extension returns null;
        // with three values stored, index 2 returns the converted third value and index 3 returns
        // null.
        if (index < (values == null ? 0 : ((List) values).size())) {
            message.verifyExtensionContainingType(extension);
            if (!fieldDescriptor.isRepeated) {
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            Object repeatedValues = fieldSet.values.get(fieldDescriptor);
            if (repeatedValues == null) {
                throw new IndexOutOfBoundsException();
            }
            return extension.fromFieldSetType(((List) repeatedValues).get(index));
        }
        return null;
    }
}
