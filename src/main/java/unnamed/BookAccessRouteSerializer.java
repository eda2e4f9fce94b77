/*
 * Converts BookAccessRoute values to and from kotlinx.serialization formats as a structure of
 * three required elements: titleResId and bodyResId as ints at indices 0 and 1, and screenName as
 * a string at index 2. The descriptor is built once in the static block and is shared by both
 * directions. Decoding either reads all three in order or loops over whatever indices the format
 * reports, recording each element it sees in a bit mask that goes to the BookAccessRoute
 * constructor. Encoding always writes all three in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BookAccessRouteSerializer implements GeneratedSerializer {
    public static final BookAccessRouteSerializer INSTANCE = new BookAccessRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // Order must match the descriptor indices: int serializers for elements 0 and 1, then the
        // string serializer for element 2.
        return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    static {
        // Static initializers run in textual order, so this runs after INSTANCE is assigned and
        // the descriptor gets a non-null serializer reference.
        PluginGeneratedSerialDescriptor layout = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.bookaccess.navigation.BookAccessRoute", INSTANCE, 3);
        // The false flag marks each of the three elements as not optional.
        layout.addElement("titleResId", false);
        layout.addElement("bodyResId", false);
        layout.addElement("screenName", false);
        descriptor = layout;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int titleResId;
        int bodyResId;
        String screenName;
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        if (input.decodeSequentially()) {
            titleResId = input.decodeIntElement(descriptor, 0);
            bodyResId = input.decodeIntElement(descriptor, 1);
            screenName = input.decodeStringElement(descriptor, 2);
            // All three elements were read, so bits 1, 2 and 4 are set, giving 7.
            mask = 7;
        } else {
            boolean hasMore = true;
            // These are the values kept for any element that never appears in the input; the mask
            // records that it was not read.
            screenName = null;
            titleResId = 0;
            bodyResId = 0;
            mask = 0;
            while (hasMore) {
                int decodeElementIndex = input.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 means the decoder has no more elements for this structure.
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        titleResId = input.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        bodyResId = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        screenName = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        input.endStructure(descriptor);
        // For example, input holding only titleResId and screenName leaves mask at 1 | 4 = 5, with
        // bodyResId still 0.
        return new BookAccessRoute(mask, titleResId, bodyResId, screenName);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BookAccessRoute route = (BookAccessRoute) value;
        // The cast lets null through, so this check is what rejects a null value.
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, route.titleResId);
        output.encodeIntElement(descriptor, 1, route.bodyResId);
        output.encodeStringElement(descriptor, 2, route.screenName);
        output.endStructure(descriptor);
    }
}
