/*
 * Serializer for Kotlin Unit that delegates to an ObjectSerializer2 named "kotlin.Unit" holding
 * Unit.INSTANCE, and is shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer3 {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final ObjectSerializer2 descriptor = new ObjectSerializer2("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final SerialDescriptor getConfig() {
        return descriptor.getConfig();
    }

    public final void serialize(Encoder encoder, Object value) {
        // A value that is not Unit throws ClassCastException.
        Unit value2 = (Unit)value;
        // A null value throws before anything is encoded.
        Intrinsics.checkNotNullParameter(value2, "value");
        descriptor.serialize(encoder, value2);
    }

    @Override // unnamed.KSerializer3
    public final Object load(Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        // The delegate reads from the decoder; its result is discarded and Unit.INSTANCE is
        // returned regardless.
        descriptor.load(serialDecoder);
        return Unit.INSTANCE;
    }
}
