package unnamed;

/**
 * Marker interface that adds no members to LiteMessageOrBuilder.
 */
public interface EventMarker extends LiteMessageOrBuilder {
}
