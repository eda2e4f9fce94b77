package unnamed;

/**
 * Declares no methods; implementers carry only the type.
 */
public interface MarkerInterface {
}
