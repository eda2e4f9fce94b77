/*
 * Creates a KeyPairGenerator for an algorithm name. It uses the given provider when one is passed
 * and the default provider lookup when the provider is null.
 */
package unnamed;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public class KeyPairGeneratorFactory implements SignatureProvider {
    @Override
    public final Object createKeyPairGenerator(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }
}
