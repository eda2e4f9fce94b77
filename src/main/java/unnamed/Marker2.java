package unnamed;

/**
 * Empty marker interface; carries no behavior.
 */
public interface Marker2 { }
