/*
 * Restart lambda for four composable screens. Each constructor captures one screen's arguments and
 * a fixed kind. invoke, called with a Composer and an Integer, replays the matching composable
 * call. The Object slots do not follow each callee's parameter order, so each case casts them back
 * and passes them in its own order. kind 0 redraws the kids LatestOngoingProductsKids, kind 1
 * PlayerRecommendations, kind 2 ActionButton and kind 3 the other LatestOngoingProductsKids.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LatestOngoingProductsKidsUpdate implements Function2
{
    /**
     * Set by whichever constructor runs and never changed; it selects the branch in invoke.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * The one primitive slot, used by all four kinds as their composable's boolean parameter.
     */
    public final boolean flag;
    /**
     * Holds a different function type per kind: Function0 for kinds 0 and 2, Function2 for kind 3
     * and Function3 for kind 1.
     */
    public final AnyFunction content;
    public final int changedFlags;
    
    /**
     * kind 2: the slots follow ActionButton's parameter order, first through sixth, then flag and
     * the callback in content.
     */
    public LatestOngoingProductsKidsUpdate(final ColumnScopeInstance firstArg, final WindowSizeClass secondArg, final ButtonVariant thirdArg, final String fourthArg, final Painter fifthArg, final String sixthArg, final boolean flag, final Function0 content, final int changedFlags) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.flag = flag;
        this.content = content;
        this.changedFlags = changedFlags;
    }
    
    /**
     * kind 0: firstArg holds the IdStatusProvider and secondArg the WindowSizeClass; invoke swaps
     * them back so the size class goes first.
     */
    public LatestOngoingProductsKidsUpdate(final WindowSizeClass secondArg, final IdStatusProvider firstArg, final boolean flag, final Function1 thirdArg, final Function1 fourthArg, final Function0 content, final Function1 fifthArg, final Modifier.Companion sixthArg, final int changedFlags) {
        this.kind = 0;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.content = content;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
    }
    
    /**
     * kind 3: the same swap as kind 0, with the list, two callbacks and content kept for the other
     * LatestOngoingProductsKids.
     */
    public LatestOngoingProductsKidsUpdate(final WindowSizeClass secondArg, final OngoingViewState firstArg, final boolean flag, final ArrayList thirdArg, final Function3 fourthArg, final Function2 fifthArg, final Function2 content, final Modifier sixthArg, final int changedFlags) {
        this.kind = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.content = content;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
    }
    
    /**
     * kind 1: the String goes in secondArg and the List in firstArg; the Function1 is stored in
     * thirdArg but passed last among the screen arguments.
     */
    public LatestOngoingProductsKidsUpdate(final String secondArg, final boolean flag, final List firstArg, final RecommendationListState fourthArg, final Function3 fifthArg, final Function3 content, final Function2 sixthArg, final Function1 thirdArg, final int changedFlags) {
        this.kind = 1;
        this.secondArg = secondArg;
        this.flag = flag;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.content = content;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only the four constructors set kind, so the default branch is reached by kind 0 alone.
        switch (this.kind) {
            default: {
                // The Integer argument is only cast, so a non-Integer value throws
                // ClassCastException and a null one NullPointerException before anything is drawn.
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Bit 0 is Compose's force flag, so the replayed call runs instead of being
                // skipped. Example: captured flags 6 become 7 before updateChangedFlags.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final IdStatusProvider idStatusProvider = (IdStatusProvider)this.firstArg;
                final WindowSizeClass windowSizeClass = (WindowSizeClass)this.secondArg;
                final boolean flag = this.flag;
                final Function1 function1 = (Function1)this.thirdArg;
                final Function1 function2 = (Function1)this.fourthArg;
                final Function0 resultSupplier = (Function0)this.content;
                final Function1 function3 = (Function1)this.fifthArg;
                final Modifier.Companion companion = (Modifier.Companion)this.sixthArg;
                // Callee order: size class, status provider, flag, two Function1 callbacks, the
                // Function0, the third Function1, then the modifier companion.
                LatestOngoingProductsKidsComposables.LatestOngoingProductsKids(windowSizeClass, idStatusProvider, flag, function1, function2, resultSupplier, function3, companion, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final OngoingViewState ongoingViewState = (OngoingViewState)this.firstArg;
                final WindowSizeClass windowSizeClass2 = (WindowSizeClass)this.secondArg;
                final boolean b3 = this.flag;
                final ArrayList list = (ArrayList)this.thirdArg;
                final Function2 contentFunction = (Function2)this.content;
                final Modifier modifier = (Modifier)this.sixthArg;
                // Order: size class, view state, flag, list, the Function3, the two Function2
                // values, then the modifier.
                LatestOngoingProductsComposables.LatestOngoingProductsKids(windowSizeClass2, ongoingViewState, b3, list, (Function3)this.fourthArg, (Function2)this.fifthArg, contentFunction, modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final String s = (String)this.secondArg;
                final boolean b4 = this.flag;
                final List list2 = (List)this.firstArg;
                final RecommendationListState recommendationListState = (RecommendationListState)this.fourthArg;
                final Function3 composableFunction3 = (Function3)this.fifthArg;
                final Function3 composableFunction4 = (Function3)this.content;
                final Function2 sixthFunction = (Function2)this.sixthArg;
                AudioPlayerScreens.PlayerRecommendations(s, b4, list2, recommendationListState, composableFunction3, composableFunction4, sixthFunction, (Function1)this.thirdArg, composer2, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final ColumnScopeInstance columnScopeInstance = (ColumnScopeInstance)this.firstArg;
                final WindowSizeClass windowSizeClass3 = (WindowSizeClass)this.secondArg;
                final ButtonVariant buttonVariant = (ButtonVariant)this.thirdArg;
                final String s2 = (String)this.fourthArg;
                final Painter painter = (Painter)this.fifthArg;
                final String text = (String)this.sixthArg;
                final boolean b5 = this.flag;
                final Function0 resultSupplier2 = (Function0)this.content;
                // Arguments go in slot order, first through sixth, then flag and content.
                InfoBottomSheetKt.ActionButton(columnScopeInstance, windowSizeClass3, buttonVariant, s2, painter, text, b5, resultSupplier2, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            }
        }
    }
}
