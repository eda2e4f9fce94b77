/*
 * Marker interface that adds nothing to protobuf-lite's MessageLiteOrBuilder contract.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilder3 extends MessageLiteOrBuilder {}
