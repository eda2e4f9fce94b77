package unnamed;

/**
 * Adds no members beyond those of LiteMessageOrBuilder.
 */
public interface ReaderMarker extends LiteMessageOrBuilder {
}
