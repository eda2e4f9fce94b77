/*
 * Singleton whose delegateValue returns whatever ValueDelegate.getValue reports at call time.
 */
package unnamed;

public final class DelegatingHolder {
    public static final DelegatingHolder INSTANCE = new DelegatingHolder();

    public final int delegateValue() {
        return ValueDelegate.getValue();
    }
}
