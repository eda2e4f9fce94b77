/*
 * kotlinx.serialization serializer for a search route with one optional string element, query. The
 * static block builds the single shared instance and its descriptor. serialize writes query only
 * when it differs from its empty default or the format asks for defaults, and deserialize reads it
 * back and records whether it was present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SearchRouteSerializer implements GeneratedSerializer {
    public static final SearchRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchRouteSerializer searchRouteSerializer = new SearchRouteSerializer();
        INSTANCE = searchRouteSerializer;
        // Declares one element, marked optional by the true flag, so input may leave it out.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.mirarel.nextory.search.navigation.SearchRoute", searchRouteSerializer, 1);
        generatedSerialDescriptor.addElement("query", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchRoute value = (SearchRoute) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A query equal to the empty string is skipped unless the encoder wants defaults, which
        // leaves an empty structure.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.query, "")) {
            output.encodeStringElement(desc, 0, value.query);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String query = null;
        boolean reading = true;
        // i becomes 1 when query was decoded and stays 0 when it was absent; it is passed to
        // SearchRoute along with the value, which stays null when absent.
        int i = 0;
        // Sequential formats supply elements in order without index lookups, so element 0 is read
        // directly.
        if (input.decodeSequentially()) {
            query = input.decodeStringElement(desc, 0);
            i = 1;
        } else {
            while (reading) {
                int elemIdx = input.decodeElementIndex(desc);
                // -1 is the decoder's end-of-structure marker.
                if (elemIdx == -1) {
                    reading = false;
                } else {
                    if (elemIdx != 0) {
                        // Only index 0 exists; any other index fails the decode.
                        throw new UnknownFieldException(elemIdx);
                    }
                    query = input.decodeStringElement(desc, 0);
                    i = 1;
                }
            }
        }
        input.endStructure(desc);
        return new SearchRoute(i, query);
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        // The route has no type parameters, so the shared empty array is returned.
        return BookSettingsMapper.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        // One String serializer, matching the single query element.
        return new KSerializer3[]{StringSerializer.INSTANCE};
    }
}
