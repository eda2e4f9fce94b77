/*
 * Casts the given source to a ByteBuffer and wraps it, with the decode options, in a new
 * ByteBufferResourceDecoder; a source of any other type throws ClassCastException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoderFactory implements ResourceDecoderFactory {

    @Override
    public final ResourceDecoderResult create(Object obj, DecodeOptions decodeOptions) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return new ByteBufferResourceDecoder(byteBuffer, decodeOptions, 1);
    }
}
