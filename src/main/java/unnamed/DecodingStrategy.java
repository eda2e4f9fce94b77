/*
 * Contract for reading an object from a Decoder, paired with its TypeDescriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public interface DecodingStrategy {
    TypeDescriptor getConfig();

    Object load(Decoder decoder);
}
