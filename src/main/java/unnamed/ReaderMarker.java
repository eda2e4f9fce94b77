package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members beyond those of MessageLiteOrBuilder.
 */
public interface ReaderMarker extends MessageLiteOrBuilder {
}
