/*
 * Restart lambda for ProfilesSections.ProfilesRoute. It stores twenty-one arguments, among them a
 * window size class, a Boolean, navigation actions, function references, a formatter, a supplier
 * and the view model. It also keeps three changed masks. Each invoke calls ProfilesRoute again
 * with the composer it receives. Only the first mask gets bit 0 set; the others pass through
 * updateChangedFlags unchanged.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mirarel.nextory.profile.ProfilesViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProfileScreenLambda
implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final NavigationAction firstAction;
    public final NavigationAction secondAction;
    public final NavigationActions2 navigationActions;
    public final FilterState filterState;
    public final NavHostFunctionReference firstReference;
    public final NavHostFunctionReference secondReference;
    public final NavHostFunctionReference thirdReference;
    public final NavHostFunctionReference fourthReference;
    public final NavHostFunctionReference fifthReference;
    public final OnLearnMoreAction onLearnMore;
    public final NavigationAction thirdAction;
    public final NavigationAction fourthAction;
    public final NavigationActions firstActions;
    public final ProfileDismissAction dismissAction;
    public final ProfileFormatter formatter;
    public final Function0 resultSupplier;
    public final NavigationActions secondActions;
    public final NavHostFunctionReference sixthReference;
    public final ProfilesViewModel viewModel;
    /**
     * Boxed, so it can be null, and it is passed to ProfilesRoute as it is.
     */
    public final Boolean flag;
    /**
     * Together, changed, moreChanged and extraChanged hold the three-bit argument slots. Each int
     * fits ten slots, so twenty-one arguments need three ints.
     */
    public final int changed;
    public final int moreChanged;
    public final int extraChanged;

    /**
     * The field declarations follow a different order, but this order is the one the ProfilesRoute
     * call uses. A parameter moved here must be moved in that call and in every place that builds
     * this lambda.
     */
    public ProfileScreenLambda(WindowSizeClass windowSizeClass, Boolean flag, NavigationAction firstAction, NavigationAction secondAction, NavigationActions2 navigationActions, FilterState filterState, NavHostFunctionReference firstReference, NavHostFunctionReference secondReference, NavHostFunctionReference thirdReference, NavHostFunctionReference fourthReference, NavHostFunctionReference fifthReference, OnLearnMoreAction onLearnMore, NavigationAction thirdAction, NavigationAction fourthAction, NavigationActions firstActions, ProfileDismissAction dismissAction, ProfileFormatter formatter, Function0 resultSupplier, NavigationActions secondActions, NavHostFunctionReference sixthReference, ProfilesViewModel viewModel, int changed, int moreChanged, int extraChanged) {
        this.windowSizeClass = windowSizeClass;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.navigationActions = navigationActions;
        this.filterState = filterState;
        this.firstReference = firstReference;
        this.secondReference = secondReference;
        this.thirdReference = thirdReference;
        this.fourthReference = fourthReference;
        this.fifthReference = fifthReference;
        this.onLearnMore = onLearnMore;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.firstActions = firstActions;
        this.dismissAction = dismissAction;
        this.formatter = formatter;
        this.resultSupplier = resultSupplier;
        this.secondActions = secondActions;
        this.sixthReference = sixthReference;
        this.viewModel = viewModel;
        this.changed = changed;
        this.moreChanged = moreChanged;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)flagsObject).intValue();
        // Bit 0 forces recomposition. It is set only on the first mask, which carries that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        // These two masks keep their stored slots, with no force bit added.
        int moreChangedFlags = RecomposeScopeImplKt.updateChangedFlags((int)this.moreChanged);
        int extraChangedFlags = RecomposeScopeImplKt.updateChangedFlags((int)this.extraChanged);
        // The locals copy fields one to one and change no values.
        NavigationAction firstAction = this.firstAction;
        NavigationAction secondAction = this.secondAction;
        NavigationActions2 navigationActions = this.navigationActions;
        FilterState filterState = this.filterState;
        NavHostFunctionReference firstReference = this.firstReference;
        NavHostFunctionReference secondReference = this.secondReference;
        NavHostFunctionReference thirdReference = this.thirdReference;
        NavHostFunctionReference fourthReference = this.fourthReference;
        NavHostFunctionReference fifthReference = this.fifthReference;
        OnLearnMoreAction onLearnMore = this.onLearnMore;
        NavigationAction thirdAction = this.thirdAction;
        NavigationAction fourthAction = this.fourthAction;
        NavigationActions firstActions = this.firstActions;
        ProfileDismissAction dismissAction = this.dismissAction;
        ProfileFormatter formatter = this.formatter;
        NavigationActions secondActions = this.secondActions;
        NavHostFunctionReference sixthReference = this.sixthReference;
        ProfilesViewModel viewModel = this.viewModel;
        // The order of the arguments after the composer matches the order of the three masks:
        // changed, moreChanged, extraChanged.
        ProfilesSections.ProfilesRoute(this.windowSizeClass, this.flag, firstAction, secondAction, navigationActions, filterState, firstReference, secondReference, thirdReference, fourthReference, fifthReference, onLearnMore, thirdAction, fourthAction, firstActions, dismissAction, formatter, this.resultSupplier, secondActions, sixthReference, viewModel, composer, changedFlags, moreChangedFlags, extraChangedFlags);
        return Unit.INSTANCE;
    }

}
