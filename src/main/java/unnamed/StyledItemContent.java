/*
 * Recomposition lambda for RadioButtonRow.LabelledRadioButton. It keeps every argument of one call
 * and, when invoked with a composer, calls the composable again with the same values. The first
 * two flag words are refreshed through updateChangedFlags, and the third is passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class StyledItemContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onSelect;
    public final float weight;
    public final Modifier modifier;
    public final String subtitle;
    public final String route;
    public final ComposableLambda content;
    public final boolean visible;
    public final String tag;
    public final int changedFlags;
    public final int nextChangedFlags;
    public final int lastChangedFlags;

    public StyledItemContent(String title, boolean enabled, boolean selected, Function1 onSelect, float weight, Modifier modifier, String subtitle, String route, ComposableLambda content, boolean visible, String tag, int changedFlags, int nextChangedFlags, int lastChangedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onSelect = onSelect;
        this.weight = weight;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.route = route;
        this.content = content;
        this.visible = visible;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.nextChangedFlags = nextChangedFlags;
        this.lastChangedFlags = lastChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the first flag word forces the restarted call to recompose.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.nextChangedFlags);
        String str = this.tag;
        int i = this.lastChangedFlags;
        RadioButtonRow.LabelledRadioButton(this.title, this.enabled, this.selected, this.onSelect, this.weight, this.modifier, this.subtitle, this.route, this.content, this.visible, str, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
