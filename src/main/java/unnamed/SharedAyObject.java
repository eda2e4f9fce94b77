/*
 * Provides one shared instance of CounterHolder that adds nothing of its own.
 */
package unnamed;

public final class SharedAyObject extends CounterHolder {
    public static final SharedAyObject INSTANCE = new SharedAyObject();
}
