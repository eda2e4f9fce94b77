/*
 * Encodes a chunk by writing its filename and contents into an encoder context under two fixed
 * field keys, through one shared stateless instance.
 */
package unnamed;

import java.io.IOException;

public final class ContentsEncoder implements ValueEncoder {

    public static final ContentsEncoder INSTANCE = new ContentsEncoder();
    public static final FieldKey FILENAME = FieldKey.of("filename");
    public static final FieldKey CONTENTS = FieldKey.of("contents");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts assume the caller passes a chunk and an EncoderContext; any other type raises
        // ClassCastException.
        AbstractRequest.Response2.Chunk chunk = (AbstractRequest.Response2.Chunk) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(FILENAME, chunk.getFilename());
        encoderContext.add(CONTENTS, chunk.getContents());
    }
}
