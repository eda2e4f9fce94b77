/*
 * Two Compose lambda classes carry the options sheet's arguments from one call to the next.
 * OptionsSheetContent is the content of the sheet body's box. Its invoke either skips or forwards
 * its captured fields to OptionsSheetContentKt.OptionsSheetContent, together with the BoxScope and
 * a zero padding. OptionsSheetBodyRestart holds one OptionsBottomSheetKt.OptionsSheetBody call's
 * arguments and change masks, and it replays that call when Compose restarts the scope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.mirarel.nextory.models.product.ProductType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** OptionsBottomSheetKt.OptionsSheetBody's container content: the Kotlin OptionsSheetContent, its captures in parameter order, no extra padding. */
final class OptionsSheetContent implements Function3<BoxScope, Composer, Integer, Unit> {
    /**
     * The fields are final and are read only inside invoke, so the content shows the values from
     * the composition that built this instance until a new instance replaces it.
     */
    private final String title, coverUrl;
    private final MediaUrls downloadState;
    private final boolean canBeDownloaded, canMarkAsRead, isCompleted, inLibrary, canBeSavedToLibrary, canOpenBookCard, isContentFrozen, canShare;
    private final Function1 onFormatSelected, onMarkAsRead, onOptionSelected;
    private final int productId;
    private final ProductType productType;
    private final Function0 onRemove, onSecondaryOpen, onPrimaryOpen;
    private final Function4 downloadAction;
    /**
     * formatId stays a boxed Integer, so a null format id reaches OptionsSheetContent as null.
     */
    private final Integer formatId;

    OptionsSheetContent(String title, String coverUrl, MediaUrls downloadState, boolean canBeDownloaded, boolean canMarkAsRead,
            boolean isCompleted, Function1 onFormatSelected, boolean inLibrary, boolean canBeSavedToLibrary, Function1 onMarkAsRead,
            int productId, boolean canOpenBookCard, ProductType productType, Function1 onOptionSelected, boolean isContentFrozen,
            Function0 onRemove, boolean canShare, Function0 onSecondaryOpen, Function0 onPrimaryOpen, Function4 downloadAction, Integer formatId) {
        this.title = title; this.coverUrl = coverUrl; this.downloadState = downloadState; this.canBeDownloaded = canBeDownloaded;
        this.canMarkAsRead = canMarkAsRead; this.isCompleted = isCompleted; this.onFormatSelected = onFormatSelected; this.inLibrary = inLibrary;
        this.canBeSavedToLibrary = canBeSavedToLibrary; this.onMarkAsRead = onMarkAsRead; this.productId = productId;
        this.canOpenBookCard = canOpenBookCard; this.productType = productType; this.onOptionSelected = onOptionSelected;
        this.isContentFrozen = isContentFrozen; this.onRemove = onRemove; this.canShare = canShare; this.onSecondaryOpen = onSecondaryOpen;
        this.onPrimaryOpen = onPrimaryOpen; this.downloadAction = downloadAction; this.formatId = formatId;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // The mask 17 selects bit 0, the force bit, and bit 4. The test holds only when bit 4 is
        // set and bit 0 is clear. For example, a mask of 16 gives 16 and may skip, while 17 gives
        // 17 and always runs. Skipping also needs the composer to report getSkipping, and
        // skipToGroupEnd then keeps the previous output.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The four zeros build a PaddingValues of 0 on every side. changed & 14 keeps bits 1 to 3,
        // the change bits of the BoxScope parameter, and hands them on as the first mask. The
        // other two masks are 0, so no other argument is marked as changed or defaulted.
        OptionsSheetContentKt.OptionsSheetContent(scope, ComposeJvm.PaddingValues_a9UjIt4(0f, 0f, 0f, 0f), title, coverUrl, downloadState,
                canBeDownloaded, canMarkAsRead, isCompleted, onFormatSelected, inLibrary, canBeSavedToLibrary, onMarkAsRead, productId,
                canOpenBookCard, productType, onOptionSelected, isContentFrozen, onRemove, canShare, onSecondaryOpen, onPrimaryOpen,
                downloadAction, formatId, composer, changed & 14, 0, 0);
        return Unit.INSTANCE;
    }
}

/** OptionsSheetBody's restart lambda: the same call with the forced change bit. */
final class OptionsSheetBodyRestart implements Function2<Composer, Integer, Unit> {
    private final String title, coverUrl;
    private final int productId;
    private final Integer formatId;
    private final ProductType productType;
    private final boolean isCompleted, isContentFrozen, inLibrary, canBeDownloaded, canOpenBookCard, canMarkAsRead, canBeSavedToLibrary, canShare;
    private final MediaUrls downloadState;
    private final Function4 downloadAction;
    private final Function1 onFormatSelected, onOptionSelected, onMarkAsRead;
    private final Function0 onRemove, onPrimaryOpen, onSecondaryOpen;
    /**
     * The call has more parameters than one int's change bits can cover, so the masks are split
     * across three ints: changed covers the first parameters, and changed1 and changed2 cover the
     * later ones.
     */
    private final int changed, changed1, changed2;

    OptionsSheetBodyRestart(String title, String coverUrl, int productId, Integer formatId, ProductType productType,
            boolean isCompleted, boolean isContentFrozen, boolean inLibrary, boolean canBeDownloaded, boolean canOpenBookCard,
            boolean canMarkAsRead, boolean canBeSavedToLibrary, boolean canShare, MediaUrls downloadState, Function4 downloadAction,
            Function1 onFormatSelected, Function1 onOptionSelected, Function1 onMarkAsRead, Function0 onRemove, Function0 onPrimaryOpen,
            Function0 onSecondaryOpen, int changed, int changed1, int changed2) {
        this.title = title; this.coverUrl = coverUrl; this.productId = productId; this.formatId = formatId; this.productType = productType;
        this.isCompleted = isCompleted; this.isContentFrozen = isContentFrozen; this.inLibrary = inLibrary; this.canBeDownloaded = canBeDownloaded;
        this.canOpenBookCard = canOpenBookCard; this.canMarkAsRead = canMarkAsRead; this.canBeSavedToLibrary = canBeSavedToLibrary;
        this.canShare = canShare; this.downloadState = downloadState; this.downloadAction = downloadAction; this.onFormatSelected = onFormatSelected;
        this.onOptionSelected = onOptionSelected; this.onMarkAsRead = onMarkAsRead; this.onRemove = onRemove; this.onPrimaryOpen = onPrimaryOpen;
        this.onSecondaryOpen = onSecondaryOpen; this.changed = changed; this.changed1 = changed1; this.changed2 = changed2;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed gets bit 0 set, which forces OptionsSheetBody to run its body. changed1 and
        // changed2 go only through updateChangedFlags. The Integer argument of invoke is ignored
        // in favour of these stored masks.
        OptionsBottomSheetKt.OptionsSheetBody(title, coverUrl, productId, formatId, productType, isCompleted, isContentFrozen, inLibrary,
                canBeDownloaded, canOpenBookCard, canMarkAsRead, canBeSavedToLibrary, canShare, downloadState, downloadAction,
                onFormatSelected, onOptionSelected, onMarkAsRead, onRemove, onPrimaryOpen, onSecondaryOpen, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
