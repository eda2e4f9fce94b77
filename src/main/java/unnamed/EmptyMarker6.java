package unnamed;

/**
 * Marker with no members of its own.
 */
public interface EmptyMarker6 extends LiteMessageOrBuilder {
    // Intentionally empty - marker interface
}
