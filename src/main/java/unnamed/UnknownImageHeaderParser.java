/*
 * Image header parser that reports the UNKNOWN image type for both buffers and streams, and reads
 * orientation from the stream through StreamHeaderReader.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import kotlinx.serialization.json.internal.ByteArrayPool;

public final class UnknownImageHeaderParser implements HeaderParser {
    @Override
    public final int getOrientation(InputStream is, ByteArrayPool byteArrayPool) {
        int orientation = new StreamHeaderReader(is).readOrientation();
        // An orientation of 0 is returned as -1 and every other value passes through unchanged;
        // the byte array pool argument is not used.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream is) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
