/*
 * Marker interface with no members of its own over protobuf's MessageLiteOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FeatureMarker extends MessageLiteOrBuilder {}
