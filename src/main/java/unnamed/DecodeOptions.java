/*
 * An immutable bundle of image decode settings: an Android context, a bitmap config, a color space
 * and a precision, three pixel and hardware flags, request headers, parameters, a network policy
 * and three cache policies. withDefaultConfig copies an instance and replaces only the bitmap
 * config with ARGB_8888. equals compares all thirteen fields. It uses identity for the config, the
 * precision, the booleans and the cache policies, and value equality for the context, color space,
 * headers, parameters and network policy. hashCode folds the same fields into one number, so
 * instances built from equal inputs can serve as the same key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeOptions {
    public final CachePolicy cachePolicy;
    public final Context context;
    public final ListItem2 colorSpace;
    public final CachePolicy diskCachePolicy;
    public final Headers headers;
    public final boolean premultipliedAlpha;
    public final Precision precision;
    public final CachePolicy memoryCachePolicy;
    public final boolean allowHardware;
    public final boolean allowRgb565;

    public final Bitmap.Config config;

    public final TagSet parameters;
    public final NetworkPolicy networkPolicy;

    public DecodeOptions(Context context, Bitmap.Config config, ListItem2 colorSpace, Precision precision, boolean allowRgb565, boolean premultipliedAlpha, boolean allowHardware, Headers headers, TagSet parameters, NetworkPolicy networkPolicy, CachePolicy diskCachePolicy, CachePolicy memoryCachePolicy, CachePolicy cachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.precision = precision;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.allowHardware = allowHardware;
        this.headers = headers;
        this.parameters = parameters;
        this.networkPolicy = networkPolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.memoryCachePolicy = memoryCachePolicy;
        this.cachePolicy = cachePolicy;
    }

    /**
     * Returns a new instance that matches the input in every field except config, which becomes
     * ARGB_8888. The input itself is left unchanged, and a null input throws when its context is
     * read.
     */
    public static DecodeOptions withDefaultConfig(DecodeOptions decodeOptions) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Context context = decodeOptions.context;
        decodeOptions.getClass();
        ListItem2 colorSpace = decodeOptions.colorSpace;
        Precision precision = decodeOptions.precision;
        boolean allowRgb565 = decodeOptions.allowRgb565;
        boolean premultipliedAlpha = decodeOptions.premultipliedAlpha;
        boolean allowHardware = decodeOptions.allowHardware;
        decodeOptions.getClass();
        Headers headers = decodeOptions.headers;
        TagSet parameters = decodeOptions.parameters;
        NetworkPolicy networkPolicy = decodeOptions.networkPolicy;
        CachePolicy diskCachePolicy = decodeOptions.diskCachePolicy;
        CachePolicy memoryCachePolicy = decodeOptions.memoryCachePolicy;
        decodeOptions.getClass();
        return new DecodeOptions(context, config, colorSpace, precision, allowRgb565, premultipliedAlpha, allowHardware, headers, parameters, networkPolicy, diskCachePolicy, memoryCachePolicy, decodeOptions.cachePolicy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DecodeOptions)) {
                return false;
            }
            DecodeOptions decodeOptions = (DecodeOptions) obj;
            // One short-circuit chain, so the first field that differs ends the check with false.
            // parameters is compared with its own equals rather than areEqual, so a null
            // parameters field on this side throws.
            if (!(Intrinsics.areEqual(this.context, decodeOptions.context) && this.config == decodeOptions.config && Intrinsics.areEqual(this.colorSpace, decodeOptions.colorSpace) && this.precision == decodeOptions.precision && this.allowRgb565 == decodeOptions.allowRgb565 && this.premultipliedAlpha == decodeOptions.premultipliedAlpha && this.allowHardware == decodeOptions.allowHardware && Intrinsics.areEqual(this.headers, decodeOptions.headers) && this.parameters.equals(decodeOptions.parameters) && Intrinsics.areEqual(this.networkPolicy, decodeOptions.networkPolicy) && this.diskCachePolicy == decodeOptions.diskCachePolicy && this.memoryCachePolicy == decodeOptions.memoryCachePolicy && this.cachePolicy == decodeOptions.cachePolicy)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fold with multiplier 31 that starts from context; 961 is 31 squared and appears where
        // the fold advances two steps at once. Each boolean adds 1231 for true and 1237 for false,
        // the same values Boolean.hashCode uses. The network policy and the parameters contribute
        // the hashes of their values and tags members, and a null field throws.
        return this.cachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.networkPolicy.values.hashCode() + ((this.parameters.tags.hashCode() + ((this.headers.hashCode() + ((((((((((this.precision.hashCode() + ((this.colorSpace.hashCode() + ((this.config.hashCode() + (this.context.hashCode() * 31)) * 961)) * 31)) * 31) + (this.allowRgb565 ? 1231 : 1237)) * 31) + (this.premultipliedAlpha ? 1231 : 1237)) * 31) + (this.allowHardware ? 1231 : 1237)) * 961)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
