package unnamed;

/**
 * Declares no members of its own and only extends UnaryCallback.
 */
public interface Marker12 extends UnaryCallback {}
