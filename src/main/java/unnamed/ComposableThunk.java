/*
 * Restart callback that re-runs one of three composables with its captured arguments when Compose
 * invalidates a scope. The kind field picks the target: 0 calls TocScreen, 1 calls UpcomingTag,
 * and any other value calls CategoryMapper.render. The three Object fields are cast to that
 * target's parameter types, so they must be built to match the kind.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableThunk implements Function2 {
    public final int $$changed;
    public final Object $argument;
    public final Object $extra;
    public final Object $invalidate;
    public final int kind;

    public ComposableThunk(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.$argument = obj;
        this.$extra = obj2;
        this.$invalidate = obj3;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int that Compose passes as the second argument is read and ignored. The stored
        // changed flags are ORed with 1 and passed through updateChangedFlags, so the re-run call
        // recomposes instead of skipping.
        switch (this.kind) {
            case 0:
                Composer p1 = (Composer) obj;
                ((Number) obj2).intValue();
                TocScreenKt.TocScreen((BaseMarker) this.$argument, (WindowSizeClass) this.$extra, (Function2) this.$invalidate, p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer p11 = (Composer) obj;
                ((Number) obj2).intValue();
                DisposableEffectDisposable.UpcomingTag((ProductLabel) this.$argument, (String) this.$extra, (TagColor) this.$invalidate, p11, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) obj;
                ((Number) obj2).intValue();
                CategoryMapper.render((String) this.$argument, (NavControllerAction) this.$extra, (Function0) this.$invalidate, p12, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
