/*
 * Composable header for a library list. It shows the list name with dimensions derived from the
 * window size class, plus a subtitle chosen by list type, and passes the products, count, flag and
 * onFilterUpdate to a LibraryProductsHeaderContent lambda rendered inside TextComposable.
 * BRAND_SUBSCRIPTION reads a quantity string directly from Resources. NEW_ISSUES has no subtitle.
 * Every other type shows a plural item count, but only when the count is positive. Change bits
 * from i2 are merged with Composer checks so unchanged calls are skipped, and bit 7 of i3 marks
 * the modifier as defaulted to Modifier.Companion.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.models.library.LibraryListType;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class LibraryProductsHeaderKt {
    /**
     * i2 holds per-parameter change bits in 3-bit slots starting at bit 1, with parameter k at
     * bits 3k+1 to 3k+3. From i3 only bit 7 is read, and it flags the modifier.
     */
    public static final void LibraryProductsHeader(final WindowSizeClass windowSizeClass, final LibraryListType libraryListType, final String str, final int i, final boolean z, final List list, final Function2 suspendFunction2, Modifier modifier, Composer composer, final int i2, final int i3) {
        String pluralStringResource;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(libraryListType, "listType");
        Intrinsics.checkNotNullParameter(str, "listName");
        Intrinsics.checkNotNullParameter(suspendFunction2, "onFilterUpdate");
        Composer startRestartGroup = composer.startRestartGroup(-1533914647);
        int i4 = i2;
        // Each check runs only when the caller left the slot unknown. The Composer then records
        // the upper bit when the value changed or the lower bit when it is the same, for example 4
        // or 2 for windowSizeClass.
        if ((i2 & 6) == 0) {
            i4 |= startRestartGroup.changed(windowSizeClass) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            // The list type is compared by its ordinal, as a plain int.
            i4 |= startRestartGroup.changed(libraryListType.ordinal()) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= startRestartGroup.changed(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= startRestartGroup.changed(i) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= startRestartGroup.changed(z) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            // list and onFilterUpdate are compared by instance, so an equal but newly built list
            // counts as changed.
            i4 |= startRestartGroup.changedInstance(list) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= startRestartGroup.changedInstance(suspendFunction2) ? 1048576 : 524288;
        }
        int i5 = i3 & 128;
        // A defaulted modifier is not compared. Both low bits of its slot are set, which also
        // satisfies the skip test.
        if (i5 != 0) {
            i4 |= 12582912;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((12582912 & i2) == 0) {
                i4 |= startRestartGroup.changed(modifier2) ? 8388608 : 4194304;
            }
        }
        // Skipping requires bit 0 clear, the lower bit of every slot set
        // (2+16+128+1024+8192+65536+524288+4194304 = 4793490) and a composer that allows skipping.
        if ((4793491 & i4) != 4793490 || !startRestartGroup.getSkipping()) {
            if (i5 != 0) {
                // The default is applied after the skip test. The restart lambda gets modifier2
                // with the same i3, so a default is reapplied on restart.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1533914647, i4, -1, "com.mirarel.nextory.library.components.products.LibraryProductsHeader (LibraryProductsHeader.kt:40)");
            }
            switch (libraryListType) {
                case BRAND_SUBSCRIPTION:
                    startRestartGroup.startReplaceGroup(1601212340);
                    Object[] objArr = {Integer.valueOf(i)};
                    // Shifting right by 6 and masking with 112 moves the count's bits (10 to 12)
                    // into bits 4 to 6, the second slot of the plural lookup.
                    int i6 = (i4 >> 6) & 112;
                    startRestartGroup.startReplaceGroup(-713105293);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-713105293, i6, -1, "com.mirarel.nextory.common.compose.quantityStringResource (PluralResources.kt:22)");
                    }
                    startRestartGroup.startReplaceGroup(-46580879);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-46580879, 0, -1, "com.mirarel.nextory.common.compose.resources (PluralResources.kt:28)");
                    }
                    // The configuration is read only to tie this group to LocalConfiguration. The
                    // returned value is discarded.
                    startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    Resources resources2 = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    startRestartGroup.endReplaceGroup();
                    // The count both selects the plural form and is the only format argument, so i
                    // = 3 picks the form for 3 and inserts 3.
                    String quantityString = resources2.getQuantityString(R.plurals.bookcard_follow_magazine_microcopy, i, Arrays.copyOf(objArr, 1));
                    Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    startRestartGroup.endReplaceGroup();
                    pluralStringResource = quantityString;
                    // This is the third close: the first two ended the groups opened at -46580879
                    // and -713105293, and this one ends the branch group 1601212340.
                    startRestartGroup.endReplaceGroup();
                    break;
                case NEW_ISSUES:
                    pluralStringResource = null;
                    // An empty group is still opened and closed, so this branch has its own group
                    // key like the other two.
                    startRestartGroup.startReplaceGroup(1601431975);
                    startRestartGroup.endReplaceGroup();
                    break;
                default:
                    startRestartGroup.startReplaceGroup(1601557401);
                    // A count of 0 or less gives no subtitle. A count of 5 formats
                    // global_list_item_count with 5.
                    pluralStringResource = i > 0 ? StringResources_androidKt.pluralStringResource(R.plurals.global_list_item_count, i, new Object[]{Integer.valueOf(i)}, startRestartGroup, (i4 >> 6) & 112) : null;
                    startRestartGroup.endReplaceGroup();
                    break;
            }
            String str2 = pluralStringResource;
            // Shifting right by 6 and masking with 14 moves listName's bits (7 to 9) into bits 1
            // to 3, the first slot of TextComposable.
            int i7 = (i4 >> 6) & 14;
            // The content lambda is remembered under a fixed key and captures the list, count,
            // resolved modifier, window size class, flag and onFilterUpdate.
            TextComposables.TextComposable(str, ComposeJvm.dimensionsFor_u2uoSUM(windowSizeClass), null, str2, 0.0f, false, null, ComposableLambdaKt.rememberComposableLambda(1983013447, true, new LibraryProductsHeaderContent(list, i, modifier2, windowSizeClass, z, suspendFunction2), startRestartGroup, 54), startRestartGroup, i7 | 12582912, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives every argument plus the caller's original i2 and i3, not
            // the merged i4.
            endRestartGroup.updateScope(new LibraryListComposable(windowSizeClass, libraryListType, str, i, z, list, suspendFunction2, modifier2, i2, i3));
        }
    }
}
