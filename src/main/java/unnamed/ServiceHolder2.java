/*
 * Resolver2 builder carrying one mutable ServiceDelegate field, null until set.
 */
package unnamed;

public final class ServiceHolder2 extends Resolver2.Builder {
    public ServiceDelegate delegate;
}
