package unnamed;

/**
 * Has no members; it only tags types that implement it.
 */
public interface MarkerInterface {}
