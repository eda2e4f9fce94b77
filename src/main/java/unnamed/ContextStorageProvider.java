/*
 * Picks one process-wide ContextStorage at class initialization: an instance of
 * io.grpc.override.ContextStorageOverride if that class exists, else a ThreadLocalContextStorage,
 * with the fallback logged at FINE.
 */
package unnamed;

import io.grpc.ThreadLocalContextStorage;

public abstract class ContextStorageProvider {
    public static final ContextStorage storage;
    public ContextStorageProvider() {
    }
    static {
        ContextStorage stor;
        final java.util.concurrent.atomic.AtomicReference<java.lang.Throwable> failureToInit = new java.util.concurrent.atomic.AtomicReference<java.lang.Throwable>();
        try {
            // An override class that exists but is not a ContextStorage, has no public no-arg
            // constructor or throws while being constructed lands in the generic catch below, and
            // initialization fails instead of falling back.
            final Class<? extends ContextStorage> klass = Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(ContextStorage.class);
            final java.lang.reflect.Constructor<? extends ContextStorage> con = klass.getConstructor();
            stor = con.newInstance();
        } catch (java.lang.ClassNotFoundException ex) {
            failureToInit.set(ex);
            stor = new ThreadLocalContextStorage();
        } catch (Exception ex) {
            throw new RuntimeException("Storage override failed to initialize", ex);
        }
        storage = stor;
        final Throwable failure = failureToInit.get();
        if (failure != null) {
            ContextElement.logger.log(java.util.logging.Level.FINE, "Storage override doesn't exist. Using default", failure);
        }
    }
}
