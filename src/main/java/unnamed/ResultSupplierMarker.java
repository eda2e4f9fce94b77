package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * This adds no members and only gives Function0 a separate type.
 */
public interface ResultSupplierMarker extends Function0 {}
