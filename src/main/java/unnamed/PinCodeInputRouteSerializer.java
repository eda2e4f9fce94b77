/*
 * Serializes the pin code input route with kotlinx.serialization as a structure with one required
 * element, launchMode, at index 0. serialize and deserialize both get launchMode's serializer from
 * the route's `$childSerializers[0]` and share one static descriptor. Decoding records which
 * elements were read in a bitmask and passes that mask, together with the decoded launchMode, to
 * the route's constructor.
 */
package unnamed;

import com.mirarel.nextory.pincode.PinCodeInputLaunchMode;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the pin code input route, whose single required element is launchMode.
 */
public final class PinCodeInputRouteSerializer implements GeneratedSerializer {
    public static final PinCodeInputRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes the serializer
        // itself.
        PinCodeInputRouteSerializer pinCodeInputRouteSerializer = new PinCodeInputRouteSerializer();
        INSTANCE = pinCodeInputRouteSerializer;
        // The element count of 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.pincode.input.navigation.PinCodeInputRoute", pinCodeInputRouteSerializer, 1);
        // `false` marks launchMode as not optional, so the descriptor declares it required.
        generatedSerialDescriptor.addElement("launchMode", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PinCodeInputRoute route = (PinCodeInputRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Index 0 matches the element added in the static block; the same child serializer is used
        // when decoding and by childSerializers.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) PinCodeInputRoute.$childSerializers[0].getValue(), route.launchMode);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        DeserializationStrategy launchModeSerializer = (DeserializationStrategy) PinCodeInputRoute.$childSerializers[0].getValue();
        PinCodeInputLaunchMode launchMode = null;
        // Bit 0 is set once launchMode has been read; input without launchMode leaves the mask at
        // 0 and launchMode null when the constructor is called.
        int seenMask = 0;
        // When the format promises elements in descriptor order, a single read of element 0
        // replaces the index loop.
        if (structureDecoder.decodeSequentially()) {
            launchMode = (PinCodeInputLaunchMode) structureDecoder.decodeSerializableElement(serialDescriptor, 0, launchModeSerializer, null);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed as the old value, so a repeated launchMode key
                    // decodes against what was read before.
                    launchMode = structureDecoder.decodeSerializableElement(serialDescriptor, 0, launchModeSerializer, launchMode);
                    seenMask = 1;
                } else {
                    // Any index other than 0 is not in the descriptor.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure pairs with the beginStructure call above on both decoding paths.
        structureDecoder.endStructure(serialDescriptor);
        return new PinCodeInputRoute(seenMask, launchMode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) PinCodeInputRoute.$childSerializers[0].getValue()};
    }
}
