/*
 * Composable that shows a product's three-dots menu as a bottom sheet. It rejects null required
 * arguments and works out which inputs changed since the last composition. It then either skips
 * the body or renders BottomSheet with a remembered ThreeDotsMenuContent holding the cover, title,
 * type, local Context, both flags and the four action callbacks. After the group ends it registers
 * ProductItemLambda with the same arguments so the scope can be recomposed later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public abstract class ThreeDotsMenuKt {
    public static final void ThreeDotsMenu(String bookCoverImageUrl, String bookTitle, ProductType productType, boolean z2, boolean z3, Function0 goToBookCard, Function0 referAFriend, Function0 shareBook, Function0 onReportBookError, Modifier.Companion modifier, Composer composer, int i) {
        int i2;
        int dirtyFlags;
        Modifier.Companion appliedModifier;
        Intrinsics.checkNotNullParameter(bookCoverImageUrl, "bookCoverImageUrl");
        Intrinsics.checkNotNullParameter(bookTitle, "bookTitle");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(goToBookCard, "goToBookCard");
        Intrinsics.checkNotNullParameter(referAFriend, "referAFriend");
        Intrinsics.checkNotNullParameter(shareBook, "shareBook");
        Intrinsics.checkNotNullParameter(onReportBookError, "onReportBookError");
        Composer startRestartGroup = composer.startRestartGroup(1785701283);
        // Each parameter owns a 3-bit slot of the flags; when the caller left a slot at 0, the
        // composer is asked and the slot gets the higher bit if the value changed or the lower if
        // not, e.g. 4 or 2 here, 32 or 16 for bookTitle.
        if ((i & 6) == 0) {
            i2 = i | (true != startRestartGroup.changed(bookCoverImageUrl) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != startRestartGroup.changed(bookTitle) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            // The enum is compared by its ordinal.
            i2 |= true != startRestartGroup.changed(productType.ordinal()) ? 128 : 256;
        }
        if ((i & 3072) == 0) {
            i2 |= true != startRestartGroup.changed(z2) ? 1024 : 2048;
        }
        if ((i & 24576) == 0) {
            i2 |= true != startRestartGroup.changed(z3) ? 8192 : 16384;
        }
        if ((i & 196608) == 0) {
            // Callbacks are compared by instance with changedInstance rather than by equality.
            i2 |= true != startRestartGroup.changedInstance(goToBookCard) ? 65536 : 131072;
        }
        if ((i & 1572864) == 0) {
            i2 |= true != startRestartGroup.changedInstance(referAFriend) ? 524288 : 1048576;
        }
        if ((12582912 & i) == 0) {
            i2 |= true != startRestartGroup.changedInstance(shareBook) ? 4194304 : 8388608;
        }
        if ((i & 100663296) == 0) {
            dirtyFlags = 805306368 | i2 | (true != startRestartGroup.changedInstance(onReportBookError) ? 33554432 : 67108864);
        } else {
            dirtyFlags = 805306368 | i2;
        }
        // The body is skipped only when every checked slot shows no change and the composer allows
        // skipping.
        if ((306783379 & dirtyFlags) != 306783378 || !startRestartGroup.getSkipping()) {
            // In this branch the sheet and the restart lambda both receive Modifier.Companion as
            // the modifier.
            appliedModifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1785701283, dirtyFlags, -1, "com.mirarel.nextory.common.compose.material3.ThreeDotsMenuContent (ThreeDotsMenu.kt:32)");
            }
            // The Context is read from the local composition at call time and captured by the menu
            // content.
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            BottomSheetKt.BottomSheet(appliedModifier, (Function4) ComposableLambdaKt.rememberComposableLambda(-96516801, true, new ThreeDotsMenuContent(bookCoverImageUrl, bookTitle, productType, context, goToBookCard, z2, shareBook, referAFriend, z3, onReportBookError), startRestartGroup, 54), startRestartGroup, 48 | ((dirtyFlags >> 27) & 14), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            // When skipping, the caller's modifier is kept for the restart lambda.
            appliedModifier = modifier;
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original flags i, not dirtyFlags, are passed on.
            endRestartGroup.updateScope(new ProductItemLambda(bookCoverImageUrl, bookTitle, productType, z2, z3, goToBookCard, referAFriend, shareBook, onReportBookError, appliedModifier, i));
        }
    }
}
