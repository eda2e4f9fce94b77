/*
 * Decoder that reports no elements for any structure and resolves serializers from the empty
 * module; one shared instance is kept in a static field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class EmptyDecoder extends AbstractDecoder {
    public static final EmptyDecoder instance = new EmptyDecoder();
    public static final SerializersModule emptyModule = SerializersModuleKt.getEmptySerializersModule();

    @Override
    public final SerializersModule getSerializersModule() {
        return emptyModule;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Returning -1 signals that decoding is done, so the element loop ends at once without
        // reading any element.
        return -1;
    }
}
