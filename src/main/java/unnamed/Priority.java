package unnamed;

/**
 * Ordinals are DEFAULT 0, VERY_LOW 1 and HIGHEST 2.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
