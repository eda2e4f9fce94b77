/*
 * Marker interface that adds nothing to the protobuf MessageLiteOrBuilder contract.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TaskListener extends MessageLiteOrBuilder {
}
