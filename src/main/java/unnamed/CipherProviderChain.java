/*
 * Picks a cryptographic implementation by trying an ordered list of security providers and then
 * falling back to the default lookup. A static initializer builds the shared provider list once,
 * and only after that creates the cipher and MAC chains, which hold that same list. A factory
 * object does the actual lookup for an algorithm name and a provider.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.crypto.NoSuchPaddingException;

public final class CipherProviderChain {

    public static final Logger logger = Logger.getLogger(CipherProviderChain.class.getName());
    public static ArrayList providers;
    public static final CipherProviderChain CIPHER;
    public static final CipherProviderChain MAC;
    public final SignatureProvider factory;
    public final ArrayList providerList;

    static {
        // When this check fails the list stays empty, so every lookup goes straight to the default
        // call with a null provider.
        if (ProviderSupport.isAvailable()) {
            ArrayList arrayList = new ArrayList();
            for (String str : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"}) {
                Provider provider = Security.getProvider(str);
                if (provider == null) {
                    // A provider that is not installed is logged and skipped, and the remaining
                    // providers keep their order.
                    logger.info(ComposeHelpers.concat("Provider ", str, " not available"));
                } else {
                    arrayList.add(provider);
                }
            }
            providers = arrayList;
        } else {
            providers = new ArrayList();
        }
        CIPHER = new CipherProviderChain(new CipherFactory());
        MAC = new CipherProviderChain(new MacFactory());
        new SignatureFactory();
        new MessageDigestFactory();
        new KeyGeneratorFactory();
        new KeyPairGeneratorFactory();
        new KeyFactoryProvider();
    }

    /**
     * The shared list is stored by reference, so each chain built here sees the same providers.
     */
    public CipherProviderChain(SignatureProvider signatureProvider) {
        this.factory = signatureProvider;
        this.providerList = providers;
    }

    /**
     * Returns the first instance that a provider yields and catches each provider's exception so
     * the next provider is tried.
     */
    public final Object getInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Iterator it = this.providerList.iterator();
        Exception exc = null;
        while (it.hasNext()) {
            Provider provider = (Provider) it.next();
            try {
                return this.factory.getInstance(str, provider);
            } catch (Exception e2) {
                if (exc == null) {
                    exc = e2;
                }
            }
        }
        // Reached when every provider has failed or the list is empty; this call sits outside any
        // try, so anything it throws reaches the caller.
        return this.factory.getInstance(str, null);
    }
}
