/*
 * Lists seven layer kinds; ordinals follow declaration order, from PRE_COMP at 0 to UNKNOWN at 6.
 */
package unnamed;

public enum LayerType {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE,
    TEXT,
    UNKNOWN
}
