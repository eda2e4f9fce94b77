/*
 * Compose recomposition callback that, given a Composer, calls CarouselPicker again with the
 * arguments captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBlockContent implements Function2 {
    public final List items;
    public final Function1 handler;
    public final Modifier modifier;
    public final float spacing;
    public final TextStyle textStyle;
    public final int maxLines;
    public final int overflow;
    public final int removeSinceVersion;

    /**
     * Arguments come in the order later passed to CarouselPicker: items, handler, modifier,
     * spacing, maxLines, textStyle and overflow, then the changed flags held in
     * removeSinceVersion.
     */
    public TextBlockContent(List list, Function1 function1, Modifier modifier, float f, int i, TextStyle textStyle, int i2, int i3) {
        this.items = list;
        this.handler = function1;
        this.modifier = modifier;
        this.spacing = f;
        this.maxLines = i;
        this.textStyle = textStyle;
        this.overflow = i2;
        this.removeSinceVersion = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be an Integer, and the stored flags have their lowest bit set
        // before Compose's updateChangedFlags handles them.
        CarouselPickerComponents.CarouselPicker(this.items, this.handler, this.modifier, this.spacing, this.maxLines, this.textStyle, this.overflow, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.removeSinceVersion | 1));
        return Unit.INSTANCE;
    }
}
