/*
 * Recompose callback that re-runs ToolbarRowLayout.ToolbarRow with the composer it is given. It
 * passes the book, text, sizes, label, enabled flag, two Function0 callbacks and modifier captured
 * at construction. The ignored int argument is replaced by changedFlags with the low bit set,
 * passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldRecomposer implements Function2 {
    public final String text;
    public final Book book;
    public final float height;
    public final float width;
    public final ProductLabel productLabel;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Parameter order follows the ToolbarRow call below, not the field declarations: f becomes
     * width and f2 height, so swapping them would swap the two dimensions.
     */
    public TextFieldRecomposer(Book book, String str, float f, ProductLabel productLabel, boolean z, float f2, Function0 resultSupplier, Function0 resultSupplier2, Modifier modifier, int i) {
        this.book = book;
        this.text = str;
        this.width = f;
        this.productLabel = productLabel;
        this.enabled = z;
        this.height = f2;
        this.leadingIcon = resultSupplier;
        this.trailingIcon = resultSupplier2;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ToolbarRowLayout.ToolbarRow(this.book, this.text, this.width, this.productLabel, this.enabled, this.height, this.leadingIcon, this.trailingIcon, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
