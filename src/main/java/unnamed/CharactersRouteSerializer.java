/*
 * Encodes and decodes the characters route as a structure with one string element, title, at index
 * 0, described by a single descriptor built once in the static block. serialize writes that
 * element between beginStructure and endStructure. deserialize reads it either in sequential mode
 * or by asking for element indices, records in a bit mask whether title was seen, and passes the
 * mask and the title to CharactersRoute's constructor. childSerializers gives the string
 * serializer for that one element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the characters route, whose single required element is title.
 */
public final class CharactersRouteSerializer implements GeneratedSerializer {
    public static final CharactersRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor takes the
        // serializer as its owner; addElement with false marks title as required.
        CharactersRouteSerializer serializer = new CharactersRouteSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.collections.character.navigation.CharactersRoute", serializer, 1);
        generatedSerialDescriptor.addElement("title", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a CharactersRoute fails here with a ClassCastException.
        CharactersRoute route = (CharactersRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, route.title);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String title = null;
        int seenMask = 0;
        // In sequential mode the decoder gives the elements in order, so title is read directly
        // and bit 0 is set.
        if (structureDecoder.decodeSequentially()) {
            title = structureDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 (DECODE_DONE) ends the loop and 0 is title; any other index throws. If title
                // comes twice, the last value wins.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Bit 0 of the mask tells the constructor whether title arrived. Empty input gives a mask
        // of 0 and a null title.
        return new CharactersRoute(seenMask, title);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
