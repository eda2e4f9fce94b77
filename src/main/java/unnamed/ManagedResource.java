package unnamed;

/** A cache entry held open until closed (CloseableResource wraps one). */
public interface ManagedResource {
    void close();
}
