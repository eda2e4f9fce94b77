package unnamed;

/**
 * Marker interface that adds nothing to LiteMessageOrBuilder.
 */
public interface VersionedHolder extends LiteMessageOrBuilder {
}
