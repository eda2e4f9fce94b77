package unnamed;

/**
 * Adds no members to LiteMessageOrBuilder.
 */
public interface ListenerMarker extends LiteMessageOrBuilder {}
