/*
 * A kotlinx.serialization serializer for ListOptionsMenuRoute, a structure with two required
 * string elements: listId at index 0 and listName at index 1. One shared instance and its
 * descriptor are created when the class loads. serialize writes both strings in index order.
 * deserialize reads them either sequentially or by asking the decoder for element indices, records
 * which ones it saw in a bit mask, and passes that mask with the strings to the
 * ListOptionsMenuRoute constructor.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ListOptionsMenuRouteSerializer implements GeneratedSerializer {
    public static final ListOptionsMenuRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ListOptionsMenuRouteSerializer ListOptionsMenuRouteSerializer = new ListOptionsMenuRouteSerializer();
        INSTANCE = ListOptionsMenuRouteSerializer;
        PluginGeneratedSerialDescriptor serialClassDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.library.list_options.navigation.ListOptionsMenuRoute", ListOptionsMenuRouteSerializer, 2);
        // The false flag marks each element as not optional.
        serialClassDescriptorBuilder.addElement("listId", false);
        serialClassDescriptorBuilder.addElement("listName", false);
        descriptor = serialClassDescriptorBuilder;
    }

    public ListOptionsMenuRouteSerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order, one per descriptor element.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String string;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Stays 1 until the decoder reports the end of the structure with -1.
        int flowWithEnclosingJobAndDetached = 1;
        // Bit 0 records listId and bit 1 records listName. For example, input with only listId
        // gives 1, and input with both gives 3.
        int seenMask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder primitive = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        // Decoders that read in order supply both elements straight away, and both are marked as
        // seen.
        if (primitive.decodeSequentially()) {
            str = primitive.decodeStringElement(serialDescriptor, 0);
            string = primitive.decodeStringElement(serialDescriptor, 1);
            seenMask |= 0x3;
        } else {
            String decodedListName = null;
            // Elements may arrive in any order. A repeated index overwrites the earlier value, and
            // any index other than 0, 1 or -1 raises UnknownFieldException.
            while (flowWithEnclosingJobAndDetached != 0) {
                int i = primitive.decodeElementIndex(serialDescriptor);
                if (i == -1) {
                    flowWithEnclosingJobAndDetached = 0;
                } else if (i == 0) {
                    str2 = primitive.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 0x1;
                } else if (i != 1) {
                    throw new UnknownFieldException(i);
                } else {
                    decodedListName = primitive.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 0x2;
                }
            }
            str = str2;
            string = decodedListName;
        }
        // A string whose element was not seen is still null here, and seenMask tells the
        // constructor which ones were decoded.
        primitive.endStructure(serialDescriptor);
        return new ListOptionsMenuRoute(seenMask, str, string);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ListOptionsMenuRoute self = (ListOptionsMenuRoute) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder contextChainId = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor index order, the same order the sequential read path
        // expects.
        contextChainId.encodeStringElement(serialDescriptor, 0, self.listId);
        contextChainId.encodeStringElement(serialDescriptor, 1, self.listName);
        contextChainId.endStructure(serialDescriptor);
    }
}
