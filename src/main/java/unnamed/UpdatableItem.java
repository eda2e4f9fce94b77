package unnamed;

/**
 * Declares no members of its own beyond LiteMessageOrBuilder.
 */
public interface UpdatableItem extends LiteMessageOrBuilder {
}
