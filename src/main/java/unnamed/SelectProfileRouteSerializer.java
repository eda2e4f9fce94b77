/*
 * kotlinx.serialization serializer for SelectProfileRoute, with two optional elements: screenName
 * at index 0 and a nullable softLogoutReason at index 1. When serializing, an element is written
 * only if the format asks for defaults or the value differs from its default ("" or null). When
 * deserializing, elements are read either in sequence or by index. The indices that were seen are
 * recorded as a bit mask, which is passed to the SelectProfileRoute constructor. One descriptor,
 * built in the static initializer, is shared by both directions.
 */
package unnamed;

import com.mirarel.nextory.models.login.SoftLogoutReason;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SelectProfileRouteSerializer implements GeneratedSerializer {
    public static final SelectProfileRouteSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        SelectProfileRouteSerializer selectProfileRouteSerializer = new SelectProfileRouteSerializer();
        instance = selectProfileRouteSerializer;
        // Declares two elements under the route's fully qualified name; the true passed to
        // addElement marks each element as optional.
        GeneratedSerialDescriptor builder = new GeneratedSerialDescriptor("com.mirarel.nextory.profile.select.navigation.SelectProfileRoute",
                selectProfileRouteSerializer, 2);
        builder.addElement("screenName", true);
        builder.addElement("softLogoutReason", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SelectProfileRoute value = (SelectProfileRoute) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SelectProfileRoute.Companion companion = SelectProfileRoute.Companion;
        // z stays true, so element 1 is skipped, only when defaults are not requested and
        // softLogoutReason is null.
        boolean z = true;
        // A screenName of "" is omitted unless the format asks to encode defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.screenName, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, value.screenName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.softLogoutReason != null) {
            z = false;
        }
        if (!z) {
            // The serializer for element 1 comes from entry 1 of
            // SelectProfileRoute.childSerializers.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) SelectProfileRoute.childSerializers[1].getValue(), value.softLogoutReason);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SoftLogoutReason softLogoutReason;
        String str;
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer2[] kSerializer2Arr = SelectProfileRoute.childSerializers;
        // In sequential mode both elements are read in order, so the mask is 3 (bits 1 and 2 both
        // set).
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            softLogoutReason = (SoftLogoutReason) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) kSerializer2Arr[1].getValue(), null);
            i = 3;
        } else {
            boolean z = true;
            str = null;
            softLogoutReason = null;
            // Bit 1 records screenName and bit 2 records softLogoutReason; if only the reason is
            // read, the mask ends as 2.
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements and ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0, 1 or -1 throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The value already read is passed as the previous value in case index 1
                    // occurs more than once.
                    softLogoutReason = (SoftLogoutReason) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) kSerializer2Arr[1].getValue(), softLogoutReason);
                    i2 |= 2;
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            }
            i = i2;
        }
        beginStructure.endStructure(serialDescriptor);
        // str is still null here if screenName never appeared; the mask tells the constructor
        // which fields were read.
        return new SelectProfileRoute(i, str, softLogoutReason);
    }

    @Override
    public final KSerializer3[] typeParametersSerializers() {
        // The route has no type parameters, so the shared EMPTY array is returned.
        return BookSettingsMapper.EMPTY;
    }

    @Override
    public final KSerializer3[] childSerializers() {
        // Index 0 uses StringSerializer. Index 1 uses the route's stored serializer wrapped by
        // ErrorBanner.nullable, matching the nullable decode above.
        KSerializer3 nullable = ErrorBanner.nullable((KSerializer3) SelectProfileRoute.childSerializers[1].getValue());
        return new KSerializer3[]{StringSerializer.INSTANCE, nullable};
    }
}
