/*
 * Serializes and deserializes UpNextRoute as a structure with one required element,
 * productFormatIds, at index 0. The element uses the serializer taken from
 * UpNextRoute.childSerializers[0]. The descriptor is built once in the static block and shared by
 * both directions. Decoding records whether the element was seen as bit 0 of a mask, which goes to
 * the UpNextRoute constructor together with the decoded list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UpNextRouteSerializer implements GeneratedSerializer {
    /**
     * Describes one element, so index 0 is the only valid element index for encoding and decoding.
     */
    private static final SerialDescriptor descriptor;
    public static final UpNextRouteSerializer SERIALIZER;

    @Override
    public final SerialDescriptor getDescriptor() {
        return UpNextRouteSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder serialEncoder, final Object o) {
        final UpNextRoute upNextRoute = (UpNextRoute) o;
        // A null value throws before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(upNextRoute, "value");
        final SerialDescriptor descriptor = UpNextRouteSerializer.descriptor;
        final CompositeEncoder beginStructure = serialEncoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, (SerializationStrategy) UpNextRoute.childSerializers[0].getValue(), upNextRoute.productFormatIds);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        final SerialDescriptor descriptor = UpNextRouteSerializer.descriptor;
        final CompositeDecoder beginStructure = serialDecoder.beginStructure(descriptor);
        final KSerializer2[] childSerializers = UpNextRoute.childSerializers;
        final boolean decodeSequentially = beginStructure.decodeSequentially();
        // Starts at 1 because sequential decoding reads the element unconditionally, so it is
        // always counted as present.
        int seenMask = 1;
        List list = null;
        if (decodeSequentially) {
            // Sequential mode reads index 0 once, with no index loop and no previous value.
            list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
        } else {
            boolean seenFormatIds = false;
            boolean decoding = true;
            while (decoding) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Any index but 0 is unknown, since the descriptor has a single element.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Passes the list decoded so far as the previous value, so a repeated field is
                    // handed its earlier result.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                    seenFormatIds = true;
                }
            }
            // Input with no productFormatIds, such as {}, leaves the mask at 0 and list at null.
            seenMask = (seenFormatIds ? 1 : 0);
        }
        beginStructure.endStructure(descriptor);
        return new UpNextRoute(seenMask, list);
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        return BookSettingsMapper.NO_SERIALIZERS;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        return new KSerializer3[] { (KSerializer3) UpNextRoute.childSerializers[0].getValue() };
    }

    static {
        // Assigned before the descriptor is built, because the descriptor constructor receives
        // this instance.
        SERIALIZER = new UpNextRouteSerializer();
        final GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.features.common.upnext.UpNextRoute", UpNextRouteSerializer.SERIALIZER, 1);
        // false marks the element as not optional, which is why decoding tracks whether it was
        // seen.
        generatedDescriptor.addElement("productFormatIds", false);
        descriptor = generatedDescriptor;
    }
}
