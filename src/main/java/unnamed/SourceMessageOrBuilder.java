/*
 * Marker interface for a protobuf lite message or its builder; it adds no members.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SourceMessageOrBuilder extends MessageLiteOrBuilder {
}
