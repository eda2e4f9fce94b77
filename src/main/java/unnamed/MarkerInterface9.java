package unnamed;

/**
 * Declares no members; implementing types gain only the type itself.
 */
public interface MarkerInterface9 {
    // No methods; purely a marker interface
}
