/*
 * Captures the full argument list of one AppBarsKt.NoOptionEntry call so that the call can be
 * repeated with the same values. The constructor only stores each argument. invoke takes the
 * Composer as its first argument and unboxes and ignores the Integer second argument. It then
 * rewrites the three flag words with updateChangedFlags, makes the call and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ProductTitleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int index;
    public final Integer lengthMinutes;
    public final ProductType productType;
    public final boolean isAvailable;
    public final boolean isSubscribed;
    public final boolean isComplete;
    public final boolean isOwned;
    public final boolean isDownloading;
    public final boolean isDownloaded;
    public final boolean isExpanded;
    public final boolean isSelected;
    public final ProductStatus status;
    public final Function4 trailingContent;
    /**
     * The callbacks are passed to NoOptionEntry untouched; this class never invokes them itself.
     */
    public final Function1 onFavoriteChange;
    public final Function1 onDownloadChange;
    public final Function1 onExpandedChange;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onMenuClick;
    /**
     * These are the flag words from the original call. They stay fixed and invoke passes rewritten
     * copies, so repeated calls always start from the same values.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Stores each argument unchecked; lengthMinutes is a boxed Integer and is passed on as given,
     * null included.
     */
    public ProductTitleLambda(String title, String subtitle, int index, Integer lengthMinutes, ProductType productType,
            boolean isAvailable, boolean isSubscribed, boolean isComplete, boolean isOwned, boolean isDownloading,
            boolean isDownloaded, boolean isExpanded, boolean isSelected, ProductStatus status,
            Function4 trailingContent, Function1 onFavoriteChange, Function1 onDownloadChange,
            Function1 onExpandedChange, Function0 onClick, Function0 onLongClick, Function0 onMenuClick,
            int changed, int changed1, int changed2) {
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.lengthMinutes = lengthMinutes;
        this.productType = productType;
        this.isAvailable = isAvailable;
        this.isSubscribed = isSubscribed;
        this.isComplete = isComplete;
        this.isOwned = isOwned;
        this.isDownloading = isDownloading;
        this.isDownloaded = isDownloaded;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.status = status;
        this.trailingContent = trailingContent;
        this.onFavoriteChange = onFavoriteChange;
        this.onDownloadChange = onDownloadChange;
        this.onExpandedChange = onExpandedChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMenuClick = onMenuClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer obj2 throws on the unboxing below, even though its value is
        // unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the first word only, so a stored 6 becomes 7 before the
        // rewrite; the other two words get no extra bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The arguments keep the constructor's order, with composer inserted before the three flag
        // words.
        AppBarsKt.NoOptionEntry(this.title, this.subtitle, this.index, this.lengthMinutes, this.productType, this.isAvailable, this.isSubscribed, this.isComplete, this.isOwned, this.isDownloading, this.isDownloaded, this.isExpanded, this.isSelected, this.status, this.trailingContent, this.onFavoriteChange, this.onDownloadChange, this.onExpandedChange, this.onClick, this.onLongClick, this.onMenuClick, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
