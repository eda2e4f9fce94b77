/*
 * Enumerates five named blend modes plus an UNKNOWN constant.
 */
package unnamed;

public enum BlendMode2 {
    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN
}
