package unnamed;

/**
 * Declares no members of its own beyond LiteMessageOrBuilder.
 */
public interface ExtendedMessageOrBuilder extends LiteMessageOrBuilder {
    // No methods defined
}
