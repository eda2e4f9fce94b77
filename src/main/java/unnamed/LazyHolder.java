/*
 * Exposes a Companion and a static lazy value from ProvidedValueFactory(4); PUBLICATION mode lets
 * concurrent first reads each run the factory, keeping one result.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(parameters = 1)
public abstract class LazyHolder {
    public static final LazyHolderCompanion Companion = new LazyHolderCompanion();
    public static final Object lazyValue$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(4));
}
