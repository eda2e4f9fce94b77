package unnamed;

/**
 * Marker interface that adds no members to LiteMessageOrBuilder.
 */
public interface PartnersEventMarker extends LiteMessageOrBuilder {
}
