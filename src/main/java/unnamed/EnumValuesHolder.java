/*
 * Keeps one Lx2.values() array, as each values() call allocates a new copy.
 */
package unnamed;

public abstract class EnumValuesHolder {

    public static final Lx2[] allValues = Lx2.values();
}
