/*
 * Captures every argument of a reader bottom-menu call so that Compose can run it again: invoked
 * with a composer, it calls ReaderBottomMenu with the same view models, window size class, page
 * range, expanded flag and callbacks. The two stored change masks pass through updateChangedFlags
 * first, and the first one also has its lowest bit set.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mirarel.nextory.epub.ui.ListenViewModel;
import com.mirarel.nextory.epub.ui.ReaderViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReaderScreenContent implements Function2 {
    /**
     * Change masks captured from the original call and handed back to ReaderBottomMenu on each
     * replay.
     */
    public final int $changed;
    public final int $changed1;
    public final int $endIndex;
    public final boolean $expanded;
    public final PageListManager $lastPage;
    public final ListenViewModel $listenViewModel;
    public final Function0 $onActionEight;
    public final Function1 $onActionFive;
    public final Function0 $onActionFour;
    public final Function0 $onActionOne;
    public final Function0 $onActionSeven;
    public final Function0 $onActionSix;
    public final Function0 $onActionThree;
    public final Function0 $onActionTwo;
    public final ReaderViewModel $readerViewModel;
    public final int $startIndex;
    public final WindowSizeClass $windowSizeClass;

    /**
     * Parameters are stored one-to-one; nodeFactory through nodeFactory7 and function1 become the
     * eight onAction fields in order, with function1 as the fifth.
     */
    public ReaderScreenContent(ReaderViewModel readerViewModel, ListenViewModel listenViewModel, WindowSizeClass windowSizeClass, int startIndex, int endIndex, PageListManager pageListManager, boolean expanded, Function0 nodeFactory, Function0 nodeFactory2, Function0 nodeFactory3, Function0 nodeFactory4, Function1 function1, Function0 nodeFactory5, Function0 nodeFactory6, Function0 nodeFactory7, int changed, int changed1) {
        this.$readerViewModel = readerViewModel;
        this.$listenViewModel = listenViewModel;
        this.$windowSizeClass = windowSizeClass;
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
        this.$lastPage = pageListManager;
        this.$expanded = expanded;
        this.$onActionOne = nodeFactory;
        this.$onActionTwo = nodeFactory2;
        this.$onActionThree = nodeFactory3;
        this.$onActionFour = nodeFactory4;
        this.$onActionFive = function1;
        this.$onActionSix = nodeFactory5;
        this.$onActionSeven = nodeFactory6;
        this.$onActionEight = nodeFactory7;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument is only cast and null-checked, never used; the captured masks are
        // passed on instead, after updateChangedFlags and with the lowest bit of the first mask
        // set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        ReaderViewModel readerViewModel = this.$readerViewModel;
        ListenViewModel listenViewModel = this.$listenViewModel;
        WindowSizeClass windowSizeClass = this.$windowSizeClass;
        int startIndex = this.$startIndex;
        int endIndex = this.$endIndex;
        PageListManager pageListManager = this.$lastPage;
        boolean expanded = this.$expanded;
        Function0 nodeFactory = this.$onActionOne;
        Function0 nodeFactory2 = this.$onActionTwo;
        Function0 nodeFactory3 = this.$onActionThree;
        Function0 nodeFactory4 = this.$onActionFour;
        Function1 function1 = this.$onActionFive;
        Function0 nodeFactory5 = this.$onActionSix;
        Function0 nodeFactory6 = this.$onActionSeven;
        Function0 nodeFactory7 = this.$onActionEight;
        // Argument order must match ReaderBottomMenu's parameter list exactly; many arguments
        // share the Function0 type, so a swap would still compile.
        ReaderBottomMenuKt.ReaderBottomMenu(readerViewModel, listenViewModel, windowSizeClass, startIndex, endIndex, pageListManager, expanded, nodeFactory, nodeFactory2, nodeFactory3, nodeFactory4, function1, nodeFactory5, nodeFactory6, nodeFactory7, composer, updateChangedFlags, updateChangedFlags2);
        // Returns Unit because Function2 needs a result, although the call is made only for its
        // effect.
        return Unit.INSTANCE;
    }
}
