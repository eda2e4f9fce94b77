package unnamed;

import java.security.MessageDigest;

/**
 * Writes data into a message digest.
 */
public interface DigestUpdater
{
    /**
     * Implementations add input to the digest; context carries whatever extra data they need.
     */
    void updateDigest(byte[] input, Object context, MessageDigest messageDigest);
}
