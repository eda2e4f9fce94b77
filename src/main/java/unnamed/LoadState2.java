/*
 * Immutable pair of a flag and an int. EMPTY and DEFAULT hold identical values, but without an
 * equals override they compare unequal by equals.
 */
package unnamed;

public final class LoadState2 {
    public static final LoadState2 EMPTY = new LoadState2(false, 0);
    public static final LoadState2 DEFAULT = new LoadState2(false, 0);
    public final boolean flag;
    public final int value;

    public LoadState2(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }
}
