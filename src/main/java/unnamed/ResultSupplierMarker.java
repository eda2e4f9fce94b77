package unnamed;

/**
 * This adds no members and only gives ResultSupplier a separate type.
 */
public interface ResultSupplierMarker extends ResultSupplier {}
