package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for kotlin.Unit under the serial name "kotlin.Unit".
 */
public final class UnitSerializer implements KSerializer3 {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final ObjectSerializer2 descriptor = new ObjectSerializer2("kotlin.Unit", KotlinUnit.UNIT);

    @Override
    public final SerialDescriptor getConfig() {
        return descriptor.getConfig();
    }

    public final void serialize(SerialEncoder encoder, Object value) {
        // A value that is not KotlinUnit throws ClassCastException.
        KotlinUnit value2 = (KotlinUnit)value;
        Intrinsics.u(value2, "value");
        descriptor.serialize(encoder, value2);
    }

    @Override // unnamed.KSerializer3
    public final Object load(SerialDecoder serialDecoder) {
        Intrinsics.u(serialDecoder, "decoder");
        // The decoded value is discarded; load always returns the UNIT singleton.
        descriptor.load(serialDecoder);
        return KotlinUnit.UNIT;
    }
}
