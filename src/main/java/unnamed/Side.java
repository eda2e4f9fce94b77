/*
 * Lists six sides: LEFT, RIGHT, START, END, TOP and BOTTOM, in that ordinal order.
 */
package unnamed;

public enum Side {
    LEFT,
    RIGHT,
    START,
    END,
    TOP,
    BOTTOM
}
