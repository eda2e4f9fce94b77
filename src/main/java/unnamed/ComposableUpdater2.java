/*
 * Re-runs NxAppScreens.miniBar with the navigator and the two callbacks captured at construction,
 * so the composition can repeat that call when it recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** NxAppScreens.miniBar's restart lambda: the same call with the forced change bit. */
public final class ComposableUpdater2 implements Function2 {
    /**
     * The caller's change flags. Bit 1 is ORed in before they pass through updateChangedFlags.
     */
    private final int changed;
    private final MainNavigator navigator;
    private final Function0 onPlayerOpened, onReaderOpened;

    public ComposableUpdater2(int changed, int kind, MainNavigator navigator, Function0 onPlayerOpened, Function0 onReaderOpened) {
        this.changed = changed;
        this.navigator = navigator;
        this.onPlayerOpened = onPlayerOpened;
        this.onReaderOpened = onReaderOpened;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; only the composer passed in is used.
        NxAppScreens.miniBar(navigator, onPlayerOpened, onReaderOpened, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
