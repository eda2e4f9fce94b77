package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own beyond MessageLiteOrBuilder.
 */
public interface ExtendedMessageOrBuilder extends MessageLiteOrBuilder {
    // No methods defined
}
