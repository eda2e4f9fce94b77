/*
 * Returns the first registered client whose support check accepts a key URI, and throws
 * GeneralSecurityException when none does.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
   public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

   public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
      for (KmsClient client : clients) {
         boolean supported;
         // The support check runs under the client's own lock.
         synchronized ((KeystoreKmsClient) client) {
            supported = keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
         }

         if (supported) {
            return client;
         }
      }

      throw new GeneralSecurityException(ComposeHelpers.concatStrings("No KMS client does support: ", keyUri));
   }
}
