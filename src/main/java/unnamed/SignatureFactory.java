/*
 * Creates a java.security.Signature for an algorithm name. It uses the given provider, or, when
 * that is null, the most preferred installed provider that supports the algorithm.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

public class SignatureFactory implements SignatureProvider {
    @Override
    public final Object createSignature(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return ( provider == null ) ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }
}
