/*
 * kotlinx.serialization serializer for MainNavigationRoute, described as six elements at fixed
 * indices 0 to 5. serialize writes each element by index. deserialize reads them either in one
 * sequential pass or by looping over the indices the decoder returns. While reading, it builds a
 * bitmask of which elements arrived, and the route constructor receives that mask with the values.
 * The element order in the descriptor, serialize, childSerializers and deserialize must stay
 * identical, because the indices tie them together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AudioPlayerGraphSerializer implements ClassSerializer {
    /**
     * The singleton is assigned before the descriptor is built, because the descriptor is
     * constructed with a reference to this serializer.
     */
    public static final AudioPlayerGraphSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AudioPlayerGraphSerializer audioPlayerGraphSerializer = new AudioPlayerGraphSerializer();
        INSTANCE = audioPlayerGraphSerializer;
        // The 6 is the element count; element indices follow the order of the addElement calls
        // below, so mediaId is 0 and restart is 5.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.mirarel.nextory.player.graph.AudioPlayerGraph", audioPlayerGraphSerializer, 6);
        pluginDescriptor.addElement("mediaId", false);
        pluginDescriptor.addElement("autoPlay", false);
        pluginDescriptor.addElement("isPreview", false);
        pluginDescriptor.addElement("hideAutoPauseMessage", false);
        pluginDescriptor.addElement("startedWithProfileId", false);
        pluginDescriptor.addElement("restart", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder serialEncoder, Object obj) {
        // The value is cast before the null check, so a non-route argument fails with
        // ClassCastException.
        MainNavigationRoute mainNavigationRoute = (MainNavigationRoute) obj;
        Intrinsics.checkNotNullParameter(mainNavigationRoute, "value");
        TypeDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = serialEncoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, mainNavigationRoute.mediaId);
        structureEncoder.encodeBooleanElement(serialDescriptor, 1, mainNavigationRoute.autoPlay);
        structureEncoder.encodeBooleanElement(serialDescriptor, 2, mainNavigationRoute.isPreview);
        structureEncoder.encodeBooleanElement(serialDescriptor, 3, mainNavigationRoute.hideAutoPauseMessage);
        // startedWithProfileId may be null, so it goes through the nullable serializable call with
        // the long serializer rather than a primitive encode.
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongValueSerializer.INSTANCE, mainNavigationRoute.startedWithProfileId);
        structureEncoder.encodeBooleanElement(serialDescriptor, 5, mainNavigationRoute.restart);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        // The route has no type parameters, so the shared empty array is returned.
        return BookSettingsMapper.emptyArray;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        // One serializer per element in index order; index 4 wraps the long serializer as nullable
        // to match how serialize and deserialize treat it.
        return new TypeSerializer[]{StringValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, ErrorBanner.nullable(LongValueSerializer.INSTANCE), BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder serialDecoder) {
        boolean autoPlay;
        String mediaId;
        boolean isPreview;
        boolean hideAutoPauseMessage;
        Long startedWithProfileId;
        int mask;
        boolean restart;
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        TypeDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = serialDecoder.beginStructure(serialDescriptor);
        // In sequential mode all six elements are read in index order and the mask is 63 (binary
        // 111111), marking every element as present.
        if (structureDecoder.decodeSequentially()) {
            String decodedMediaId = structureDecoder.decodeStringElement(serialDescriptor, 0);
            boolean decodedAutoPlay = structureDecoder.decodeBooleanElement(serialDescriptor, 1);
            boolean decodedIsPreview = structureDecoder.decodeBooleanElement(serialDescriptor, 2);
            boolean decodedHideAutoPauseMessage = structureDecoder.decodeBooleanElement(serialDescriptor, 3);
            startedWithProfileId = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongValueSerializer.INSTANCE, null);
            restart = structureDecoder.decodeBooleanElement(serialDescriptor, 5);
            mask = 63;
            hideAutoPauseMessage = decodedHideAutoPauseMessage;
            isPreview = decodedIsPreview;
            autoPlay = decodedAutoPlay;
            mediaId = decodedMediaId;
        } else {
            // Otherwise elements arrive in any order, and each index sets its own bit: 0→1, 1→2,
            // 2→4, 3→8, 4→16, 5→32. E.g. input holding only mediaId and restart yields mask 33,
            // and the other values keep these defaults.
            Long profileId = null;
            String str = null;
            autoPlay = false;
            boolean hideMessage = false;
            boolean preview = false;
            boolean reading = true;
            boolean restartValue = false;
            int readMask = 0;
            while (reading) {
                int elementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // An index of -1 signals the end of the structure and stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                        break;
                    case 1:
                        boolean decodedAutoPlay = structureDecoder.decodeBooleanElement(serialDescriptor, 1);
                        autoPlay = decodedAutoPlay;
                        readMask |= 2;
                        break;
                    case 2:
                        preview = structureDecoder.decodeBooleanElement(serialDescriptor, 2);
                        readMask |= 4;
                        break;
                    case 3:
                        hideMessage = structureDecoder.decodeBooleanElement(serialDescriptor, 3);
                        readMask |= 8;
                        break;
                    case 4:
                        // The previous profileId is passed as the old value, so a repeated index 4
                        // is decoded with it.
                        profileId = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongValueSerializer.INSTANCE, profileId);
                        readMask |= 16;
                        break;
                    case 5:
                        restartValue = structureDecoder.decodeBooleanElement(serialDescriptor, 5);
                        readMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            mediaId = str;
            isPreview = preview;
            hideAutoPauseMessage = hideMessage;
            startedWithProfileId = profileId;
            mask = readMask;
            restart = restartValue;
        }
        // endStructure runs after either path and before the route is built, closing the structure
        // that beginStructure opened.
        structureDecoder.endStructure(serialDescriptor);
        // The mask goes in first, alongside the values, carrying which of them were actually
        // decoded.
        return new MainNavigationRoute(mask, mediaId, autoPlay, isPreview, hideAutoPauseMessage, startedWithProfileId, restart);
    }
}
