/*
 * Encodes and decodes a route with three elements: a content type, a required title string and an
 * optional int categoryId. The content type goes through a lazily obtained child serializer. One
 * descriptor, built in the static block, is shared by serialize, deserialize and childSerializers.
 * Decoding either reads all three elements in order when the decoder allows sequential reads, or
 * loops over element indexes and records each element seen as a bit in a mask. The mask and the
 * decoded values go to the route constructor.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.DeserializationStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.ProductType;

import kotlinx.serialization.UnknownFieldException;

public final class SubCategoriesRouteSerializer implements GeneratedSerializer {
    public static final SubCategoriesRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubCategoriesRouteSerializer subCategoriesRouteSerializer = new SubCategoriesRouteSerializer();
        INSTANCE = subCategoriesRouteSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.subcategories.navigation.SubCategoriesRoute", subCategoriesRouteSerializer, 3);
        generatedSerialDescriptor.addElement("contentType", false);
        generatedSerialDescriptor.addElement("title", false);
        // true marks categoryId as optional, so it may be left out of the encoded form;
        // contentType and title are required.
        generatedSerialDescriptor.addElement("categoryId", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubCategoriesRoute route = (SubCategoriesRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Element 0 uses the route's own lazy child serializer, the same one that deserialize and
        // childSerializers read.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) SubCategoriesRoute.$childSerializers[0].getValue(), route.contentType);
        structureEncoder.encodeStringElement(serialDescriptor, 1, route.title);
        boolean shouldEncodeElementDefault = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        int categoryId = route.categoryId;
        // categoryId defaults to -1 and is only written when it differs or defaults are encoded
        if (shouldEncodeElementDefault || categoryId != -1) {
            // Example: categoryId 12 is always written, while -1 is written only when the format
            // asks for defaults.
            structureEncoder.encodeIntElement(serialDescriptor, 2, categoryId);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int categoryId;
        int seenMask;
        ProductType productType;
        String title;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = SubCategoriesRoute.$childSerializers;
        boolean reading = true;
        // Sequential mode reads elements 0, 1 and 2 in order and sets mask 7, meaning all three
        // bits.
        if (structureDecoder.decodeSequentially()) {
            ProductType decodedType = (ProductType) structureDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), null);
            String decodeStringElement = structureDecoder.decodeStringElement(serialDescriptor, 1);
            seenMask = 7;
            productType = decodedType;
            title = decodeStringElement;
            categoryId = structureDecoder.decodeIntElement(serialDescriptor, 2);
        } else {
            // Values kept in loop mode when an element is absent: no type, no title, categoryId 0
            // and an empty mask.
            categoryId = 0;
            productType = null;
            String decodedTitle = null;
            seenMask = 0;
            while (reading) {
                int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The previous productType is passed in as the old value when index 0 is
                        // decoded again.
                        productType = structureDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), productType);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedTitle = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        categoryId = structureDecoder.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            title = decodedTitle;
        }
        structureDecoder.endStructure(serialDescriptor);
        // For example, input with only elements 0 and 1 leaves mask 3 and categoryId 0.
        return new SubCategoriesRoute(seenMask, productType, title, categoryId);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indexes 0, 1 and 2.
        return new KSerializer[]{(KSerializer) SubCategoriesRoute.$childSerializers[0].getValue(), StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }
}
