/*
 * Recomposition entry that calls ThreeDotsMenu again with the captured text, product type, flags,
 * four content lambdas and modifier. It uses the Composer passed as its first argument and ignores
 * the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProductItemLambda implements Function2 {
    public final String text;
    public final String subText;
    public final ProductType productType;
    public final boolean includeThreeDotsMenu;
    public final boolean hidePadding;
    public final Function0 leadingContent;
    public final Function0 textTrailingContent;
    public final Function0 secondaryTextTrailingContent;
    public final Function0 chipContent;
    public final Modifier.Companion modifier;
    /**
     * Changed-flag bits from the original call; invoke sets bit 0 of them and passes the result
     * through updateChangedFlags.
     */
    public final int changed;

    /**
     * The four Function0 arguments are stored in order as the leading, text-trailing,
     * secondary-text-trailing and chip content.
     */
    public ProductItemLambda(String str, String str2, ProductType productType, boolean z, boolean z2, Function0 resultSupplier, Function0 resultSupplier2, Function0 resultSupplier3, Function0 resultSupplier4, Modifier.Companion companion, int i) {
        this.text = str;
        this.subText = str2;
        this.productType = productType;
        this.includeThreeDotsMenu = z;
        this.hidePadding = z2;
        this.leadingContent = resultSupplier;
        this.textTrailingContent = resultSupplier2;
        this.secondaryTextTrailingContent = resultSupplier3;
        this.chipContent = resultSupplier4;
        this.modifier = companion;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Arguments reach ThreeDotsMenu in the same order they were captured, followed by the
        // Composer and the adjusted flags.
        ThreeDotsMenuKt.ThreeDotsMenu(this.text, this.subText, this.productType, this.includeThreeDotsMenu, this.hidePadding, this.leadingContent, this.textTrailingContent, this.secondaryTextTrailingContent, this.chipContent, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
