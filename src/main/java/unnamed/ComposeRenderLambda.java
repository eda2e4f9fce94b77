/*
 * Restart callback that calls one of two composables again with arguments captured at
 * construction. The composer calls invoke with itself and an Integer. kind selects ListItemIcon
 * when it is 0 and TrackScreen for any other value. The captured first, second, enabled, extra,
 * changed and flags values are then cast to that composable's parameter types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda
implements Function2 {
    /**
     * Selects the target composable: 0 for ListItemIcon, any other value for TrackScreen.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object extra;
    public final int changed;
    public final int flags;

    /**
     * In the argument order, kind is the last parameter, and changed and flags are the two before
     * it.
     */
    public ComposeRenderLambda(Object object, Object object2, boolean bl, Object object3, int n, int n2, int n3) {
        this.kind = n3;
        this.first = object;
        this.second = object2;
        this.enabled = bl;
        this.extra = object3;
        this.changed = n;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The Integer argument is only dereferenced, so a null throws. The captured
                // changed mask gets its low bit set and goes through updateChangedFlags before
                // being forwarded.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Color color = (Color)this.extra;
                int flags = this.flags;
                ListItemKt.ListItemIcon((Painter)this.first, (Modifier.Companion)this.second, this.enabled, color, composer, updateChangedFlags, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TrackScreenViewModel trackScreenViewModel = (TrackScreenViewModel)this.extra;
                int flags = this.flags;
                // Here first must be a String and second an Integer, unlike kind 0, where they are
                // a Painter and a Modifier.Companion; a mismatch fails the cast.
                TrackScreenKt.TrackScreen((String)this.first, (Integer)this.second, this.enabled, trackScreenViewModel, composer, updateChangedFlags, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
