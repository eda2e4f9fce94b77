package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * A readable buffer of bytes that its readers drain into a stream or a byte buffer.
 */
public interface ByteSource {

    /** Writes the next length bytes to out. */
    void writeTo(OutputStream out, int length) throws IOException;

    /** Fills target with the next target.remaining() bytes. */
    void consume(ByteBuffer target);
}
