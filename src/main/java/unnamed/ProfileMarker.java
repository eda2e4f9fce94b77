package unnamed;

/**
 * Empty interface with no members; implementing it adds no behaviour.
 */
public interface ProfileMarker {}
