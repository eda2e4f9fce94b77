/*
 * Registers the AEAD key types with the key registry when the class loads. The static block first
 * builds one map per factory set, keyed by primitive class, throwing if a set names the same
 * primitive twice. It then calls registerKeyTypes. That method runs crypto setup, registers a key
 * manager per key type, adds the GCM-SIV type only when the platform cipher supports it, and
 * registers the AEAD set wrapper last.
 */
package unnamed;

import java.util.Collections;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import java.util.Collections;

/**
 * Abstract and holding only static members, so its work happens through class initialization or
 * direct calls to registerKeyTypes.
 */
public abstract class KeyTypeRegistry {
    // Each factory set is checked for duplicate primitives before the key types are registered.
    static {
        // Each factory set goes into a fresh HashMap keyed by primitive class; a second entry for
        // a class already present raises IllegalArgumentException naming that class's canonical
        // name.
        PrimitiveFactoryEntry[] factories = {new PrimitiveFactoryEntry(AeadPrimitive.class, 1)};
        HashMap map = new HashMap<>();
        // The bound 1 equals the length of the one-entry array above.
        for (int i = 0; i < 1; i++) {
            PrimitiveFactoryEntry factory = factories[i];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
        }
        Class firstPrimitive = factories[0].primitiveClass;
        // The map is wrapped read-only once every entry has passed the duplicate check.
        Collections.unmodifiableMap(map);
        // The same steps repeat for factory ids 4, 5, 3, 9, 10, 7 and 11. Each set is a single
        // AeadPrimitive entry put into an empty map, so the containsKey test sees no earlier
        // entry.
        PrimitiveFactoryEntry[] factories2 = {new PrimitiveFactoryEntry(AeadPrimitive.class, 4)};
        HashMap map2 = new HashMap<>();
        PrimitiveFactoryEntry factory2 = factories2[0];
        boolean containsKey2 = map2.containsKey(factory2.primitiveClass);
        Class primitiveClass2 = factory2.primitiveClass;
        if (containsKey2) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass2.getCanonicalName());
        }
        map2.put(primitiveClass2, factory2);
        Class firstPrimitive2 = factories2[0].primitiveClass;
        Collections.unmodifiableMap(map2);
        PrimitiveFactoryEntry[] factories3 = {new PrimitiveFactoryEntry(AeadPrimitive.class, 5)};
        HashMap map3 = new HashMap<>();
        PrimitiveFactoryEntry factory3 = factories3[0];
        boolean containsKey3 = map3.containsKey(factory3.primitiveClass);
        Class primitiveClass3 = factory3.primitiveClass;
        if (containsKey3) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass3.getCanonicalName());
        }
        map3.put(primitiveClass3, factory3);
        Class firstPrimitive3 = factories3[0].primitiveClass;
        Collections.unmodifiableMap(map3);
        PrimitiveFactoryEntry[] factories4 = {new PrimitiveFactoryEntry(AeadPrimitive.class, 3)};
        HashMap map4 = new HashMap<>();
        PrimitiveFactoryEntry factory4 = factories4[0];
        boolean containsKey4 = map4.containsKey(factory4.primitiveClass);
        Class primitiveClass4 = factory4.primitiveClass;
        if (containsKey4) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass4.getCanonicalName());
        }
        map4.put(primitiveClass4, factory4);
        Class firstPrimitive4 = factories4[0].primitiveClass;
        Collections.unmodifiableMap(map4);
        PrimitiveFactoryEntry[] factories5 = {new PrimitiveFactoryEntry(AeadPrimitive.class, 9)};
        HashMap map5 = new HashMap<>();
        PrimitiveFactoryEntry factory5 = factories5[0];
        boolean containsKey5 = map5.containsKey(factory5.primitiveClass);
        Class primitiveClass5 = factory5.primitiveClass;
        if (containsKey5) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass5.getCanonicalName());
        }
        map5.put(primitiveClass5, factory5);
        Class firstPrimitive5 = factories5[0].primitiveClass;
        Collections.unmodifiableMap(map5);
        PrimitiveFactoryEntry[] factories6 = {new PrimitiveFactoryEntry(AeadPrimitive.class, 10)};
        HashMap map6 = new HashMap<>();
        PrimitiveFactoryEntry factory6 = factories6[0];
        boolean containsKey6 = map6.containsKey(factory6.primitiveClass);
        Class primitiveClass6 = factory6.primitiveClass;
        if (containsKey6) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass6.getCanonicalName());
        }
        map6.put(primitiveClass6, factory6);
        Class firstPrimitive6 = factories6[0].primitiveClass;
        Collections.unmodifiableMap(map6);
        PrimitiveFactoryEntry[] factories7 = {new PrimitiveFactoryEntry(AeadPrimitive.class, 7)};
        HashMap map7 = new HashMap<>();
        PrimitiveFactoryEntry factory7 = factories7[0];
        boolean containsKey7 = map7.containsKey(factory7.primitiveClass);
        Class primitiveClass7 = factory7.primitiveClass;
        if (containsKey7) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass7.getCanonicalName());
        }
        map7.put(primitiveClass7, factory7);
        Class firstPrimitive7 = factories7[0].primitiveClass;
        Collections.unmodifiableMap(map7);
        PrimitiveFactoryEntry[] factories8 = {new PrimitiveFactoryEntry(AeadPrimitive.class, 11)};
        HashMap map8 = new HashMap<>();
        PrimitiveFactoryEntry factory8 = factories8[0];
        boolean containsKey8 = map8.containsKey(factory8.primitiveClass);
        Class primitiveClass8 = factory8.primitiveClass;
        if (containsKey8) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass8.getCanonicalName());
        }
        map8.put(primitiveClass8, factory8);
        Class firstPrimitive8 = factories8[0].primitiveClass;
        Collections.unmodifiableMap(map8);
        int configNameField = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Registration runs once, during class initialization. A GeneralSecurityException is
            // wrapped in ExceptionInInitializerError, so the class fails to initialize and later
            // uses of it get NoClassDefFoundError.
            registerKeyTypes();
        }
        catch (final GeneralSecurityException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * Each call registers the managers again, always passing true as registerKeyManager's second
     * argument. Any GeneralSecurityException from setup or registration reaches the caller.
     */
    public static void registerKeyTypes() throws GeneralSecurityException {
        // Crypto setup runs before any manager is registered.
        CryptoInit.ensureInitialized();
        // Each entry pairs a key type class with one AeadPrimitive factory id and a further
        // number, taken as they stand. The factory ids used here are 1, 3, 4, 5, 7, 9, 10 and 11,
        // the same ids the static block checks, and id 5 depends on the probe below.
        KeyRegistry.registerKeyManager(new KeyManagerEntry(CtrHmacKeyType.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 1)}, 1), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(EaxKeyType.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 3)}, 2), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(GcmKeyType.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 4)}, 3), true);
        // Registered only when the platform offers AES/GCM-SIV.
        boolean gcmSivSupported = false;
        // getInstance throws NoSuchAlgorithmException or NoSuchPaddingException when no installed
        // provider offers this transformation. Both are swallowed, leaving the flag false so the
        // remaining key types still register.
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivSupported = true;
        }
        catch (final NoSuchAlgorithmException ex) {}
        catch (final NoSuchPaddingException ex2) {}
        if (gcmSivSupported) {
            KeyRegistry.registerKeyManager(new KeyManagerEntry(VersionedKeyValue.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 5)}, 4), true);
        }
        // These registrations run whether or not GCM-SIV was found.
        KeyRegistry.registerKeyManager(new KeyManagerEntry(ChaChaKeyType.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 7)}, 6), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(KeyFormat.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 9)}, 7), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(EnvelopeKeyType.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 10)}, 8), true);
        KeyRegistry.registerKeyManager(new KeyManagerEntry(XChaChaKeyType.class, new PrimitiveFactoryEntry[] {new PrimitiveFactoryEntry(AeadPrimitive.class, 11)}, 9), true);
        // The wrapper is registered only after all key managers are in place.
        final AeadSetWrapper wrapper = new AeadSetWrapper();
        KeyRegistry.registerPrimitiveWrapper(wrapper);
    }
}
