/*
 * Parses input between offset and limit into message; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageParser4 {

    int parseField(ByteSource input, int offset, Object message, int limit) throws IOException;

}
