/*
 * Turns an InvalidLoginCredentialsRoute into its single message element and back for
 * kotlinx.serialization. The static descriptor names the route and its one element.
 * childSerializers, serialize and deserialize all agree that element 0 is a nullable string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** The serializer of InvalidLoginCredentialsRoute: one required nullable string, message, at index 0 (serial name). */
public final class InvalidLoginCredentialsRouteSerializer implements GeneratedSerializer {
    public static final InvalidLoginCredentialsRouteSerializer INSTANCE = new InvalidLoginCredentialsRouteSerializer();
    /**
     * The 1 is the element count, and it must match the addElement call below.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.login.navigation.InvalidLoginCredentialsRoute", INSTANCE, 1);

    static {
        // The element is marked as not optional (false).
        descriptor.addElement("message", false);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Wrapping the string serializer in getNullable lets a null message be written and read
        // explicitly.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ((InvalidLoginCredentialsRoute) obj).message);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        String message = null;
        // Bit 0 records whether message was read at all. A null message that was read still gives
        // mask 1, and an absent one gives 0.
        int mask = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) break;
            // The descriptor has only index 0, so any other index throws.
            if (index != 0) throw new UnknownFieldException(index);
            // The previous value is passed in, so if the field repeats, the decoder sees the value
            // decoded before.
            message = in.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
            mask = 1;
        }
        in.endStructure(descriptor);
        // The mask goes to the constructor together with the value, so it can tell an absent
        // message from a null one.
        return new InvalidLoginCredentialsRoute(mask, message);
    }
}
