/*
 * Returns a MessageDigest for the named algorithm, taken from the given provider or, when provider
 * is null, from any installed one; unsupported names throw NoSuchAlgorithmException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public class MessageDigestFactory implements SignatureProvider {
    @Override
    public final Object getDigest(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }
}
