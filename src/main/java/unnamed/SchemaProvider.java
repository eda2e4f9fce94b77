package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker type adding no members to MessageLiteOrBuilder.
 */
public interface SchemaProvider extends MessageLiteOrBuilder {
}
