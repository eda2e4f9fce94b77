/*
 * Encodes and decodes BottomSheetRoute2 with kotlinx.serialization as a structure of three
 * required strings: title, url and body. The static block builds one shared INSTANCE and the
 * descriptor that serialize, deserialize and childSerializers all index with 0, 1 and 2.
 * deserialize accepts the elements in any order and passes a bitmask of the ones it saw to the
 * BottomSheetRoute2 constructor.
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
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for the share link info route (BottomSheetRoute2): title, url and body, all required. */
public final class BottomSheetRoute2Serializer implements GeneratedSerializer {
    public static final BottomSheetRoute2Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BottomSheetRoute2Serializer serializer = new BottomSheetRoute2Serializer();
        INSTANCE = serializer;
        // The count 3 must match the addElement calls below, and the name is the serial name the
        // route is encoded under.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.profile.sharelink.navigation.ShareLinkInfoRoute", serializer, 3);
        // false marks each element as not optional.
        generated.addElement("title", false);
        generated.addElement("url", false);
        generated.addElement("body", false);
        descriptor = generated;
    }

    /** The descriptor, as BottomSheetRoute2's missing-field check reads it. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BottomSheetRoute2 route = (BottomSheetRoute2) value;
        Intrinsics.checkNotNullParameter(route, "value");
        // The structure is opened here and closed at the end, with the elements written between in
        // index order.
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, route.title);
        out.encodeStringElement(descriptor, 1, route.url);
        out.encodeStringElement(descriptor, 2, route.body);
        out.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder in = decoder.beginStructure(descriptor);
        String title = null, url = null, body = null;
        // Bit 1 marks title, 2 marks url and 4 marks body, so decoding only title and body gives
        // 5.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                title = in.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                url = in.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                body = in.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                // Any index past 2 fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        // Any field whose bit is clear is still null here.
        return new BottomSheetRoute2(seen, title, url, body);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one StringSerializer per element, in index order.
        StringSerializer s = StringSerializer.INSTANCE;
        return new KSerializer[]{s, s, s};
    }
}
