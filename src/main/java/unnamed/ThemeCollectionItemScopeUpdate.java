/*
 * Stores an id, up to four captured arguments and a changed-flags int. When invoked with a
 * Composer and an Integer, it calls the composable function the id selects. Ids 0 through 17 each
 * have their own case, and any other id falls to the default, which calls YoungAdultInfoPage. The
 * slot holding each argument differs per id, so every constructor must store values in the slots
 * its case reads back and casts. Callers either use a typed constructor that fixes the id or pass
 * the id to one of the two general constructors, whose parameter orders differ.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.bookcard.persons.PersonsViewModel;
import com.mirarel.nextory.features.common.upnext.UpNextViewModel;
import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel;
import com.mirarel.nextory.login.market.SelectMarketViewModel;
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel;
import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ThemeCollectionItemScopeUpdate implements Function2 {
    public final int id;
    /**
     * The four slots are untyped, and each case casts them to its target's parameter types. A slot
     * holding the wrong type therefore fails only when invoke runs, while a null slot passes every
     * cast and reaches the target as null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed on to the target after its lowest bit is set. For changed = 6 the target receives
     * updateChangedFlags(7).
     */
    public final int changed;

    /**
     * General constructor taking changed first and id second, with the slots in natural order. The
     * caller must fill each slot as the chosen id's case reads it.
     */
    public ThemeCollectionItemScopeUpdate(int changed, int id, Object first, Object second, Object third, Object fourth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixed id 3. The dismiss listener goes in third and is cast to kotlin.Function here, so
     * a non-listener fails at construction rather than in invoke.
     */
    public ThemeCollectionItemScopeUpdate(WindowSizeClass windowSizeClass, Function0 errorDismissListener, Function0 resultSupplier, PinCodeInputViewModel pinCodeInputViewModel, int i) {
        this.id = 3;
        this.first = windowSizeClass;
        this.third = (kotlin.Function) errorDismissListener;
        this.second = resultSupplier;
        this.fourth = pinCodeInputViewModel;
        this.changed = i;
    }

    /**
     * Fixed id 13: the result supplier goes in second, the mapper in third and the suspend
     * function in fourth. Case 13 reads them back in that arrangement for SubscriptionHeader.
     */
    public ThemeCollectionItemScopeUpdate(WindowSizeClass windowSizeClass, AudioFileMapper2 audioFileMapper2, Function2 suspendFunction2, Function0 resultSupplier, int i) {
        this.id = 13;
        this.first = windowSizeClass;
        this.third = audioFileMapper2;
        this.fourth = suspendFunction2;
        this.second = resultSupplier;
        this.changed = i;
    }

    /**
     * Fixed id 14: the modifier goes in third and the action in fourth. Case 14 casts third to
     * Modifier, which a Modifier.Companion satisfies.
     */
    public ThemeCollectionItemScopeUpdate(ThemeCollectionDetails themeCollectionDetails, MarkerType markerType, Function1 action1, Modifier.Companion companion, int i) {
        this.id = 14;
        this.first = themeCollectionDetails;
        this.second = markerType;
        this.fourth = action1;
        this.third = companion;
        this.changed = i;
    }

    /**
     * Fixed id 15, with the product in fourth and the modifier in third. Only the modifier's
     * static type separates this overload from the id 16 one. An argument typed Modifier.Companion
     * picks this one and later calls ProfileProductAction, while any other Modifier picks id 16.
     */
    public ThemeCollectionItemScopeUpdate(ProfileProduct profileProduct, String str, Function0 resultSupplier, Modifier.Companion modifier, int i) {
        this.id = 15;
        this.fourth = profileProduct;
        this.first = str;
        this.second = resultSupplier;
        this.third = modifier;
        this.changed = i;
    }

    /**
     * Fixed id 16, with the product in third and the modifier in fourth, the reverse of id 15.
     * Case 16 reads them that way for AnimatedHeartIcon.
     */
    public ThemeCollectionItemScopeUpdate(ProfileProduct profileProduct, String str, Function0 resultSupplier, Modifier modifier, int i) {
        this.id = 16;
        this.third = profileProduct;
        this.first = str;
        this.second = resultSupplier;
        this.fourth = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case runs the same steps: cast obj to Composer, then call intValue or getClass on
        // obj2 only for the cast. A null or non-Integer second argument therefore throws. The case
        // then builds the flags, calls its target and returns Unit. Because each case returns,
        // their order in the switch does not matter.
        switch (id) {
            case 5:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A trailing 0 is passed only to targets that take a further int after the flags,
                // as in cases 5, 1, 17, 15, 16, 14, 10, 3 and 0.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReadingDiaryScreenKtKt.ReadingDiaryRoute((WindowSizeClass) first, (NavigationAction) second, (NavHostFunctionReference) third, (ReadingDiaryViewModel) fourth, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PersonsScreenKtKt.PersonsScreens((PersonsUiState) first, (WindowSizeClass) second, (Function1) third, (Function0) fourth, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The first slot must hold a ColumnScope for this id, not a WindowSizeClass as in
                // most other cases.
                ProfilesReadingGraphSectionKt.ProfilesReadingGraphSection((ColumnScope) first, (WindowSizeClass) second, (ReadingDiaryItem) third, (NavigationAction) fourth, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 1:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PersonsScreenKtKt.PersonsRoute((WindowSizeClass) first, (Function0) second, (Function1) third, (PersonsViewModel) fourth, composer4, updateChangedFlags4, 0);
                return Unit.INSTANCE;
            case 8:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Reads third before second. The onEmailChange Function1 is in third and the supplier in second.
                ResetPasswordScreenKt.InputEmail((ResetPasswordState) first, (Function1) third, (Function0) second, (Modifier) fourth, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 17:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UpNextComposablesKt.UpNextRoute((WindowSizeClass) first, (Function2) second, (Function3) third, (UpNextViewModel) fourth, composer6, updateChangedFlags6, 0);
                return Unit.INSTANCE;
            case 15:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopAppBarKtKt.ProfileProductAction((ProfileProduct) fourth, (String) first, (Function0) second, (Modifier) third, composer7, updateChangedFlags7, 0);
                return Unit.INSTANCE;
            case 16:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopAppBarKtKt.AnimatedHeartIcon((ProfileProduct) third, (String) first, (Function0) second, (Modifier) fourth, composer8, updateChangedFlags8, 0);
                return Unit.INSTANCE;
            case 14:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ThemeCollectionItemViewKt.ThemeCollectionItem((ThemeCollectionDetails) first, (MarkerType) second, (Function1) fourth, (Modifier) third, composer9, updateChangedFlags9, 0);
                return Unit.INSTANCE;
            case 13:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreenKt.SubscriptionHeader((WindowSizeClass) first, (AudioFileMapper2) third, (Function2) fourth, (Function0) second, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SnackbarMessageKt.SnackbarMessageView((SnackbarMessage) first, (Function0) second, (Function0) third, (Modifier) fourth, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SeriesListScreenKt.SeriesListScreen((WindowSizeClass) first, (SeriesListUiState) second, (Function2) third, (NavHostFunctionReference) fourth, composer12, updateChangedFlags12);
                return Unit.INSTANCE;
            case 10:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The third slot must hold a NavControllerAction here, and the fourth a
                // SelectMarketViewModel.
                SelectMarketScreenKt.SelectMarketRoute((WindowSizeClass) first, (Function1) second, (NavControllerAction) third, (SelectMarketViewModel) fourth, composer13, updateChangedFlags13, 0);
                return Unit.INSTANCE;
            case 9:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SearchResultsScreenKtKt.MagazinesGridResult((LazyPagingItems) first, (WindowSizeClass) second, (ProductClickHandler) third, (Function3) fourth, composer14, updateChangedFlags14);
                return Unit.INSTANCE;
            case 7:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Like case 8, this reads third before second: the UI state sits in third and the
                // Function0 in second.
                ReportReviewScreenKt.ReportReviewScreen((WindowSizeClass) first, (ReportReviewUiState) third, (Function0) second, (Function1) fourth, composer15, updateChangedFlags15);
                return Unit.INSTANCE;
            case 6:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReadingDiaryScreenKtKt.ReadingDiaryScreen((ReadingDiaryState2) first, (WindowSizeClass) second, (NavigationAction) third, (NavHostFunctionReference) fourth, composer16, updateChangedFlags16);
                return Unit.INSTANCE;
            // Reached by any id outside 0 to 17. The third slot must be a Modifier.Companion, not
            // just any Modifier, or the cast throws.
            default:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                YoungAdultInfoComposable.YoungAdultInfoPage((WindowSizeClass) first, (Function1) second, (Modifier.Companion) third, (YoungAdultInfoViewModel) fourth, composer17, updateChangedFlags17);
                return Unit.INSTANCE;
            case 3:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // third is cast back through kotlin.Function to Function0, mirroring the
                // id 3 constructor.
                PinCodeInputScreenKt.PinCodeInputRoute((WindowSizeClass) first, (Function0) (kotlin.Function) third, (Function0) second, (PinCodeInputViewModel) fourth, composer18, updateChangedFlags18, 0);
                return Unit.INSTANCE;
            case 0:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here first must be a String and fourth a PaddingValues, unlike the
                // WindowSizeClass-first cases.
                PersonsScreenKtKt.PersonItem((String) first, (Function0) second, (Modifier) third, (PaddingValues) fourth, composer19, updateChangedFlags19, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Second general constructor: its parameters run first, third, second, fourth, then changed
     * and id. The other general constructor takes changed and id up front. Here the second slot is
     * typed Function0, so only a Function0 can be stored there through this constructor.
     */
    public ThemeCollectionItemScopeUpdate(Object first, Object third, Function0 second, Object fourth, int changed, int id) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }
}
