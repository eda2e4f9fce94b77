package unnamed;

/**
 * Marker interface over a lite message accessor.
 */
public interface FeatureMarker extends LiteMessageOrBuilder {}
