/*
 * Logger-providing interface that also exposes the shared DefaultHolder instance as a constant.
 */
package unnamed;

public interface DefaultsHolder extends LoggerProvider {
    DefaultHolder defaults = DefaultHolder.INSTANCE;
}
