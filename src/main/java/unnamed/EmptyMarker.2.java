package unnamed;

/**
 * Has no members. Instances carry only their identity and type.
 */
public class EmptyMarker {}
