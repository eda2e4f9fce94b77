/*
 * Exposes WindowMetricsHolder.INSTANCE as the implicitly static constant provider, readable by
 * implementing types and any other caller.
 */
package unnamed;

public interface ServiceProvider {
    WindowMetricsHolder provider = WindowMetricsHolder.INSTANCE;
}
