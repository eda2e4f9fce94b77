/*
 * Serializes and deserializes Kotlin Double values through a shared singleton. The singleton
 * exposes a primitive descriptor. It writes a value by unboxing it as a Number, so any other type
 * throws ClassCastException, and it reads a value straight from the decoder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleSerializer implements KSerializer3 {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);

    @Override
    public final TypeDescriptor a() {
        return descriptor;
    }

    @Override
    public final void b(k0 encoder, Object value) {
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    @Override
    public final Object c(Go0 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeDouble();
    }
}
