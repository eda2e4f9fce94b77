/*
 * kotlinx.serialization serializer for EditSubscriptionRoute, a structure of two string fields:
 * externalTransactionToken at index 0 and autologinToken at index 1. One shared descriptor drives
 * both directions. serialize writes the two strings in index order. deserialize reads them either
 * in order or by index, tracking which fields arrived in a bit mask that is passed to the route's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EditSubscriptionRouteSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance. The static block below passes it to the descriptor, so it must be
     * created first, which textual order ensures.
     */
    public static final EditSubscriptionRouteSerializer INSTANCE = new EditSubscriptionRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.bookaccess.subscription.navigation.EditSubscriptionRoute", INSTANCE, 2);
        // false marks the element as not optional, so both fields are required in encoded form.
        generatedSerialDescriptor.addElement("externalTransactionToken", false);
        generatedSerialDescriptor.addElement("autologinToken", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both slots share StringSerializer, matching the two string elements in index order.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String externalTransactionToken;
        String autologinToken;
        int i;
        // In sequential mode the decoder guarantees elements in declaration order, so both are
        // read directly and the mask is 3, meaning both are present.
        if (structureDecoder.decodeSequentially()) {
            externalTransactionToken = structureDecoder.decodeStringElement(serialDescriptor, 0);
            autologinToken = structureDecoder.decodeStringElement(serialDescriptor, 1);
            i = 3;
        } else {
            boolean reading = true;
            externalTransactionToken = null;
            autologinToken = null;
            i = 0;
            while (reading) {
                // decodeElementIndex returns -1 once the input has no more elements; any index
                // other than 0 or 1 throws UnknownFieldException.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        autologinToken = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        // Mask value 2 records autologinToken and value 1 records
                        // externalTransactionToken. An input holding only autologinToken ends with
                        // mask 2 and a null externalTransactionToken.
                        i |= 2;
                    } else {
                        externalTransactionToken = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // endStructure must follow the reads so the decoder can finish the structure before the
        // route is built.
        structureDecoder.endStructure(serialDescriptor);
        return new EditSubscriptionRoute(i, externalTransactionToken, autologinToken);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        EditSubscriptionRoute editSubscriptionRoute = (EditSubscriptionRoute) obj;
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(editSubscriptionRoute, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = serialEncoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, editSubscriptionRoute.externalTransactionToken);
        structureEncoder.encodeStringElement(serialDescriptor, 1, editSubscriptionRoute.autologinToken);
        structureEncoder.endStructure(serialDescriptor);
    }
}
