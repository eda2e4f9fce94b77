/*
 * Zero-argument function contract whose invoke returns an untyped result object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier
extends Function0 {
    Object invoke();
}
