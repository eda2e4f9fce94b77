/*
 * kotlinx.serialization serializer for LibraryListDestination with three required elements in
 * fixed order: listId as a string, listType through the lazily created serializer in slot 1 of
 * LibraryListDestination.lazySerializers, and screenName as a string. serialize writes them by
 * index, and childSerializers reports the same serializer for each index. deserialize reads them
 * either in sequence or by index, records which ones arrived in a bit mask, and passes that mask
 * to the LibraryListDestination constructor.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LibraryProductsListRouteSerializer implements GeneratedSerializer {
    /**
     * The static block hands INSTANCE to the descriptor, so INSTANCE must be declared first to be
     * initialized by then.
     */
    public static final LibraryProductsListRouteSerializer INSTANCE = new LibraryProductsListRouteSerializer();
    /**
     * Built once in the static block with three elements, none of them optional.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        // There are no type parameters, so the array is empty.
        return BookSettingsMapper.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LibraryListDestination destination = (LibraryListDestination) value;
        Intrinsics.checkNotNullParameter(destination, "value");
        SerialDescriptor descriptor = LibraryProductsListRouteSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        // Element indices 0, 1 and 2 must match the addElement order in the static block and the
        // indices that deserialize reads.
        structureEncoder.encodeStringElement(descriptor, 0, destination.listId);
        structureEncoder.encodeSerializableElement(descriptor, 1, (EncodingStrategy) LibraryListDestination.lazySerializers[1].getValue(), destination.listType);
        structureEncoder.encodeStringElement(descriptor, 2, destination.screenName);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer3[] childSerializers() {
        KSerializer2[] lazySerializers = LibraryListDestination.lazySerializers;
        // Slot order must match the descriptor's element indices.
        Object[] serializers = new KSerializer3[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = lazySerializers[1].getValue();
        serializers[2] = stringSerializer;
        return (KSerializer3[]) serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = LibraryProductsListRouteSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer2[] arr = LibraryListDestination.lazySerializers;
        // In sequential mode the format supplies every element in declaration order, so each field
        // is read once and the mask becomes 7, meaning bits 1, 2 and 4 are all set.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String listId = null;
        LibraryListType listType;
        String screenName;
        int seenMask;
        if (decodeSequentially) {
            listId = beginStructure.decodeStringElement(descriptor, 0);
            listType = (LibraryListType) beginStructure.decodeSerializableElement(descriptor, 1, (DecodingStrategy) arr[1].getValue(), null);
            screenName = beginStructure.decodeStringElement(descriptor, 2);
            seenMask = 7;
        } else {
            int decoding = 1;
            seenMask = 0;
            listType = null;
            screenName = null;
            // Indexed mode loops until decodeElementIndex returns -1 for the end of the structure.
            // Each element sets its own bit: listId 1, listType 2, screenName 4. For example,
            // input holding only listId and screenName ends with seenMask 5.
            while (decoding != 0) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = 0;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0..2 fails the whole decode.
                            throw new UnknownFieldException(index);
                        } else {
                            screenName = beginStructure.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                        }
                    } else {
                        // The listType read so far is passed as previousValue, for the serializer
                        // to use if the element repeats.
                        listType = (LibraryListType) beginStructure.decodeSerializableElement(descriptor, 1, (DecodingStrategy) arr[1].getValue(), listType);
                        seenMask |= 2;
                    }
                } else {
                    listId = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Fields missing from the input are still null at this point, and the constructor receives
        // seenMask alongside them.
        return new LibraryListDestination(seenMask, listId, listType, screenName);
    }

    static {
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.library.libraryproducts.navigation.LibraryProductsListRoute", LibraryProductsListRouteSerializer.INSTANCE, 3);
        generatedDescriptor.addElement("listId", false);
        generatedDescriptor.addElement("listType", false);
        generatedDescriptor.addElement("screenName", false);
        descriptor = generatedDescriptor;
    }
}
