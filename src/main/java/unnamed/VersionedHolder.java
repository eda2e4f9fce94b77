package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface that adds nothing to MessageLiteOrBuilder.
 */
public interface VersionedHolder extends MessageLiteOrBuilder {
}
