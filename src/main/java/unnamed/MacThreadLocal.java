/*
 * Gives each thread its own Mac, created on the thread's first get through
 * CipherProviderChain.fallbackChain from the algorithm name in config.c and initialised with the
 * key in config.d.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final MacKeyConfig config;

    public MacThreadLocal(MacKeyConfig config) {
        this.config = config;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        MacKeyConfig config = this.config;
        try {
            Mac javaxMac = (Mac) CipherProviderChain.fallbackChain.createCipher((String) config.c);
            javaxMac.init((SecretKeySpec) config.d);
            return javaxMac;
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so security failures are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
