/*
 * Decides whether an image source should be decoded as SVG. A declared image/svg+xml MIME type is
 * accepted outright. Otherwise the body must start with a prefix marker and contain a tag marker
 * within its first 1024 bytes. On acceptance it returns a SourceDecoder over the body carrying the
 * enabled flag, otherwise null.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SvgSniffingDecoderFactory implements ComponentFactory {
    public final boolean enabled;

    public SvgSniffingDecoderFactory() {
        // Delegates with 0, and that argument has no effect.
        this(0);
    }

    @Override
    public final SuspendAction createProvider(ItemList itemList, DecodeOptions decodeOptions) {
        if (!Intrinsics.areEqual(itemList.mimeType, "image/svg+xml")) {
            BufferedSourceAlias source = itemList.body.source();
            // Without the prefix the source is rejected before any scan is made.
            if (!(source.rangeEquals(0L, SvgMarkers.PREFIX))) {
                return null;
            }
            byte[] bArr = SvgMarkers.TAG.data;
            // An empty tag cannot be searched for, so it throws IllegalArgumentException instead.
            if (bArr.length > 0) {
                byte b = bArr[0];
                // The search stops at 1024 minus the tag length, so any match lies within the
                // first 1024 bytes; with a 4-byte tag, candidates start below 1020.
                long length = 1024 - bArr.length;
                long j = 0;
                long j2;
                // Look for the tag within the first 1024 bytes of the source.
                while (true) {
                    if (j >= length) {
                        j2 = -1;
                        break;
                    }
                    // Finds the next occurrence of the tag's first byte, then compares the full
                    // tag there; on a mismatch the search resumes one byte later.
                    j2 = source.indexOfByte(b, j, length);
                    if (j2 == -1 || source.rangeEquals(j2, SvgMarkers.TAG)) {
                        break;
                    }
                    j = j2 + 1;
                }
                if (j2 == -1) {
                    return null;
                }
            } else {
                throw new IllegalArgumentException("bytes is empty");
            }
        }
        return new SourceDecoder(itemList.body, decodeOptions, this.enabled, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SvgSniffingDecoderFactory)) {
            return false;
        }
        // Only the enabled flag decides equality, matching hashCode.
        return this.enabled == ((SvgSniffingDecoderFactory) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // These are the values Boolean.hashCode gives for true and false.
        return this.enabled ? 1231 : 1237;
    }

    public SvgSniffingDecoderFactory(int i) {
        // The int argument is ignored, so enabled is always true.
        this.enabled = true;
    }
}
