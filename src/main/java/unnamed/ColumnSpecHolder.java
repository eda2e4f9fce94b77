/*
 * Holds one shared default ColumnSpec built from STRING, INT64 and a zero long.
 */
package unnamed;

public abstract class ColumnSpecHolder {
    public static final ColumnSpec DEFAULT_SPEC = new ColumnSpec(ColumnType.STRING, ColumnType.INT64, 0L);
}
