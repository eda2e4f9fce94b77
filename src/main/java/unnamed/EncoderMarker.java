package unnamed;

/**
 * Adds no members; it only gives LiteMessageOrBuilder a distinct type.
 */
public interface EncoderMarker extends LiteMessageOrBuilder {
}
