package unnamed;

/**
 * Adds no members to LiteMessageOrBuilder.
 */
public interface UiStateMarker2 extends LiteMessageOrBuilder {
}
