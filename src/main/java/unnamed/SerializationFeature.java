package unnamed;

/**
 * Marker for the types that take part in serialization; it has no members.
 */
public interface SerializationFeature {
}
