/*
 * Converts EditProfileRoute to and from kotlinx.serialization's structured form as a single long
 * element, profileId, at index 0. serialize writes that one element inside a structure.
 * deserialize reads it either in one sequential pass or by looping over element indices, recording
 * in a bit mask which elements arrived, and passes the mask with the value to EditProfileRoute's
 * two-argument constructor.
 */
package unnamed;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class EditProfileRouteSerializer implements GeneratedSerializer {
    public static final EditProfileRouteSerializer INSTANCE = new EditProfileRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor names the serial type by its fully qualified name and declares one
        // element; false marks profileId as not optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.profile.edit.navigation.EditProfileRoute", INSTANCE, 1);
        serialDesc.addElement("profileId", false);
        descriptor = serialDesc;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        EditProfileRoute route = (EditProfileRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder struct = encoder.beginStructure(serialDesc);
        struct.encodeLongElement(serialDesc, 0, route.profileId);
        struct.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int bitMask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder struct = decoder.beginStructure(serialDesc);
        // Starts at 0 so that a stream without the element still produces a value; in that case
        // the mask stays 0.
        long profileId = 0;
        // A decoder that reports sequential decoding supplies every element in order, so the
        // element is read directly and the mask is set to 1 without any index lookup.
        if (struct.decodeSequentially()) {
            profileId = struct.decodeLongElement(serialDesc, 0);
            bitMask = 1;
        } else {
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = struct.decodeElementIndex(serialDesc);
                // -1 is CompositeDecoder.DECODE_DONE and ends the structure; any index other than
                // 0 is unknown and throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    profileId = struct.decodeLongElement(serialDesc, 0);
                    // If the element arrives twice, the last value wins and the mask still ends at
                    // 1.
                    seen |= 1;
                }
            }
            bitMask = seen;
        }
        // The structure is closed after the last read and before the route is built from the mask
        // and value.
        struct.endStructure(serialDesc);
        return new EditProfileRoute(bitMask, profileId);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One long serializer, matching the single element in the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The route has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
