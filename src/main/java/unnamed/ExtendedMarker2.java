package unnamed;

/**
 * Adds no members to FunctionDescriptor.
 */
public interface ExtendedMarker2 extends FunctionDescriptor {
}
