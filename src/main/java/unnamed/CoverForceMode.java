/*
 * Lists three cover-shape modes: no forcing, forced square or forced rectangle.
 */
package unnamed;

public enum CoverForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
