/*
 * Holds a static composition local; when no provider supplies a value, its default comes from
 * NoOpCanceller.DEFAULT_FACTORY.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals2 {
    public static final ProvidableCompositionLocal defaultLocal = CompositionLocalKt.staticCompositionLocalOf(NoOpCanceller.DEFAULT_FACTORY);
}
