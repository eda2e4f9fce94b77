/*
 * Returns a javax.crypto Mac for algorithmName, from the given provider or, when provider is null,
 * from the installed providers; NoSuchAlgorithmException propagates to the caller.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public class MacFactory implements SignatureProvider {
    @Override
    public final Object createMac(String algorithmName, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(algorithmName) : Mac.getInstance(algorithmName, provider);
    }
}
