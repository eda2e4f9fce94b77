/*
 * Restart callback for two composables, where the constructor used decides which one runs. Kind 0
 * comes from the constructor taking a lifecycle event and owner, and it re-invokes
 * LifecycleEventEffect. Kind 1 comes from the constructor taking a Modifier and ButtonColors, and
 * it re-invokes MoreButton. The shared content field carries the Function0 each target needs, and
 * argument and extra hold the other two values, which are cast back on invoke.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWrapper5 implements Function2 {
    public final Object argument;
    public final Function0 content;
    public final Object extra;
    public final int kind;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 1, so invoke routes to MoreButton with resultSupplier as its first argument.
     */
    public ComposeLambdaWrapper5(Function0 resultSupplier, Modifier modifier, ButtonColors buttonColors, int i, int i2) {
        this.kind = 1;
        this.content = resultSupplier;
        this.argument = modifier;
        this.extra = buttonColors;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches force recomposition by ORing 1 into changedFlags. defaultFlags passes
        // through untouched, so the target keeps its default-parameter mask.
        switch (this.kind) {
            case 0:
                Composer p0 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Lifecycle.Event event = (Lifecycle.Event) this.argument;
                LifecycleEffectKt.LifecycleEventEffect(event, (LifecycleOwner) this.extra, this.content, p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                MoreButtonKt.MoreButton(this.content, (Modifier) this.argument, (ButtonColors) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0; resultSupplier becomes the callback given to LifecycleEventEffect.
     */
    public ComposeLambdaWrapper5(Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0 resultSupplier, int i, int i2) {
        this.kind = 0;
        this.argument = event;
        this.extra = lifecycleOwner;
        this.content = resultSupplier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
