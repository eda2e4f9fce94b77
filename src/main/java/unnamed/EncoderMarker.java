package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members; it only gives MessageLiteOrBuilder a distinct type.
 */
public interface EncoderMarker extends MessageLiteOrBuilder {
}
