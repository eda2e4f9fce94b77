package unnamed;

/**
 * Adds no members to LiteMessageOrBuilder and only names a narrower type.
 */
public interface ScopedTag extends LiteMessageOrBuilder
{
}
