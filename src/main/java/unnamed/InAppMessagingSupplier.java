/*
 * Raw javax.inject Provider subtype, implemented by FirebaseInAppMessagingProvider to build the
 * messaging client.
 */
package unnamed;

import javax.inject.Provider;

public interface InAppMessagingSupplier extends Provider {
}
