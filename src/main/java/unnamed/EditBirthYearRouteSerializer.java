/*
 * Writes and reads a route object that has one long element, profileId. Both directions use a
 * single descriptor built in the static block. serialize opens a structure, writes element 0 and
 * closes it. deserialize reads element 0 directly when the decoder reports sequential decoding;
 * otherwise it loops over element indexes until the end marker. Both paths pass a seen-element bit
 * mask to the route constructor together with the decoded value.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EditBirthYearRouteSerializer implements GeneratedSerializer {
    /**
     * Singleton created in the static block; the descriptor is given this same instance.
     */
    public static final EditBirthYearRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EditBirthYearRouteSerializer birthYearRouteSerializer = new EditBirthYearRouteSerializer();
        INSTANCE = birthYearRouteSerializer;
        // The descriptor declares exactly one element, and addElement with false marks profileId
        // as not optional.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.profile.edit.birthyear.navigation.EditBirthYearRoute", birthYearRouteSerializer, 1);
        generatedSerialDescriptor.addElement("profileId", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EditBirthYearRoute route = (EditBirthYearRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeLongElement(serialDescriptor, 0, route.profileId);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenMask;
        long profileId;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Sequential decoding reads element 0 without checking indexes and always sets mask bit 1.
        if (structureDecoder.decodeSequentially()) {
            seenMask = 1;
            profileId = structureDecoder.decodeLongElement(serialDescriptor, 0);
        } else {
            // Values kept if the element never appears: profileId 0 and mask 0.
            long decodedProfileId = 0;
            int decodedMask = 0;
            while (reading) {
                int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure. Any index other than 0 throws
                // UnknownFieldException, and a repeated index 0 overwrites the earlier value.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    decodedProfileId = structureDecoder.decodeLongElement(serialDescriptor, 0);
                    decodedMask = 1;
                } else {
                    reading = false;
                }
            }
            seenMask = decodedMask;
            profileId = decodedProfileId;
        }
        structureDecoder.endStructure(serialDescriptor);
        return new EditBirthYearRoute(seenMask, profileId);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in descriptor order.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }
}
