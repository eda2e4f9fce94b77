/*
 * Decodes a Parcelable array stored in a Bundle under the decoder's key. Only a ParcelableDecoder
 * is accepted; it supplies the bundle and key. API 34 and above read through a typed getter with
 * Parcelable as the element class, older releases through Bundle.getParcelableArray. A missing or
 * null entry is reported as a missing key.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class ParcelableArraySerializer implements KSerializer3 {

    /**
     * Describes the array by serial name only, with no element descriptors; its name also appears
     * in the rejection message.
     */
    public static final PrimitiveDescriptor ARRAY_DESCRIPTOR;

    public static Parcelable[] decodeParcelableArray(Decoder decoder) {
        Parcelable[] parcelableArr;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (!(decoder instanceof ParcelableDecoder)) {
            // Any other decoder type is rejected with a message built from the descriptor's serial
            // name and the decoder.
            throw new IllegalArgumentException(DateConverter.unsupportedDecoderMessage(ARRAY_DESCRIPTOR.serialName, decoder).toString());
        }
        ParcelableDecoder parcelableDecoder = (ParcelableDecoder) decoder;
        Bundle bundle = parcelableDecoder.bundle;
        Intrinsics.checkNotNullParameter(bundle, "source");
        String key = parcelableDecoder.key;
        KClass orCreateKotlinClass = Reflection.factory.getOrCreateKotlinClass(Parcelable.class);
        Intrinsics.checkNotNullParameter(key, "key");
        // The Java class is taken from a Kotlin class for Parcelable, so the typed getter checks
        // elements against Parcelable.
        Class cls = KotlinHelpers.getJavaClass(orCreateKotlinClass);
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArr = (Parcelable[]) PlatformCompat.getParcelableArray(bundle, key, cls);
        } else {
            parcelableArr = bundle.getParcelableArray(key);
        }
        if (!(parcelableArr != null)) {
            parcelableArr = null;
        }
        if (parcelableArr == null) {
            // throwMissingKey is called for a null entry; throw null ends the path and raises
            // NullPointerException if that call returns.
            AttributeMapper.throwMissingKey(key);
            throw null;
        }
        return parcelableArr;
    }

    static {
        PrimitiveDescriptor primitiveDescriptor;
        // Built once when the class loads, so every call shares the same descriptor.
        primitiveDescriptor = ErrorBanner.createDescriptor("kotlin.Array<android.os.Parcelable>", new SerialDescriptor[0]);
        ARRAY_DESCRIPTOR = primitiveDescriptor;
    }
}
