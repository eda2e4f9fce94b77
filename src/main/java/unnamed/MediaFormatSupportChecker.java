/*
 * Reports a capability level for decoding a media format as an image, chosen from its MIME type
 * and the SDK level.
 */
package unnamed;

import androidx.media3.common.Format;

public final class MediaFormatSupportChecker implements FormatSupportSource {
    public final MultiTypeAdapter cache = new MultiTypeAdapter(5);

    public final int getSupportLevel(Format format) {
        String str = format.sampleMimeType;
        // A format with no MIME type or a non-image one gets capabilities built from all zeros.
        if (str == null || !StringUtil2.isImageType(str)) {
            return ComposeNodeSetup.createCapabilities(0, 0, 0, 0);
        }
        String str2 = format.sampleMimeType;
        int i = PlatformVersion.SDK_INT;
        // HEIF and HEIC give level 4 from SDK 26 and AVIF from SDK 34; WebP, PNG, JPEG and BMP
        // give 4 on any SDK. Anything else falls through to 1, so image/avif on SDK 33 returns
        // level 1.
        switch (str2) {
            case "image/heif":
            case "image/heic":
                if (i >= 26) {
                    return ComposeNodeSetup.createCapabilities(4, 0, 0, 0);
                }
                break;
            case "image/avif":
                if (i >= 34) {
                    return ComposeNodeSetup.createCapabilities(4, 0, 0, 0);
                }
                break;
            case "image/webp":
            case "image/png":
            case "image/jpeg":
            case "image/bmp":
                return ComposeNodeSetup.createCapabilities(4, 0, 0, 0);
        }
        return ComposeNodeSetup.createCapabilities(1, 0, 0, 0);
    }
}
