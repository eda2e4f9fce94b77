/*
 * Holds the arguments of a LatestOngoingProductsAdult call so that Compose can run it again
 * through a two-argument function. invoke receives the Composer and an Integer and replays the
 * call with the stored provider, list, flag, callbacks, window size class and modifier. All fields
 * are final, so every replay passes the values captured at construction. The stored change mask is
 * adjusted on each replay rather than passed raw.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class OngoingListWrapper implements Function2 {
    /**
     * Picks a branch in invoke; 0 and every other value make the identical
     * LatestOngoingProductsAdult call.
     */
    public final int flags;
    public final OngoingViewState contentProvider;
    public final ArrayList sizeClassList;
    public final boolean isEnabled;
    public final Function3 onItemClick;
    public final FunctionInvoker onItemSelect;
    public final Function2 innerContent;
    public final WindowSizeClass windowSizeClass;
    public final Modifier modifier;
    /**
     * Change mask of the original call; each replay sends a mask derived from it, not this raw
     * value.
     */
    public final int changedFlags;

    public OngoingListWrapper(OngoingViewState contentProvider, ArrayList sizeClassList, boolean isEnabled,
        Function3 onItemClick, FunctionInvoker onItemSelect, Function2 innerContent,
        WindowSizeClass windowSizeClass, Modifier modifier,
        int changedFlags, int flags) {
        this.flags = flags;
        this.contentProvider = contentProvider;
        this.sizeClassList = sizeClassList;
        this.isEnabled = isEnabled;
        this.onItemClick = onItemClick;
        this.onItemSelect = onItemSelect;
        this.innerContent = innerContent;
        this.windowSizeClass = windowSizeClass;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flags) {
            case 0:
                // obj is cast to Composer and obj2 is unboxed only as a type check, so a wrong
                // type throws ClassCastException; the integer's value is ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored mask (6 becomes 7) before updateChangedFlags
                // normalizes it for the replayed call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OngoingViewState contentProvider = this.contentProvider;
                ArrayList sizeClassList = this.sizeClassList;
                boolean isEnabled = this.isEnabled;
                Function3 onItemClick = this.onItemClick;
                FunctionInvoker onItemSelect = this.onItemSelect;
                Function2 innerContent = this.innerContent;
                WindowSizeClass windowSizeClass = this.windowSizeClass;
                Modifier modifier = this.modifier;

                LatestOngoingProductsComposables.LatestOngoingProductsAdult(
                    contentProvider,
                    sizeClassList,
                    isEnabled,
                    onItemClick,
                    onItemSelect,
                    innerContent,
                    windowSizeClass,
                    modifier,
                    composer,
                    updateChangedFlags
                );

                return Unit.INSTANCE;
            default:
                // Same replay as case 0, with the same fields and the same mask adjustment.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OngoingViewState contentProvider2 = this.contentProvider;
                ArrayList sizeClassList2 = this.sizeClassList;
                boolean isEnabled2 = this.isEnabled;
                Function3 onItemClick2 = this.onItemClick;
                FunctionInvoker onItemSelect2 = this.onItemSelect;
                Function2 innerContent2 = this.innerContent;
                WindowSizeClass windowSizeClass2 = this.windowSizeClass;
                Modifier modifier2 = this.modifier;

                LatestOngoingProductsComposables.LatestOngoingProductsAdult(
                    contentProvider2,
                    sizeClassList2,
                    isEnabled2,
                    onItemClick2,
                    onItemSelect2,
                    innerContent2,
                    windowSizeClass2,
                    modifier2,
                    composer2,
                    updateChangedFlags2
                );

                return Unit.INSTANCE;
        }
    }
}
