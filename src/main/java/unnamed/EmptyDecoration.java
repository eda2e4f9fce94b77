/*
 * Singleton flags object whose value is always 0.
 */
package unnamed;

public final class EmptyDecoration extends BaseFlags {
    public static final EmptyDecoration INSTANCE = new EmptyDecoration();

    @Override
    public final int getValue() {
        return 0;
    }
}
