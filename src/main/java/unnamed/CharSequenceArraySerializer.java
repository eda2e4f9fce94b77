/*
 * Decodes a CharSequence array only from a BundleDecoder, reading the array stored under the
 * decoder's current key in its Bundle. Any other decoder gets an IllegalArgumentException built
 * from the descriptor's serial name.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class CharSequenceArraySerializer implements KSerializer3
{
    /**
     * Descriptor with no child elements; its serial name goes into the mismatch message.
     */
    public static final BuiltSerialDescriptor descriptor = ErrorBanner.buildDescriptor("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0]);
    
    public static CharSequence[] decodeCharSequenceArray(final Decoder serialDecoder) {
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        if (serialDecoder instanceof BundleDecoder) {
            final BundleDecoder bundleDecoder = (BundleDecoder)serialDecoder;
            final Bundle bundle = bundleDecoder.bundle;
            Intrinsics.checkNotNullParameter(bundle, "source");
            final String key = bundleDecoder.key;
            Intrinsics.checkNotNullParameter(key, "key");
            final CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            // Bundle.getCharSequenceArray returns null both for an absent key and for a value of
            // another type, so both cases reach missingKey.
            AttributeMapper.missingKey(key);
            throw null;
        }
        final String message = DateConverter.mismatchMessage(CharSequenceArraySerializer.descriptor.serialName, serialDecoder);
        throw new IllegalArgumentException(message.toString());
    }
}
