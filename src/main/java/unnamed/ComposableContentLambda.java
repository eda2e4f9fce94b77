/*
 * Compose content lambda whose invoke(Composer, changed) runs one of ten composable bodies, chosen
 * by the variant fixed at construction. The four Object fields hold the values each body captured,
 * and each case casts them to its own types, so the constructor and argument order must match the
 * variant. Every body skips when Compose reports no change and brackets its work with trace start
 * and end calls. Most bodies cache callbacks with rememberedValue so they are rebuilt only when
 * their keys change. Each body then calls a screen-level composable: a top bar, an edit screen, a
 * dialog with a sheet host, or an info bottom sheet.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.epub.ui.ReaderFragment;
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel;
import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel;
import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function2 so Compose can call it as a content slot with (Composer, changed flags);
 * every path through invoke returns Unit.
 */
public final class ComposableContentLambda implements Function2 {

    // Selects which composable body invoke() runs.
    public final int variant;
    /**
     * Type depends on the variant: a TopAppBarScrollBehavior in 0, 2, 6 and the default, a
     * ReviewsContentState in 1, a view model in 3 and 4, a BranchedInvoker in 5, the
     * ReaderFragment in 7, and a BottomSheetRoute2 in 8.
     */
    public final Object subject;
    /**
     * A WindowSizeClass in every variant except 7, where it is a State holding a Boolean that
     * decides whether the delete-bookmark dialog is shown.
     */
    public final Object sizeInfo;
    /**
     * The back or navigation action in most variants, a Function1 in 1 and the default, a
     * MutableState in 7, and a Context in 8.
     */
    public final Object handler;
    /**
     * A title String in 0, a NavHostFunctionReference in 1, a screen state in 2, 6 and the
     * default, a State read for current UI data in 3, 4, 5 and 7, and the result supplier in 8.
     */
    public final Object payload;

    /**
     * Builds variant 8, the share-link info sheet; resultSupplier is stored as payload and later
     * handed to the share action.
     */
    public ComposableContentLambda(BottomSheetRoute2 value, WindowSizeClass windowSizeClass, Context context, Function0 resultSupplier) {
        this.variant = 8;
        this.subject = value;
        this.sizeInfo = windowSizeClass;
        this.handler = context;
        this.payload = (kotlin.Function) resultSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // Becomes the collapsed-title flag in the top-bar variants and stays false everywhere
        // else; each call starts from false.
        boolean z = false;
        Unit kotlinUnit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) changedArg).intValue();
                // The low two bits of changed are Compose's own change flags, and the value 2
                // there means nothing changed. The body is skipped only when that holds and the
                // composer is skipping. Example: changed = 6 gives 6 & 3 = 2, so while skipping it
                // goes to skipToGroupEnd.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // A traceEventStart here must be matched by the traceEventEnd after the body,
                    // so both calls use the same isTraceInProgress check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2101227067, changed, -1, "com.mirarel.nextory.sortandfilters.aggregated.AggregatedFilters.<anonymous> (AggregatedFiltersScreen.kt:105)");
                    }
                    // The title switches to its collapsed form once more than half the bar is
                    // collapsed: a fraction of 0.6 sets the flag, 0.5 leaves it false.
                    if (((TopAppBarScrollBehavior) this.subject).getState().getCollapsedFraction() > 0.5f) {
                        z = true;
                    }
                    boolean z2 = z;
                    // The title is remembered under a fixed key, so recomposition reuses one
                    // lambda instance and only updates its captured flag and title text. The
                    // trailing ints are the changed and default masks of the call.
                    TopAppBarKtKt.SmallTopAppBarWithBackIcon((WindowSizeClass) this.sizeInfo, (Function2) ComposableLambdaKt.rememberComposableLambda(1078844271, true, new AggregatedFiltersLambda(z2, (String) this.payload), composer, 54), (NavigationActionRef) this.handler, null, null, null, false, composer, 48, 248);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    // Nothing changed, so Compose keeps the previous output of this group.
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1885700537, changed2, -1, "com.mirarel.nextory.bookcard.reviews.AllReviewsScreen.<anonymous> (AllReviewsScreen.kt:123)");
                    }
                    // The replace group gives the cached back action its own slot, so the
                    // rememberedValue read and the update below see the same slot.
                    composer2.startReplaceGroup(-1633490746);
                    // Bitwise | makes both checks run on every pass, because each one records its
                    // value in the composer; with || the second check would be skipped after a
                    // true first one. changed compares by equals, changedInstance by identity.
                    boolean zChangedInstance = composer2.changed((Function1) this.handler) | composer2.changedInstance((ReviewsContentState) this.subject);
                    Object objRememberedValue = composer2.rememberedValue();
                    // getEmpty marks a slot that was never filled, so the first composition always
                    // builds the callback.
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new DispatchLambda(1, (Function1) this.handler, (ReviewsContentState) this.subject);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    composer2.endReplaceGroup();
                    // TopBar receives a Function0 that stays stable across recompositions while
                    // the handler and state are unchanged.
                    AllReviewsScreenKt.TopBar((WindowSizeClass) this.sizeInfo, (ReviewsContentState) this.subject, (Function0) objRememberedValue, (NavHostFunctionReference) this.payload, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlinUnit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-864066017, changed3, -1, "com.mirarel.nextory.collections.character.CharactersScreen.<anonymous> (CharactersScreen.kt:115)");
                    }
                    // Same half-collapsed rule as variant 0, with the characters state as the
                    // title data.
                    if (((TopAppBarScrollBehavior) this.subject).getState().getCollapsedFraction() > 0.5f) {
                        z = true;
                    }
                    boolean z3 = z;
                    TopAppBarKtKt.SmallTopAppBarWithBackIcon((WindowSizeClass) this.sizeInfo, (Function2) ComposableLambdaKt.rememberComposableLambda(1448444779, true, new CharactersLambda(z3, (CharactersState) this.payload), composer3, 54), (NavigationActionRef) this.handler, null, null, null, false, composer3, 48, 248);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlinUnit;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1777085625, changed4, -1, "com.mirarel.nextory.profile.edit.avatar.EditAvatarRoute.<anonymous> (EditAvatarScreen.kt:36)");
                    }
                    // Reading the State during composition subscribes this body, so a new avatar
                    // UI state recomposes it.
                    AvatarUiState avatarUiState = (AvatarUiState) ((State) this.payload).getValue();
                    // Three separate groups each cache one callback bound to the view model. All
                    // three are keyed on the same instance, so a new view model rebuilds all of
                    // them together.
                    composer4.startReplaceGroup(5004770);
                    boolean zChangedInstance2 = composer4.changedInstance((EditAvatarViewModel) this.subject);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Callback bound to the view model's updateAvatar, which takes an int,
                        // described by its name and JVM signature.
                        objRememberedValue2 = new ViewModelCallbackAdapter(1, this.subject, EditAvatarViewModel.class, "updateAvatar", "updateAvatar(I)V", 0, 21);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    kotlin.reflect.KFunction anyFunction = (kotlin.reflect.KFunction) objRememberedValue2;
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(5004770);
                    boolean zChangedInstance3 = composer4.changedInstance((EditAvatarViewModel) this.subject);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new ViewModelActionFunction2(0, this.subject, EditAvatarViewModel.class, "saveProfile", "saveProfile()V", 0, 27);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    kotlin.reflect.KFunction anyFunction2 = (kotlin.reflect.KFunction) objRememberedValue3;
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(5004770);
                    boolean zChangedInstance4 = composer4.changedInstance((EditAvatarViewModel) this.subject);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new ViewModelActionFunction2(0, this.subject, EditAvatarViewModel.class, "errorDialogDismissed", "errorDialogDismissed()V", 0, 28);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    composer4.endReplaceGroup();
                    // Passes the current state, the size class, the cached update and save
                    // callbacks, the NavHostFunctionReference from handler, and the cached
                    // error-dismiss callback, in that order.
                    AvatarContent.EditAvatarScreen(avatarUiState, (WindowSizeClass) this.sizeInfo, (Function1) anyFunction, (Function0) anyFunction2, (NavHostFunctionReference) this.handler, (Function0) ((kotlin.reflect.KFunction) objRememberedValue4), composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlinUnit;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1210556962, changed5, -1, "com.mirarel.nextory.profile.edit.name.EditProfileNameRoute.<anonymous> (EditProfileNameScreen.kt:41)");
                    }
                    // Same pattern as variant 3, for the profile-name screen; here the update
                    // callback takes a String.
                    EditProfileNameState editProfileNameState = (EditProfileNameState) ((State) this.payload).getValue();
                    composer5.startReplaceGroup(5004770);
                    boolean zChangedInstance5 = composer5.changedInstance((EditProfileNameViewModel) this.subject);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new ViewModelCallbackAdapter(1, this.subject, EditProfileNameViewModel.class, "updateName", "updateName(Ljava/lang/String;)V", 0, 24);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    kotlin.reflect.KFunction anyFunction3 = (kotlin.reflect.KFunction) objRememberedValue5;
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(5004770);
                    boolean zChangedInstance6 = composer5.changedInstance((EditProfileNameViewModel) this.subject);
                    Object objRememberedValue6 = composer5.rememberedValue();
                    if (zChangedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                        objRememberedValue6 = new ViewModelActionFunction2(0, this.subject, EditProfileNameViewModel.class, "saveProfile", "saveProfile()V", 0, 29);
                        composer5.updateRememberedValue(objRememberedValue6);
                    }
                    kotlin.reflect.KFunction anyFunction4 = (kotlin.reflect.KFunction) objRememberedValue6;
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(5004770);
                    boolean zChangedInstance7 = composer5.changedInstance((EditProfileNameViewModel) this.subject);
                    Object objRememberedValue7 = composer5.rememberedValue();
                    if (zChangedInstance7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                        objRememberedValue7 = new ViewModelActionFunction3(0, this.subject, EditProfileNameViewModel.class, "errorDialogDismissed", "errorDialogDismissed()V", 0, 0);
                        composer5.updateRememberedValue(objRememberedValue7);
                    }
                    composer5.endReplaceGroup();
                    // Argument order matches variant 3: state, size class, update, save, the
                    // navigation reference, then dismiss-error.
                    EditProfileNameScreens.EditProfileNameScreen(editProfileNameState, (WindowSizeClass) this.sizeInfo, (Function1) anyFunction3, (Function0) anyFunction4, (NavHostFunctionReference) this.handler, (Function0) ((kotlin.reflect.KFunction) objRememberedValue7), composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlinUnit;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281207283, changed6, -1, "com.mirarel.nextory.bookcard.components.kidsmodeupsell.KidsModeUpsellModal.<anonymous> (KidsModeUpsellModal.kt:74)");
                    }
                    // The slot content is read from the State on every pass, so a change there
                    // recomposes the modal body.
                    ContentSlot contentSlot = (ContentSlot) ((State) this.payload).getValue();
                    KidsModeUpsellModalKt.Content((WindowSizeClass) this.sizeInfo, contentSlot, (BranchedInvoker) this.subject, (NavHostFunctionReference) this.handler, composer6, 64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlinUnit;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1378847100, changed7, -1, "com.mirarel.nextory.productslist.ProductsListScreen.<anonymous> (ProductsListScreen.kt:260)");
                    }
                    // Same half-collapsed rule as variant 0. Here the back action in handler is a
                    // NavHostFunctionReference rather than a NavigationActionRef.
                    if (((TopAppBarScrollBehavior) this.subject).getState().getCollapsedFraction() > 0.5f) {
                        z = true;
                    }
                    boolean z4 = z;
                    TopAppBarKtKt.SmallTopAppBarWithBackIcon((WindowSizeClass) this.sizeInfo, (Function2) ComposableLambdaKt.rememberComposableLambda(1721931696, true, new ProductTitleContent(z4, (ViewState) this.payload), composer7, 54), (NavHostFunctionReference) this.handler, null, null, null, false, composer7, 48, 248);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlinUnit;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Number) changedArg).intValue();
                if ((changed8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-622715191, changed8, -1, "com.mirarel.nextory.epub.ui.ReaderFragment.createBinding.<anonymous>.<anonymous>.<anonymous> (ReaderFragment.kt:586)");
                    }
                    // This outer group wraps the conditional dialog so the slot layout stays the
                    // same whether or not the dialog is shown. It must be closed before the sheet
                    // host below.
                    composer8.startReplaceGroup(-1428843203);
                    // In this variant sizeInfo holds the dialog flag; reading it subscribes the
                    // body, so toggling the flag shows or hides the dialog.
                    boolean showDialog = ((Boolean) ((State) this.sizeInfo).getValue()).booleanValue();
                    ReaderFragment readerFragment = (ReaderFragment) this.subject;
                    if (showDialog) {
                        // The view model is fetched on each pass and used as the remember key, so
                        // a different instance rebuilds the hide-dialog callback.
                        EpubChaptersViewModel chaptersViewModel = readerFragment.getChaptersViewModel();
                        composer8.startReplaceGroup(5004770);
                        boolean zChangedInstance8 = composer8.changedInstance(chaptersViewModel);
                        Object objRememberedValue8 = composer8.rememberedValue();
                        if (zChangedInstance8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                            objRememberedValue8 = new ActionDispatcher2(0, chaptersViewModel, EpubChaptersViewModel.class, "hideConfirmDeleteBookmarkDialog", "hideConfirmDeleteBookmarkDialog$ui_release()V", 0, 26);
                            composer8.updateRememberedValue(objRememberedValue8);
                        }
                        kotlin.reflect.KFunction anyFunction5 = (kotlin.reflect.KFunction) objRememberedValue8;
                        composer8.endReplaceGroup();
                        composer8.startReplaceGroup(5004770);
                        boolean zChangedInstance9 = composer8.changedInstance(readerFragment);
                        Object objRememberedValue9 = composer8.rememberedValue();
                        if (zChangedInstance9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                            // Fragment-bound action, rebuilt only when the fragment instance
                            // changes.
                            objRememberedValue9 = new ReaderFragmentAction(readerFragment, 1);
                            composer8.updateRememberedValue(objRememberedValue9);
                        }
                        composer8.endReplaceGroup();
                        // Receives the cached hide-dialog callback and the fragment action.
                        EpubTocPartsKt.ConfirmDeleteDialog((Function0) anyFunction5, (Function0) objRememberedValue9, composer8, 0);
                    }
                    composer8.endReplaceGroup();
                    // Runs whether or not the dialog shows. It hosts the reader sheet built from
                    // the fragment, the MutableState in handler and the State in payload,
                    // remembered under a fixed key.
                    ComposeContainer.Host((Function2) ComposableLambdaKt.rememberComposableLambda(1682905634, true, ReaderSheetHostKt.readerSheetHost(readerFragment, (MutableState) this.handler, (State) this.payload), composer8, 54), composer8, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlinUnit;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Number) changedArg).intValue();
                if ((changed9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1551602746, changed9, -1, "com.mirarel.nextory.profile.sharelink.navigation.shareLinkInfoSheet.<anonymous>.<anonymous> (ShareLinkInfoNavigation.kt:51)");
                    }
                    BottomSheetRoute2 bottomSheetRoute2 = (BottomSheetRoute2) this.subject;
                    // Title and body text come from the route; the button label and icon come from
                    // app resources.
                    String strA = bottomSheetRoute2.title;
                    String strStringResource = StringResources_androidKt.stringResource(R.string.global_action_share_login_link, composer9, 0);
                    Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_invite, composer9, 0);
                    composer9.startReplaceGroup(-1746271574);
                    // The share action is rebuilt when the context instance, the route (by equals)
                    // or the supplier changes. The non-short-circuit | keeps all three checks
                    // recorded on every pass.
                    boolean zChangedInstance10 = composer9.changedInstance((Context) this.handler) | composer9.changed(bottomSheetRoute2) | composer9.changed((kotlin.Function) this.payload);
                    Object objRememberedValue10 = composer9.rememberedValue();
                    if (zChangedInstance10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                        // Captures the context, the route and the result supplier together, so the
                        // sheet's action works with all three.
                        objRememberedValue10 = new ShareLinkAction((Context) this.handler, bottomSheetRoute2, (Function0) this.payload);
                        composer9.updateRememberedValue(objRememberedValue10);
                    }
                    Function0 resultSupplier = (Function0) objRememberedValue10;
                    composer9.endReplaceGroup();
                    // The cached action goes in right after the size class. Most remaining
                    // parameters are passed as null, false or zero, and the trailing ints are the
                    // changed and default masks.
                    ComposeJvm.InfoBottomSheet(strA, bottomSheetRoute2.body, strStringResource, (WindowSizeClass) this.sizeInfo, resultSupplier, null, null, null, null, null, null, painterPainterResource, null, false, false, 0, null, false, composer9, 0, 0, 260064);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlinUnit;
            default:
                // Every variant outside 0 to 8 lands here: the subcategories top bar.
                Composer composer10 = (Composer) obj;
                int changed10 = ((Number) changedArg).intValue();
                if ((changed10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(907489025, changed10, -1, "com.mirarel.nextory.subcategories.SubCategoriesScreen.<anonymous> (SubCategoriesScreen.kt:155)");
                    }
                    if (((TopAppBarScrollBehavior) this.subject).getState().getCollapsedFraction() > 0.5f) {
                        z = true;
                    }
                    boolean z5 = z;
                    // Remembered under a fixed key with the collapsed flag and the subcategory
                    // state, like the other top-bar titles.
                    ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(378055733, true, new SubCategoryTitleContent(z5, (SubCategoriesUiState) this.payload), composer10, 54);
                    composer10.startReplaceGroup(5004770);
                    Function1 callback = (Function1) this.handler;
                    // Unlike the other top-bar variants, the back action is built here: the
                    // Function1 in handler is wrapped in a BoundCallback to get a Function0. It is
                    // cached and rebuilt only when the callback changes by equals.
                    boolean zChanged = composer10.changed(callback);
                    Object objRememberedValue11 = composer10.rememberedValue();
                    if (zChanged || objRememberedValue11 == Composer.Companion.getEmpty()) {
                        objRememberedValue11 = new BoundCallback(callback, 1);
                        composer10.updateRememberedValue(objRememberedValue11);
                    }
                    composer10.endReplaceGroup();
                    TopAppBarKtKt.SmallTopAppBarWithBackIcon((WindowSizeClass) this.sizeInfo, (Function2) titleLambda, (Function0) objRememberedValue11, null, null, null, false, composer10, 48, 248);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlinUnit;
        }
        // Reached after any break; the skip branches return the same Unit earlier.
        return kotlinUnit;
    }

    /**
     * The WindowSizeClass comes first and goes to sizeInfo; obj, action3 and obj2 fill subject,
     * handler and payload, and i2 picks the variant.
     */
    public ComposableContentLambda(WindowSizeClass windowSizeClass, Object obj, Object action3, Object obj2, int i2) {
        this.variant = i2;
        this.sizeInfo = windowSizeClass;
        this.subject = obj;
        this.handler = action3;
        this.payload = obj2;
    }

    /**
     * Arguments fill subject, sizeInfo, handler and payload in that order, and i2 picks the
     * variant. A value of the wrong type for that variant fails only later, with a
     * ClassCastException inside invoke.
     */
    public ComposableContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.sizeInfo = obj2;
        this.handler = obj3;
        this.payload = obj4;
    }
}
