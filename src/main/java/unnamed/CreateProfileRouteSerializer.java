/*
 * Encodes and decodes the create-profile route as a two-element structure. The static block builds
 * one shared instance and its descriptor. serialize writes the filter through the route's lazily
 * created child serializer, then the flag. deserialize reads them either in fixed order or by
 * index, and passes a mask of the fields it saw to the route's constructor.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the create-profile route: profileFilter (through the route's lazy child
 * serializer) and selectProfileWhenCreated, both required.
 */
public final class CreateProfileRouteSerializer implements GeneratedSerializer {
    public static final CreateProfileRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateProfileRouteSerializer serializer = new CreateProfileRouteSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.profile.create.navigation.CreateProfileRoute", serializer, 2);
        // The false marks each element as not optional in the descriptor.
        generatedSerialDescriptor.addElement("profileFilter", false);
        generatedSerialDescriptor.addElement("selectProfileWhenCreated", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateProfileRoute route = (CreateProfileRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Index 0 of the route's lazy serializer array serves profileFilter; getValue creates it
        // on first use.
        Lazy[] children = CreateProfileRoute.childSerializers;
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) children[0].getValue(), route.profileFilter);
        structureEncoder.encodeBooleanElement(serialDescriptor, 1, route.selectProfileWhenCreated);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] children = CreateProfileRoute.childSerializers;
        ProfileFilter profileFilter = null;
        boolean selectProfileWhenCreated = false;
        int seenMask = 0;
        // Formats that promise elements in descriptor order take this branch; both fields are
        // read, so the mask is 3 (binary 11).
        if (structureDecoder.decodeSequentially()) {
            profileFilter = (ProfileFilter) structureDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) children[0].getValue(), null);
            selectProfileWhenCreated = structureDecoder.decodeBooleanElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that the structure has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The last argument is the earlier value, so a repeated field is decoded over
                    // it.
                    profileFilter = structureDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) children[0].getValue(), profileFilter);
                    // Bit 1 marks profileFilter and bit 2 the flag; reading only the flag leaves
                    // the mask at 2.
                    seenMask |= 1;
                } else if (index == 1) {
                    selectProfileWhenCreated = structureDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index outside 0 and 1 throws instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The mask goes along with both values, whether or not each field was present.
        return new CreateProfileRoute(seenMask, profileFilter, selectProfileWhenCreated);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor's elements: the filter's lazy serializer, then the boolean
        // one.
        return new KSerializer[]{(KSerializer) CreateProfileRoute.childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }
}
