package unnamed;

/**
 * Marker type adding no members to LiteMessageOrBuilder.
 */
public interface SchemaProvider extends LiteMessageOrBuilder {
}
