/*
 * Converts a route made of a string mediaId and a boolean isPreview to and from
 * kotlinx.serialization. A shared INSTANCE owns a static descriptor in which both elements are
 * required. serialize writes them at indexes 0 and 1. deserialize reads them sequentially or by
 * index, builds a presence mask, and passes the mask and values to the route's constructor.
 * childSerializers lists the string and boolean serializers in element order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SleepTimerRouteSerializer implements GeneratedSerializer {
    public static final SleepTimerRouteSerializer INSTANCE = new SleepTimerRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialized before this block runs because its field is declared first, so
        // the descriptor gets a non-null owner.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.player.sleep.navigation.SleepTimerRoute", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("mediaId", false);
        pluginGeneratedSerialDescriptor.addElement("isPreview", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        SleepTimerRoute sleepTimerRoute = (SleepTimerRoute) obj;
        Intrinsics.checkNotNullParameter(sleepTimerRoute, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(serialDescriptor);
        // Element indexes must match the order of the addElement calls above.
        beginStructure.encodeStringElement(serialDescriptor, 0, sleepTimerRoute.mediaId);
        beginStructure.encodeBooleanElement(serialDescriptor, 1, sleepTimerRoute.isPreview);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = serialDecoder.beginStructure(serialDescriptor);
        String mediaId;
        boolean isPreview;
        int mask;
        // In sequential mode both elements arrive in order, so both are read and the mask is 3,
        // with both bits set.
        if (beginStructure.decodeSequentially()) {
            mediaId = beginStructure.decodeStringElement(serialDescriptor, 0);
            isPreview = beginStructure.decodeBooleanElement(serialDescriptor, 1);
            mask = 3;
        } else {
            // These defaults stand for fields that never appear: mediaId is null and isPreview is
            // false, with their mask bits left clear.
            mediaId = null;
            boolean reading = true;
            isPreview = false;
            mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE. Bit 1 marks mediaId as read and bit 2 marks
                // isPreview, so input containing only mediaId ends with mask 1.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    mediaId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    isPreview = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SleepTimerRoute(mask, mediaId, isPreview);
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        return BookSettingsMapper.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        // The order must match the descriptor's elements: string for mediaId, then boolean for
        // isPreview.
        return new KSerializer3[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
}
