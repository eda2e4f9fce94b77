/*
 * Returns a KeyFactory for the algorithm, taken from the given provider or, when the provider is
 * null, from the default provider lookup.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public class KeyFactoryProvider implements SignatureProvider {
   @Override
   public final Object getKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
   }
}
