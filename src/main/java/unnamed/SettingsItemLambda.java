/*
 * Restart callback that re-invokes TopHeader with the title, content, modifier, contentDescription
 * supplier and icon size captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsItemLambda implements Function2 {
    public final int $$default;
    public final int $$changed;
    public final ComposableLambda $content;
    public final Function0 $contentDescription;
    public final float $iconSize;
    public final Modifier $modifier;
    public final String $title;

    /**
     * Fields are stored as given, and the float iconSize is captured by value at creation.
     */
    public SettingsItemLambda(String str, ComposableLambda composableLambda, Modifier modifier, Function0 resultSupplier, float f, int i, int i2) {
        this.$title = str;
        this.$content = composableLambda;
        this.$modifier = modifier;
        this.$contentDescription = resultSupplier;
        this.$iconSize = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        ((Number) obj2).intValue();
        // The int supplied by Compose is ignored. The stored changed flags, ORed with 1, go
        // through updateChangedFlags so the re-run recomposes. $$default passes through unchanged,
        // so omitted parameters keep their defaults.
        TopHeaderKt.TopHeader(this.$title, this.$content, this.$modifier, this.$contentDescription, this.$iconSize, p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
