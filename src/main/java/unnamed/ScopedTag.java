package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder and only names a narrower type.
 */
public interface ScopedTag extends MessageLiteOrBuilder
{
}
