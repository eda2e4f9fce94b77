package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder.
 */
public interface ListenerMarker extends MessageLiteOrBuilder {}
