/*
 * AutoCloseable wrapper that lets a ManagedResource be used in try-with-resources; close only
 * delegates to it.
 */
package unnamed;

public final class CloseableResource implements AutoCloseable {

    public final ManagedResource resource;

    public CloseableResource(ManagedResource managedResource) {
        this.resource = managedResource;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
