/*
 * Holds the arguments of one screen-level composable call and re-issues that call when invoked as
 * a Function2 with a Composer and an Integer. A constructor fixes kind and stores up to seven
 * captured values in first through seventh, plus a changed mask. invoke switches on kind, casts
 * the slots back to the parameter types of the matching screen function, and calls it with the new
 * Composer. The slot-to-parameter mapping differs per kind, so a constructor and its case must
 * agree on which slot holds which argument. All fields are final and set once in a constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel;
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel;
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel;
import com.mirarel.nextory.epub.ui.toc.chapter.EpubChaptersViewModel;
import com.mirarel.nextory.library.options.OptionsViewModel;
import com.mirarel.nextory.profile.edit.EditProfileViewModel;
import com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel;
import com.mirarel.nextory.profile.subscription.SubscriptionViewModel;
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ScreenLambda implements Function2 {
    // Selects which screen composable invoke() restarts; the captured values are read per kind.
    public final int kind;
    /**
     * Slot meaning depends on kind: for most kinds second holds the WindowSizeClass and first the
     * state or leading argument, but case 9 reads second as a Function1 and case 11 as a
     * NavigationActionRef.
     */
    public final Object first;
    public final Object second;
    /**
     * Mask captured when the lambda was built; invoke re-sends it with bit 0 set through
     * updateChangedFlags instead of using the Integer passed to invoke.
     */
    public final int changed;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Generic form used where the caller passes the kind directly; like every other constructor
     * it stores its first argument in second and its second in first, which is what the cases read.
     */
    public ScreenLambda(Object second, Object first, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, int kind) {
        // Kinds 0, 2, 3, 4, 5, 8, 9, 11 and 13 have no dedicated constructor, so they are built
        // through this one or the other constructor that takes kind.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Kind 1: parameters come in the same order as the CreateProfileScreen call in case 1, so only
     * the slot names are shuffled. sixth is cast to AdaptedFunctionReference here, so any other
     * Function0 fails with ClassCastException at construction rather than later in invoke.
     */
    public ScreenLambda(CreateProfileState first, WindowSizeClass second, Function1 fourth, Function1 fifth, Function0 third, Function0 sixth, Function0 seventh, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = (AdaptedFunctionReference) sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Kind 12: parameter order matches the SignUpScreen call in case 12 (first, second, fourth,
     * fifth, sixth, third, seventh), so each argument lands where that call reads it.
     */
    public ScreenLambda(SignUpState first, WindowSizeClass second, Function3 fourth, Function1 fifth, Function2 sixth, Function0 third, Function0 seventh, int changed) {
        this.kind = 12;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Always kind 7; the Function2 stored in first becomes the third argument of
     * EpubToc (the overload with the view models).
     */
    public ScreenLambda(WindowSizeClass second, Function0 third, Function2 first, Function2 fourth, Function3 fifth, EpubChaptersViewModel sixth, EpubBookmarksViewModel seventh, int changed) {
        // Parameter order mirrors the EpubToc call in case 7, slot for slot.
        this.kind = 7;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Always kind 10; third holds the trailing Function0 passed last to resultView.
     */
    public ScreenLambda(WindowSizeClass second, MagazineBrandViewState first, Function2 fourth, Function2 fifth, Function2 sixth, Function2 seventh, Function0 third, int changed) {
        // Parameter order mirrors the resultView call in case 10: second, first, fourth through
        // seventh, then third.
        this.kind = 10;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Kind 14 has no case label; invoke reaches ThemeCollectionsGrid through default, and the
     * parameter order here matches that call.
     */
    public ScreenLambda(WindowSizeClass second, EmptyMarker4 first, Function2 fourth, Function0 third, Modifier.Companion fifth, PaddingValues sixth, LazyGridState seventh, int changed) {
        this.kind = 14;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Kind 6: parameter order matches the EditProfileRoute call in case 6, with the Boolean in
     * first and the EditProfileViewModel in seventh.
     */
    public ScreenLambda(WindowSizeClass second, Boolean first, NavHostFunctionReference fourth, NavigationAction fifth, NavigationActions sixth, Function0 third, EditProfileViewModel seventh, int changed) {
        this.kind = 6;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Same slot layout as the other kind-taking constructor, but first must be Serializable and
     * fifth a Function4 at compile time. A String qualifies for first, as cases 0, 8 and 9 read
     * it.
     */
    public ScreenLambda(Object second, Serializable first, Object third, Object fourth, Function4 fifth, Object sixth, Object seventh, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * Every branch returns Unit.INSTANCE after its call. A slot of the wrong type surfaces here as
     * ClassCastException when it is cast, except kind 1's sixth slot, which is already checked in
     * its constructor.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            // Each case first casts changedObject to Integer and drops it, so a non-Integer throws
            // ClassCastException and null throws NullPointerException before the screen is called;
            // the value itself is never used.
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // OR-ing 1 sets bit 0 of the captured mask before updateChangedFlags adjusts it.
                // For example, a captured 0x30 becomes 0x31.
                AllReviewsScreenKt.AllReviewsRoute((WindowSizeClass) this.second, (String) this.first, (Function0) this.third, (Function0) this.fourth, (NavigationCallbacks) this.fifth, (Function1) this.sixth, (AllReviewsViewModel) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // sixth goes back through AdaptedFunctionReference, matching the cast made when
                // the kind-1 constructor stored it.
                CreateProfileScreenKtKt.CreateProfileScreen((CreateProfileState) this.first, (WindowSizeClass) this.second, (Function1) this.fourth, (Function1) this.fifth, (Function0) this.third, (Function0) (AdaptedFunctionReference) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Uses intValue instead of getClass for the Integer check; both only force the cast
            // and drop the result, so the behaviour is the same.
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                DownloadedProductsScreenKt.DownloadedProductsScreen((LoadedProductsState) this.first, (WindowSizeClass) this.second, (Function0) this.third, (Function2) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // This call and those in cases 6, 9, 13 and default pass a trailing 0 for the
                // extra int parameter those functions take; the other cases have no such argument.
                EditKidProfileScreenKt.EditKidProfileRoute((WindowSizeClass) this.second, (NavigateBackAction) this.first, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (EditKidProfileViewModel) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                EditKidProfileScreenKt.EditKidProfileScreen((KidProfileState) this.first, (WindowSizeClass) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                EditProfileScreensKt.EditProfileScreenContent((EditProfileState) this.first, (WindowSizeClass) this.second, (Function0) this.third, (Function1) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function1) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                EditProfileScreensKt.EditProfileRoute((WindowSizeClass) this.second, (Boolean) this.first, (NavHostFunctionReference) this.fourth, (NavigationAction) this.fifth, (NavigationActions) this.sixth, (Function0) this.third, (EditProfileViewModel) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                EpubTocKt.EpubToc((WindowSizeClass) this.second, (Function0) this.third, (Function2) this.first, (Function2) this.fourth, (Function4) this.fifth, (EpubChaptersViewModel) this.sixth, (EpubBookmarksViewModel) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                HeroLayouts.HeroLayout((WindowSizeClass) this.second, (String) this.first, (String) this.third, (String) this.fourth, (NavigationActionRef) this.fifth, (Modifier.Companion) this.sixth, (Function2) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Arguments run in plain slot order, first through seventh, and second is read as
                // a Function1 rather than a WindowSizeClass.
                KidInputFieldHostKt.KidInputField((String) this.first, (Function1) this.second, (Modifier) this.third, (String) this.fourth, (KidInputFieldColors) this.fifth, (Integer) this.sixth, (String) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                MagazineBrandScreenKt.resultView((WindowSizeClass) this.second, (MagazineBrandViewState) this.first, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, (Function2) this.seventh, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // No WindowSizeClass here: second and fifth are both read as NavigationActionRef,
                // and first as an IntCallback.
                OptionsBottomSheetKt.OptionsBottomSheet((NavigationActionRef) this.second, (IntCallback) this.first, (NavigationCallbacks) this.third, (NavigationActions2) this.fourth, (NavigationActionRef) this.fifth, (OptionsViewModel) this.sixth, (DownloadHelperViewModel) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Called on the SignUpScreenComposables INSTANCE singleton rather than as a static
                // function like the other cases.
                SignUpScreenComposables.INSTANCE.SignUpScreen((SignUpState) this.first, (WindowSizeClass) this.second, (Function3) this.fourth, (Function1) this.fifth, (Function2) this.sixth, (Function0) this.third, (Function0) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // first holds a NavHostFunctionReference here, not a state object, and third holds
                // a NavigationActions2.
                SubscriptionScreenKt.SubscriptionRoute((WindowSizeClass) this.second, (NavHostFunctionReference) this.first, (NavigationActions2) this.third, (OnLearnMoreAction) this.fourth, (Function0) this.fifth, (SubscriptionViewModel) this.sixth, (AccountDetailsFormViewModel) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Reached for kind 14 and for any kind not listed above, reading slots in the
                // order second, first, fourth, third, fifth, sixth, seventh, as the kind-14
                // constructor stores them.
                ThemeCollectionsGridKtKt.ThemeCollectionsGrid((WindowSizeClass) this.second, (ThemeCollectionsState) this.first, (Function2) this.fourth, (Function0) this.third, (Modifier.Companion) this.fifth, (PaddingValues) this.sixth, (LazyGridState) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
