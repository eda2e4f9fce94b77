/*
 * Serializer for a result type with one required string element. serialize writes that string at
 * index 0 inside a structure. deserialize reads it either sequentially or by looping over element
 * indexes, and then builds the object from a seen-elements mask and the string.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProfileCreatedSerializer implements GeneratedSerializer {
    public static final ProfileCreatedSerializer INSTANCE = new ProfileCreatedSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 and the index 0 used below must agree with this descriptor; false
        // marks the element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.profile.create.navigation.ProfileCreatedResult.ProfileCreated", INSTANCE, 1);
        serialDescriptor.addElement("loginLinkUrl", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginSuccess loginSuccess = (LoginSuccess) obj;
        Intrinsics.checkNotNullParameter(loginSuccess, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, loginSuccess.loginLinkUrl);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        String str = null;
        // The mask starts at 1 because the sequential path always reads element 0.
        int i = 1;
        if (structureDecoder.decodeSequentially()) {
            str = structureDecoder.decodeStringElement(descriptor, 0);
        } else {
            boolean z = true;
            // In the indexed path the mask starts at 0 and becomes 1 only if element 0 appears, so
            // empty input passes mask 0 and a null string.
            i = 0;
            while (z) {
                int decodeElementIndex = structureDecoder.decodeElementIndex(descriptor);
                // An index of -1 means the decoder has no more elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = structureDecoder.decodeStringElement(descriptor, 0);
                    i = 1;
                } else {
                    // Any index other than 0 or -1 is unknown and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is ended only after every element has been read, on both paths.
        structureDecoder.endStructure(descriptor);
        return new LoginSuccess(i, str);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer, matching the single element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
