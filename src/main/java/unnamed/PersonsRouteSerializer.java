/*
 * Encodes and decodes the persons route as a two-field structure, personsType at index 0 and
 * personIds at index 1, using the element serializers the route class keeps in childSerializers.
 * The descriptor built once in the static block fixes the names, the order and that neither field
 * is optional. serialize writes the fields in that order; deserialize reads them straight through
 * or by index, records which ones it saw in a bit mask, and hands that mask to the route's
 * constructor.
 */
package unnamed;

import com.mirarel.nextory.models.person.PersonType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the persons route: both personsType and personIds are required.
 */
public final class PersonsRouteSerializer implements GeneratedSerializer {
    public static final PersonsRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PersonsRouteSerializer personsRouteSerializer = new PersonsRouteSerializer();
        INSTANCE = personsRouteSerializer;
        // The serial name identifies the route in encoded form and 2 is the element count;
        // renaming or reordering makes earlier encodings unreadable.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.bookcard.persons.navigation.PersonsRoute", personsRouteSerializer, 2);
        // false marks the element as required; the seen mask records whether it actually arrived.
        generatedSerialDescriptor.addElement("personsType", false);
        generatedSerialDescriptor.addElement("personIds", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PersonsRoute route = (PersonsRoute) value;
        // A null value fails here, naming "value", before any structure is begun.
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Elements go out in descriptor index order, each through the serializer the route class
        // holds for that index.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) PersonsRoute.childSerializers[0].getValue(), route.personsType);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) PersonsRoute.childSerializers[1].getValue(), route.personIds);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        PersonType personType = null;
        List personIds = null;
        int seenMask = 0;
        // Formats that promise all elements in order take this branch and read both without index
        // lookups, so both bits are set.
        if (structureDecoder.decodeSequentially()) {
            personType = (PersonType) structureDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) PersonsRoute.childSerializers[0].getValue(), null);
            personIds = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) PersonsRoute.childSerializers[1].getValue(), null);
            // 3 is bit 0 (personsType) plus bit 1 (personIds).
            seenMask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of this structure's elements.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    personType = structureDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) PersonsRoute.childSerializers[0].getValue(), personType);
                    // Each field sets only its own bit, so a field that appears twice still counts
                    // once.
                    seenMask |= 1;
                } else if (index == 1) {
                    personIds = structureDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) PersonsRoute.childSerializers[1].getValue(), personIds);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 names an element the descriptor lacks, and
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // A field never read stays null with its bit clear; for example, input holding only
        // personIds gives mask 2 and a null personsType.
        return new PersonsRoute(seenMask, personType, personIds);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same two serializers, in the descriptor's index order.
        return new KSerializer[]{(KSerializer) PersonsRoute.childSerializers[0].getValue(), (KSerializer) PersonsRoute.childSerializers[1].getValue()};
    }
}
