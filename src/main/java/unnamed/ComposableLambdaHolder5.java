/*
 * Re-invokes one of two composables with the captured size, color, modifier and content, so the
 * call can run again later on a new composer. The kind field picks the target: kind 0 calls
 * SwipeToDeleteComponents.ActionIconBox with a ComposableLambda, and any other kind calls
 * SurfaceHelper.drawBlurBox with a SurfaceContent. The stored flags get their lowest bit set and
 * pass through updateChangedFlags on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaHolder5 implements Function2 {

    /**
     * Fixed by the constructor: the first constructor sets 0 and the second sets 1, and this value
     * decides how content is cast in invoke.
     */
    public final int kind;
    public final Object content;
    public final float size;
    public final long color;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposableLambdaHolder5(float size, long color, Modifier modifier, ComposableLambda content, int changedFlags) {
        this.kind = 0;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaHolder5(float size, long color, SurfaceContent content, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.size = size;
        this.color = color;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.content;
                SwipeToDeleteComponents.ActionIconBox(this.size, this.color, this.modifier, content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SurfaceContent content2 = (SurfaceContent) this.content;
                SurfaceHelper.drawBlurBox(this.size, this.color, content2, this.modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
