/*
 * Single-method source of a ByteBuffer for whoever holds this interface.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferProvider
{
    ByteBuffer buffer();
}
