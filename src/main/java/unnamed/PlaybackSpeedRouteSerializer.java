/*
 * A kotlinx.serialization serializer for PlaybackSpeedRoute, a route that holds one required
 * string, mediaId. The descriptor is built at class load and names the route and its single
 * element. serialize writes mediaId as element 0. deserialize reads it back either in one
 * sequential call or through an index loop, and records which elements appeared in a bitmask that
 * it passes to PlaybackSpeedRoute's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PlaybackSpeedRouteSerializer implements GeneratedSerializer {
    public static final PlaybackSpeedRouteSerializer INSTANCE = new PlaybackSpeedRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedPluginClass = new GeneratedSerialDescriptor("com.mirarel.nextory.player.speed.navigation.PlaybackSpeedRoute", INSTANCE, 1);
        // false marks mediaId as not optional, so it has no default.
        generatedPluginClass.addElement("mediaId", false);
        descriptor = generatedPluginClass;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        // One serializer per element, in descriptor order.
        return new KSerializer3[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        // The route has no type parameters.
        return BookSettingsMapper.emptyArray;
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        int seen;
        String mediaId;
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = serialDecoder.beginStructure(serialDescriptor);
        String mediaIdValue = null;
        boolean decoding = true;
        // A sequential decoder supplies every element in order, so mediaId is read directly and
        // counted as seen.
        if (beginStructure.decodeSequentially()) {
            seen = 1;
            mediaId = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Bit 0 records mediaId; if it never arrives, seen stays 0 and mediaId stays
                    // null when passed to the constructor.
                    seen |= 1;
                    mediaIdValue = beginStructure.decodeStringElement(serialDescriptor, 0);
                } else {
                    // Any other index means the input has a field the descriptor lacks.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            mediaId = mediaIdValue;
        }
        // endStructure has to follow all element reads so the decoder can finish the object.
        beginStructure.endStructure(serialDescriptor);
        return new PlaybackSpeedRoute(seen, mediaId);
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        PlaybackSpeedRoute playbackSpeedRoute = (PlaybackSpeedRoute) obj;
        Intrinsics.checkNotNullParameter(playbackSpeedRoute, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = serialEncoder.beginStructure(serialDescriptor);
        // mediaId is always written because the element has no default.
        beginStructure.encodeStringElement(serialDescriptor, 0, playbackSpeedRoute.mediaId);
        beginStructure.endStructure(serialDescriptor);
    }
}
