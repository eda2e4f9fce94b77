/*
 * Converts a FeatureOnboardingSheetRoute to and from kotlinx.serialization's structured form
 * through one shared instance, built in the static block along with a descriptor of its two
 * elements. serialize writes feature with the route's child serializer, then screenName as a plain
 * string. deserialize reads the same two elements, either in fixed order or by index. It records
 * which ones arrived in a bit mask and hands that mask to the route's constructor with the values.
 */
package unnamed;

import com.mirarel.nextory.models.onboarding.OnboardingFlags;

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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the feature onboarding sheet route, whose two required elements are feature and
 * screenName.
 */
public final class FeatureOnboardingSheetRouteSerializer implements GeneratedSerializer {
    public static final FeatureOnboardingSheetRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FeatureOnboardingSheetRouteSerializer routeSerializer = new FeatureOnboardingSheetRouteSerializer();
        INSTANCE = routeSerializer;
        // The element count 2 must match the addElement calls below, whose order fixes the indices
        // 0 and 1 used by serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mirarel.nextory.onboarding.feature.FeatureOnboardingSheetRoute", routeSerializer, 2);
        // false marks the element as not optional, so a format expects it to be present.
        generatedSerialDescriptor.addElement("feature", false);
        generatedSerialDescriptor.addElement("screenName", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeatureOnboardingSheetRoute route = (FeatureOnboardingSheetRoute) value;
        Intrinsics.checkNotNullParameter(route, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Element 0 goes through the serializer held at $childSerializers[0], the same one
        // deserialize and childSerializers take, so both directions agree on the feature's
        // encoding.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) FeatureOnboardingSheetRoute.$childSerializers[0].getValue(), route.feature);
        structureEncoder.encodeStringElement(serialDescriptor, 1, route.screenName);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        DeserializationStrategy featureSerializer = (DeserializationStrategy) FeatureOnboardingSheetRoute.$childSerializers[0].getValue();
        OnboardingFlags.Feature feature = null;
        String screenName = null;
        int seenMask = 0;
        // When the format promises all elements in descriptor order, both are read directly and
        // the mask is set to 3, meaning bits 1 and 2 are both seen.
        if (structureDecoder.decodeSequentially()) {
            feature = (OnboardingFlags.Feature) structureDecoder.decodeSerializableElement(serialDescriptor, 0, featureSerializer, null);
            screenName = structureDecoder.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 is the decoder's signal that no elements remain.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previously read feature is passed as the old value, so a repeated
                    // element is handed to the serializer with what was read before.
                    feature = structureDecoder.decodeSerializableElement(serialDescriptor, 0, featureSerializer, feature);
                    // Bit 1 marks feature and bit 2 marks screenName, so input with only
                    // screenName ends with mask 2 and a null feature.
                    seenMask |= 1;
                } else if (index == 1) {
                    screenName = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index beyond the descriptor's two elements is rejected rather than
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new FeatureOnboardingSheetRoute(seenMask, feature, screenName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: the feature's serializer for 0, strings for 1.
        return new KSerializer[]{(KSerializer) FeatureOnboardingSheetRoute.$childSerializers[0].getValue(), StringSerializer.INSTANCE};
    }
}
