package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker with no members of its own.
 */
public interface EmptyMarker6 extends MessageLiteOrBuilder {
    // Intentionally empty - marker interface
}
