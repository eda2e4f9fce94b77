package unnamed;

/**
 * Declares no members beyond LiteMessageOrBuilder.
 */
public interface TypeMarker extends LiteMessageOrBuilder {
}
