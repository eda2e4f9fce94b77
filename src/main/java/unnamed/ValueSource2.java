/*
 * Abstract producer whose defaults accept every value and ignore change notifications.
 */
package unnamed;

public abstract class ValueSource2 {
    public boolean accepts(Object obj) {
        return true;
    }

    public void onChanged(Object obj) {
    }

    public abstract Object produce();
}
