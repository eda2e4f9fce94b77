/*
 * Re-runs one of two screen composables with the six arguments it captured. The kind picks which
 * screen it calls, and the composer comes from the caller of invoke.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The restart lambda of a composable with six arguments: recomposes it on its own with the same
 * arguments. Kind 9: RecommendedBooksScreenKt.RecommendedBooksScreen; kind 12: ThemeCollectionScreens.ThemeCollectionScreen.
 */
public final class InboxContentUpdater implements Function2 {
    /**
     * Untyped slots, cast at the call to the parameter types of the chosen screen.
     */
    private final Object a, b, c, d, e, f;
    private final int changed;
    private final int kind;

    public InboxContentUpdater(Object a, Object b, Object c, Object d, Object e, Object f, int changed, int kind) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 of the saved changed mask is set before updateChangedFlags produces the flags that
        // the restarted call receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 9:
                RecommendedBooksScreenKt.RecommendedBooksScreen((WindowSizeClass) a, (RecommendedBooksState) b, (RecommendedBookClick) c, (RecommendedBookMore) d, (Function0) e, (Function0) f, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 12:
                ThemeCollectionScreens.ThemeCollectionScreen((ItemProvider) a, (NavigationActionRef) b, (Function4) c, (NavCallbacks) d, (Function1) e, (WindowSizeClass) f, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                // Any kind other than 9 or 12 fails at once instead of drawing nothing.
                throw new IllegalStateException("InboxContentUpdater kind " + kind);
        }
    }
}
