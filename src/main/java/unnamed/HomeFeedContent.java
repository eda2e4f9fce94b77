/*
 * Fills a lazy list for the home feed: invoke picks at most one feed item from the screen state,
 * then appends banner items that profile flags switch on and one sections item that is always
 * present. The constructor only stores states and callbacks, and each slot callback is handed to
 * the single item that uses it. The resulting order is feed, onboarding, kids upsell, birth year,
 * kid-to-YA, sections, then the last banner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeFeedContent implements Function1 {
    /**
     * Stored as kotlin.Function and cast back to Function3 when handed to HomeFeedListItem, which
     * works because the constructor only accepts a Function3.
     */
    public final kotlin.Function actions;
    public final FunctionInvoker callbacks;
    public final HomeFeedData feedData;
    public final Function0 headerSlot;
    /**
     * Blocks the empty placeholder while true, even when the feed has no items.
     */
    public final boolean isLoading;
    /**
     * Its flags decide which banners are added, and the two onboarding flags also suppress the
     * empty placeholder.
     */
    public final ProfileViewState settings;
    public final Function3 onAction;
    public final Function0 sectionSlotA;
    public final Function0 sectionSlotB;
    public final Function0 sectionSlotC;
    public final Function0 sectionSlotD;
    public final Function0 sectionSlotE;
    public final Function0 sectionSlotF;
    public final Function0 sectionSlotG;
    public final Function0 sectionSlotH;
    public final Function0 sectionSlotI;
    public final Function0 sectionSlotJ;
    public final HomeFeedState uiState;
    public final WindowSizeClass windowSizeClass;

    public HomeFeedContent(
            HomeFeedState uiState,
            HomeFeedData feedData,
            boolean isLoading,
            ProfileViewState settings,
            WindowSizeClass windowSizeClass,
            Function3 onAction,
            FunctionInvoker callbacks,
            Function3 actions,
            Function0 headerSlot,
            Function0 sectionSlotA,
            Function0 sectionSlotB,
            Function0 sectionSlotC,
            Function0 sectionSlotD,
            Function0 sectionSlotE,
            Function0 sectionSlotF,
            Function0 sectionSlotG,
            Function0 sectionSlotH,
            Function0 sectionSlotI,
            Function0 sectionSlotJ) {
        this.uiState = uiState;
        this.feedData = feedData;
        this.isLoading = isLoading;
        this.settings = settings;
        this.windowSizeClass = windowSizeClass;
        this.onAction = onAction;
        this.callbacks = callbacks;
        this.actions = (kotlin.Function) actions;
        this.headerSlot = headerSlot;
        this.sectionSlotA = sectionSlotA;
        this.sectionSlotB = sectionSlotB;
        this.sectionSlotC = sectionSlotC;
        this.sectionSlotD = sectionSlotD;
        this.sectionSlotE = sectionSlotE;
        this.sectionSlotF = sectionSlotF;
        this.sectionSlotG = sectionSlotG;
        this.sectionSlotH = sectionSlotH;
        this.sectionSlotI = sectionSlotI;
        this.sectionSlotJ = sectionSlotJ;
    }

    @Override
    public final Object invoke(Object object) {
        // A null receiver makes checkNotNullParameter throw, naming the parameter.
        LazyListScope lazyListScope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$HomeFeed");
        HomeFeedState uiState = this.uiState;
        boolean isOngoing = uiState instanceof OngoingViewState;
        ProfileViewState settings = this.settings;
        WindowSizeClass windowSizeClass = this.windowSizeClass;
        // Only the ongoing and loading states can produce a feed item; error and empty states fall
        // through to the banners with no feed item, and any other state throws
        // NoWhenBranchMatchedException.
        if (!isOngoing && !Intrinsics.areEqual(uiState, LoadingState.INSTANCE)) {
            if (!Intrinsics.areEqual(uiState, ErrorState.INSTANCE) && !Intrinsics.areEqual(uiState, EmptyState.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            HomeFeedData feedData = this.feedData;
            boolean isList = feedData instanceof FeedDataList;
            // Either test makes the feed empty. Example: an ongoing state whose data.count is 0
            // counts as empty even if feedData is a non-empty FeedDataList, while a loading state
            // relies on the list check alone.
            boolean isEmpty = isList && ((FeedDataList) feedData).items.isEmpty()
                    || isOngoing && ((OngoingViewState) uiState).data.count == 0;
            // With isLoading false and neither onboarding flag set, an empty feed shows the
            // placeholder; otherwise an empty feed adds nothing here.
            if (isEmpty && !this.isLoading && !settings.showOnboardingAction && !settings.shouldShowNewlyOnBoardedMessage) {
                // Empty feed placeholder
                LazyListScope.item$default(lazyListScope, null, null,
                        ComposableLambdaKt.composableLambdaInstance(-1556626150, true, new WindowSizeComposable(windowSizeClass, 2)), 3, null);
            } else if (isList && isOngoing && !isEmpty) {
                // Reached only for an ongoing state with list data that is not empty; a loading
                // state, or an ongoing state with non-list data, adds no feed item.
                FunctionInvoker callbacks = this.callbacks;
                kotlin.Function actions = this.actions;
                Function3 onAction = this.onAction;
                LazyListScope.item$default(lazyListScope, null, null,
                        ComposableLambdaKt.composableLambdaInstance(1625584209, true,
                                new HomeFeedListItem(uiState, feedData, onAction, callbacks, windowSizeClass, (Function3) actions)),
                        3, null);
            }
        }
        // As in every item$default call here, mask 3 leaves the key and content type at their
        // defaults.
        if (settings.showOnboardingAction) {
            Function0 headerSlot = this.headerSlot;
            LazyListScope.item$default(lazyListScope, null, null,
                    ComposableLambdaKt.composableLambdaInstance(-1323624558, true, new OnboardingBannerItem(headerSlot, windowSizeClass)), 3, null);
        }
        if (settings.shouldShowUpsellKidsBanner) {
            Function0 sectionSlotA = this.sectionSlotA;
            Function0 sectionSlotB = this.sectionSlotB;
            LazyListScope.item$default(lazyListScope, null, null,
                    ComposableLambdaKt.composableLambdaInstance(594769339, true, new UpsellKidsBannerItem(windowSizeClass, sectionSlotA, sectionSlotB)), 3, null);
        }
        if (settings.shouldShowBirthYearBanner) {
            Function0 sectionSlotC = this.sectionSlotC;
            Function0 sectionSlotD = this.sectionSlotD;
            LazyListScope.item$default(lazyListScope, null, null,
                    ComposableLambdaKt.composableLambdaInstance(1364861978, true, new BirthYearBannerItem(windowSizeClass, sectionSlotC, sectionSlotD)), 3, null);
        }
        if (settings.shouldShowKidToYaBanner) {
            Function0 sectionSlotE = this.sectionSlotE;
            Function0 sectionSlotF = this.sectionSlotF;
            LazyListScope.item$default(lazyListScope, null, null,
                    ComposableLambdaKt.composableLambdaInstance(2134954617, true, new KidToYaBannerItem(windowSizeClass, sectionSlotE, sectionSlotF)), 3, null);
        }
        // The sections item is added on every call, whatever the state and flags, and receives
        // settings along with slots G, H and I.
        Function0 sectionSlotH = this.sectionSlotH;
        Function0 sectionSlotI = this.sectionSlotI;
        Function0 sectionSlotG = this.sectionSlotG;
        LazyListScope.item$default(lazyListScope, null, null,
                ComposableLambdaKt.composableLambdaInstance(140837069, true,
                        new HomeFeedSectionsItem(windowSizeClass, settings, sectionSlotG, sectionSlotH, sectionSlotI)), 3, null);
        if (settings.shouldShowToutapprendreBanner) {
            Function0 sectionSlotJ = this.sectionSlotJ;
            LazyListScope.item$default(lazyListScope, null, null,
                    ComposableLambdaKt.composableLambdaInstance(-1389920040, true, new ToutapprendreBannerItem(sectionSlotJ, windowSizeClass)), 3, null);
        }
        return Unit.INSTANCE;
    }
}
