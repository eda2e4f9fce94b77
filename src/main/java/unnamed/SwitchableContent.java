/*
 * Restart callback shared by three composables that each take a WindowSizeClass and a Function0.
 * Variant 0 draws EpubTocAppBar, variant 1 draws LowStorageBottomSheet, and any other value draws
 * ReportTopBar. Each branch passes the same captured window size class and function, along with
 * the captured changed flags updated the same way.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchableContent implements Function2 {
    public final int variant;
    public final WindowSizeClass windowSizeClass;
    public final Function0 content;
    public final int changedFlags;

    /**
     * The integer parameters are in the opposite order to the fields: i is the captured changed
     * flags and i2 is the variant.
     */
    public SwitchableContent(WindowSizeClass windowSizeClass, Function0 resultSupplier, int i, int i2) {
        this.variant = i2;
        this.windowSizeClass = windowSizeClass;
        this.content = resultSupplier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = variant;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (i) {
            case 0:
            // ORs 1 into the captured flags before updateChangedFlags; the changed value passed to
            // invoke is only unboxed.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            EpubTocKt.EpubTocAppBar(windowSizeClass, content, composer, updateChangedFlags);
            return Unit.INSTANCE;
            case 1:
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            LowStorageBottomSheetKt.LowStorageBottomSheet(windowSizeClass, content, composer, updateChangedFlags2);
            return Unit.INSTANCE;
            // Any variant other than 0 or 1, for example 2 or -1, reaches ReportTopBar.
            default:
            int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ReportReviewScreenKt.ReportTopBar(windowSizeClass, content, composer, updateChangedFlags3);
            return Unit.INSTANCE;
        }
    }
}
