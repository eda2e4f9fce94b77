/*
 * kotlinx.serialization serializer that stores a SparseArray of Parcelable directly in an Android
 * Bundle rather than encoding its elements. It works only with the bundle-backed encoder and
 * decoder implementations. Any other encoder or decoder gets an IllegalArgumentException built
 * from the descriptor's serial name. Each read or write uses the key held by that encoder or
 * decoder for the current element, so the value sits in the same Bundle under that key.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SparseParcelableArraySerializer implements KSerializer {

    public static final SparseParcelableArraySerializer INSTANCE = new SparseParcelableArraySerializer();

    /**
     * The descriptor declares no elements. It carries only the serial name, which also appears in
     * the error messages.
     */
    public static final CreatedDescriptor descriptor = ErrorBanner.buildClassDescriptor("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encodeValue(encoder, (SparseArray) value);
    }

    @Override
    public final SparseArray deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Only BundleDecoderImpl exposes the Bundle and the current key that decodeValue needs.
        if (decoder instanceof BundleDecoderImpl) {
            BundleDecoderImpl bundleDecoder = (BundleDecoderImpl) decoder;
            return decodeValue(bundleDecoder, bundleDecoder.bundle);
        } else
            throw new IllegalArgumentException(DateConverter.decodeError(descriptor.serialName, decoder)
                    .toString());
    }

    private final SparseArray decodeValue(BundleDecoderImpl decoder, Bundle source) {
        Intrinsics.checkNotNullParameter(source, "source");
        String key = decoder.key;
        // The element class is resolved to Parcelable through Kotlin class mapping and is passed
        // only to the typed getter below.
        Class elementClass = JvmClassMappingKt.getJavaClass(Reflection2.factory.getOrCreateKotlinClass(Parcelable.class));
        Intrinsics.checkNotNullParameter(key, "key");
        SparseArray array;
        // On API level 34 and above, the read goes through PlatformCompat with the element class.
        // Older levels use the single-argument Bundle getter.
        if (Build.VERSION.SDK_INT >= 34) {
            array = PlatformCompat.getSparseParcelableArray(source, key, elementClass);
        } else {
            array = source.getSparseParcelableArray(key);
        }
        // A missing key, or a stored null, is reported through AttributeMapper.throwMissing with
        // the key instead of being returned.
        if (array == null) {
            AttributeMapper.throwMissing(key);
            throw null;
        }
        return array;
    }

    public final void encodeValue(BundleEncoder encoder, SparseArray value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only BundleEncoderImpl exposes the target Bundle and key, so any other encoder type is
        // refused.
        if (encoder instanceof BundleEncoderImpl) {
            BundleEncoderImpl bundleEncoder = (BundleEncoderImpl) encoder;
            encodeValue(bundleEncoder, bundleEncoder.bundle, value);
        } else
            throw new IllegalArgumentException(DateConverter.encodeError(descriptor.serialName, encoder)
                    .toString());
    }

    private final void encodeValue(BundleEncoderImpl encoder, Bundle source, SparseArray value) {
        Intrinsics.checkNotNullParameter(source, "source");
        String key = encoder.key;
        Intrinsics.checkNotNullParameter(key, "key");
        // Writing under an existing key replaces whatever value that key held in the Bundle.
        source.putSparseParcelableArray(key, value);
    }

}
