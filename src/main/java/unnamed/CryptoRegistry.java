/*
 * Runs registerAll once, when the class initialises, and turns any GeneralSecurityException into
 * ExceptionInInitializerError, so a failed registration makes class loading fail.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class CryptoRegistry {
    static {
        new DefaultKeyManager();
        int i = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Registers both key managers, each with the flag true, before it registers the primitive
     * wrapper. Callers may also call it directly.
     */
    public static void registerAll() throws GeneralSecurityException {
        KeyRegistry.registerKeyManager(new DefaultKeyManager(), true);
        KeyRegistry.registerKeyManager(new KeyTypeManager(ProtoKey.class, new PrimitiveFactory[]{new PrimitiveFactory(CryptoPrimitive.class, 0)}, 0), true);
        KeyRegistry.registerPrimitiveWrapper(new PrimitiveWrapper());
    }
}
