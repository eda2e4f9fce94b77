/*
 * Captures every argument of one ProductCard call so that invoking it with a Composer runs
 * ProductCard again with exactly the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReplayingComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final float progress;
    public final Integer count;
    public final Function0 onClick;
    public final ContentSlot icon;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Integer tint;
    /**
     * These are the change bits the first caller supplied, kept unchanged so each replay starts
     * from them.
     */
    public final int changedFlags;

    public ReplayingComposable(String str, String str2, float f, Integer num, Function0 onClick, ContentSlot icon, Function0 onDismiss, Modifier modifier, Integer num2, int i) {
        this.title = str;
        this.subtitle = str2;
        this.progress = f;
        this.count = num;
        this.onClick = onClick;
        this.icon = icon;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.tint = num2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets bit 0, which, as in PlayButton's skip test, keeps ProductCard from
        // skipping its body; the result then passes through updateChangedFlags.
        ProductCardKt.ProductCard(this.title, this.subtitle, this.progress, this.count, this.onClick, this.icon, this.onDismiss, this.modifier, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
