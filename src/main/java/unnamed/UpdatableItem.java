package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own beyond MessageLiteOrBuilder.
 */
public interface UpdatableItem extends MessageLiteOrBuilder {
}
