/*
 * Composable body lambda shared by four screens: invoke picks a branch by $switch, reads the
 * captured fields as that branch's types, builds the callbacks it needs and calls one screen
 * composable: ChaptersBookmarksMenu, EditProfileScreen, NavHost or
 * SubscriptionScreenKt.ScreenContent. Branches 0 to 2 keep their callbacks in the composer's
 * remembered slots, so they survive recomposition and are rebuilt only when a captured input
 * changes; the default branch builds its save action anew on each run. Each branch can skip its
 * body when Compose allows it, and it wraps its work in trace events only while tracing is on.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel;
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel;
import com.mirarel.nextory.profile.edit.EditProfileViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import androidx.compose.ui.res.StringResources_androidKt;
import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda8 implements Function2 {
    // Captured values; what each one holds depends on which lambda $switch selects.
    public final Object $chaptersViewModel;
    public final Object $onAction;
    public final Object $profileViewModel;
    public final Object $state;
    public final Object $uiState$delegate;
    public final Object $windowSize;
    /**
     * Branch selector for invoke: 0, 1 and 2 have their own cases and every other value runs the
     * subscription branch; the typed constructor always sets 1.
     */
    public final int $switch;

    /**
     * Typed entry for the edit-profile branch: the window size, navigation function reference,
     * view model, navigation action, navigation actions and state land in the fields that case 1
     * later casts back, so changing a field assignment here means changing that cast too.
     */
    public ScreenContentLambda8(WindowSizeClass windowSizeClass, NavHostFunctionReference navHostFunctionReference, EditProfileViewModel editProfileViewModel, NavigationAction navigationAction, NavigationActions navigationActions, State state) {
        this.$switch = 1;
        this.$windowSize = windowSizeClass;
        this.$onAction = navHostFunctionReference;
        this.$profileViewModel = editProfileViewModel;
        this.$chaptersViewModel = navigationAction;
        this.$uiState$delegate = navigationActions;
        this.$state = state;
    }

    /**
     * obj is the Composer and obj2 the changed-bits int in every case; the return value is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch) {
            case 0:
                Composer menuComposer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Worked case: changed bits 6 give 6 & 3 = 2, and if the composer is also
                // skipping, the whole group is skipped and its last output is kept; bits 3 or 1
                // always run the body.
                if ((intValue & 3) == 2 && menuComposer.getSkipping()) {
                    menuComposer.skipToGroupEnd();
                } else {
                    // traceEventStart runs only while tracing is on, and the matching
                    // traceEventEnd below is guarded by the same check, so the pair stays
                    // balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2066269951, intValue, -1, "com.mirarel.nextory.player.menu.ChaptersBookmarksMenu.<anonymous> (ChapterBookmarksMenu.kt:56)");
                    }
                    // Reading both State values inside the body subscribes this lambda to them, so
                    // a change to either the menu state or the bookmarks state recomposes it.
                    ChapterBookmarksMenuState chapterBookmarksMenuState = (ChapterBookmarksMenuState) ((State) this.$state).getValue();
                    BookmarksViewState bookmarksViewState = (BookmarksViewState) ((State) this.$uiState$delegate).getValue();
                    // Each startReplaceGroup must be closed by endReplaceGroup before the next
                    // group opens; the key passed only has to stay the same between compositions
                    // for the slot to be matched.
                    menuComposer.startReplaceGroup(5004770);
                    AudioChaptersViewModel audioChaptersViewModel = (AudioChaptersViewModel) this.$onAction;
                    boolean zChangedInstance = menuComposer.changedInstance(audioChaptersViewModel);
                    Object objRememberedValue = menuComposer.rememberedValue();
                    // On first composition the slot holds Composer.Companion.getEmpty(), so the
                    // callback is created then, and again only when the view model instance
                    // changes.
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        // Wraps the chapters view model's refresh as a bound function reference;
                        // the stored object is then treated both as KFunction and as Function0, so
                        // its class must implement both.
                        objRememberedValue = new ViewModelActionFunction2(0, audioChaptersViewModel, AudioChaptersViewModel.class, "refresh", "refresh()V", 0, 21);
                        menuComposer.updateRememberedValue(objRememberedValue);
                    }
                    KFunction anyFunction = (KFunction) objRememberedValue;
                    menuComposer.endReplaceGroup();
                    Function0 resultSupplier = (Function0) anyFunction;
                    menuComposer.startReplaceGroup(-1633490746);
                    // The plain | makes every changed and changedInstance call run, because each
                    // call takes a composer slot; short-circuiting would shift the later slots out
                    // of line.
                    boolean zChangedInstance2 = menuComposer.changedInstance(audioChaptersViewModel) | menuComposer.changed((NavigationActionRef) this.$windowSize);
                    Object objRememberedValue2 = menuComposer.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Built from the chapters view model and the navigation reference, so a
                        // new instance is remembered when either one differs from the last
                        // composition.
                        objRememberedValue2 = new MultiPurposeCallback(1, audioChaptersViewModel, (NavigationActionRef) this.$windowSize);
                        menuComposer.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 unaryCallback = (Function1) objRememberedValue2;
                    menuComposer.endReplaceGroup();
                    menuComposer.startReplaceGroup(-1746271574);
                    boolean zChanged = menuComposer.changed((KFunction) this.$profileViewModel);
                    AudioBookmarksPerChapterViewModel audioBookmarksPerChapterViewModel = (AudioBookmarksPerChapterViewModel) this.$chaptersViewModel;
                    // Three inputs key this callback: the function reference in $profileViewModel,
                    // the bookmarks view model and the navigation reference.
                    boolean zChangedInstance3 = zChanged | menuComposer.changedInstance(audioBookmarksPerChapterViewModel) | menuComposer.changed((NavigationActionRef) this.$windowSize);
                    Object objRememberedValue3 = menuComposer.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new BookmarkSelectAction((KFunction) this.$profileViewModel, audioBookmarksPerChapterViewModel, (NavigationActionRef) this.$windowSize);
                        menuComposer.updateRememberedValue(objRememberedValue3);
                    }
                    Function2 suspendFunction2 = (Function2) objRememberedValue3;
                    menuComposer.endReplaceGroup();
                    menuComposer.startReplaceGroup(5004770);
                    boolean zChangedInstance4 = menuComposer.changedInstance(audioBookmarksPerChapterViewModel);
                    Object objRememberedValue4 = menuComposer.rememberedValue();
                    if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        // Bound reference to the bookmarks view model's deleteBookmark, handed to
                        // the menu as a one-argument callback.
                        objRememberedValue4 = new ViewModelCallbackAdapter(1, audioBookmarksPerChapterViewModel, AudioBookmarksPerChapterViewModel.class, "deleteBookmark", "deleteBookmark$player_release(Lcom/mirarel/nextory/player/bookmarks/AudioBookmarksService$LocalBookmark;)V", 0, 12);
                        menuComposer.updateRememberedValue(objRememberedValue4);
                    }
                    KFunction anyFunction2 = (KFunction) objRememberedValue4;
                    menuComposer.endReplaceGroup();
                    Function1 unaryCallback2 = (Function1) anyFunction2;
                    menuComposer.startReplaceGroup(5004770);
                    boolean zChangedInstance5 = menuComposer.changedInstance(audioChaptersViewModel);
                    Object objRememberedValue5 = menuComposer.rememberedValue();
                    if (zChangedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        // Bound reference to logScreenView on the chapters view model, not the
                        // bookmarks one, keyed on that instance alone.
                        objRememberedValue5 = new ViewModelCallbackAdapter(1, audioChaptersViewModel, AudioChaptersViewModel.class, "logScreenView", "logScreenView(Ljava/lang/String;)V", 0, 13);
                        menuComposer.updateRememberedValue(objRememberedValue5);
                    }
                    KFunction anyFunction3 = (KFunction) objRememberedValue5;
                    menuComposer.endReplaceGroup();
                    // Arguments follow ChaptersBookmarksMenu's parameter order: the two state
                    // values, the navigation reference, then refresh, the MultiPurposeCallback,
                    // the BookmarkSelectAction, delete and screen logging; the final 0 is the
                    // changed-bits argument.
                    ChapterBookmarksMenuKt.ChaptersBookmarksMenu(chapterBookmarksMenuState, bookmarksViewState, (NavigationActionRef) this.$windowSize, resultSupplier, unaryCallback, suspendFunction2, unaryCallback2, (Function1) anyFunction3, menuComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer profileComposer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && profileComposer.getSkipping()) {
                    profileComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-523555989, intValue2, -1, "com.mirarel.nextory.profile.edit.EditProfileRoute.<anonymous> (EditProfileScreen.kt:128)");
                    }
                    // In this branch $state holds the edit-profile State, read here so that its
                    // changes recompose the screen.
                    EditProfileState editProfileState = (EditProfileState) ((State) this.$state).getValue();
                    profileComposer.startReplaceGroup(5004770);
                    // All six callbacks below are keyed only on this view model instance, so they
                    // keep their identity across recompositions until a different view model is
                    // captured.
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.$profileViewModel;
                    boolean zChangedInstance6 = profileComposer.changedInstance(editProfileViewModel);
                    Object objRememberedValue6 = profileComposer.rememberedValue();
                    if (zChangedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                        // One-argument actions such as updateName go through
                        // ViewModelCallbackAdapter, while no-argument ones such as onSaveProfile
                        // use ViewModelActionFunction3; each group remembers exactly one callback.
                        objRememberedValue6 = new ViewModelCallbackAdapter(1, editProfileViewModel, EditProfileViewModel.class, "updateName", "updateName(Ljava/lang/String;)V", 0, 25);
                        profileComposer.updateRememberedValue(objRememberedValue6);
                    }
                    KFunction anyFunction4 = (KFunction) objRememberedValue6;
                    profileComposer.endReplaceGroup();
                    Function1 unaryCallback3 = (Function1) anyFunction4;
                    profileComposer.startReplaceGroup(5004770);
                    boolean zChangedInstance7 = profileComposer.changedInstance(editProfileViewModel);
                    Object objRememberedValue7 = profileComposer.rememberedValue();
                    if (zChangedInstance7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                        objRememberedValue7 = new ViewModelActionFunction3(0, editProfileViewModel, EditProfileViewModel.class, "onSaveProfile", "onSaveProfile()V", 0, 1);
                        profileComposer.updateRememberedValue(objRememberedValue7);
                    }
                    KFunction anyFunction5 = (KFunction) objRememberedValue7;
                    profileComposer.endReplaceGroup();
                    Function0 resultSupplier2 = (Function0) anyFunction5;
                    profileComposer.startReplaceGroup(5004770);
                    boolean zChangedInstance8 = profileComposer.changedInstance(editProfileViewModel);
                    Object objRememberedValue8 = profileComposer.rememberedValue();
                    if (zChangedInstance8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                        objRememberedValue8 = new ViewModelActionFunction3(0, editProfileViewModel, EditProfileViewModel.class, "onDeleteProfile", "onDeleteProfile()V", 0, 2);
                        profileComposer.updateRememberedValue(objRememberedValue8);
                    }
                    KFunction anyFunction6 = (KFunction) objRememberedValue8;
                    profileComposer.endReplaceGroup();
                    Function0 resultSupplier3 = (Function0) anyFunction6;
                    profileComposer.startReplaceGroup(5004770);
                    boolean zChangedInstance9 = profileComposer.changedInstance(editProfileViewModel);
                    Object objRememberedValue9 = profileComposer.rememberedValue();
                    if (zChangedInstance9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                        objRememberedValue9 = new ViewModelCallbackAdapter(1, editProfileViewModel, EditProfileViewModel.class, "enableProfileFilter", "enableProfileFilter(Lcom/mirarel/nextory/models/profile/ProfileFilter;)V", 0, 26);
                        profileComposer.updateRememberedValue(objRememberedValue9);
                    }
                    KFunction anyFunction7 = (KFunction) objRememberedValue9;
                    profileComposer.endReplaceGroup();
                    Function1 unaryCallback4 = (Function1) anyFunction7;
                    profileComposer.startReplaceGroup(5004770);
                    boolean zChangedInstance10 = profileComposer.changedInstance(editProfileViewModel);
                    Object objRememberedValue10 = profileComposer.rememberedValue();
                    if (zChangedInstance10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                        objRememberedValue10 = new ViewModelActionFunction3(0, editProfileViewModel, EditProfileViewModel.class, "errorDialogDismissed", "errorDialogDismissed()V", 0, 3);
                        profileComposer.updateRememberedValue(objRememberedValue10);
                    }
                    KFunction anyFunction8 = (KFunction) objRememberedValue10;
                    profileComposer.endReplaceGroup();
                    Function0 resultSupplier4 = (Function0) anyFunction8;
                    profileComposer.startReplaceGroup(5004770);
                    boolean zChangedInstance11 = profileComposer.changedInstance(editProfileViewModel);
                    Object objRememberedValue11 = profileComposer.rememberedValue();
                    if (zChangedInstance11 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                        objRememberedValue11 = new ViewModelActionFunction3(0, editProfileViewModel, EditProfileViewModel.class, "consumeRequirePin", "consumeRequirePin()V", 0, 4);
                        profileComposer.updateRememberedValue(objRememberedValue11);
                    }
                    KFunction anyFunction9 = (KFunction) objRememberedValue11;
                    profileComposer.endReplaceGroup();
                    // The fields are cast back to the types the typed constructor received;
                    // $uiState$delegate goes through NavigationActions to Function1, so the stored
                    // object must be both or the cast throws ClassCastException.
                    EditProfileScreensKt.EditProfileScreen(editProfileState, (WindowSizeClass) this.$windowSize, (NavHostFunctionReference) this.$onAction, unaryCallback3, resultSupplier2, resultSupplier3, unaryCallback4, resultSupplier4, (NavigationAction) this.$chaptersViewModel, (Function1) (NavigationActions) this.$uiState$delegate, (Function0) anyFunction9, profileComposer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-769010983, intValue3, -1, "com.mirarel.nextory.epub.ui.page.preview.compose.navigation.EndOfPreviewNavHost.<anonymous> (EndOfPreviewNavHost.kt:65)");
                    }
                    // This group holds one remembered value, the graph builder, keyed on all of
                    // the branch's captured inputs except the Modifier in $onAction.
                    composer.startReplaceGroup(-1224400529);
                    // The builder is rebuilt when either supplier, the controller, the window size
                    // class or the callback changes; the constant passed to changed still takes
                    // its own slot.
                    boolean zChanged2 = composer.changed((Function0) this.$profileViewModel) | composer.changed((Function0) this.$chaptersViewModel) | composer.changedInstance((NavHostController) this.$windowSize) | composer.changed(10) | composer.changed((WindowSizeClass) this.$state) | composer.changed((UnaryCallback) this.$uiState$delegate);
                    Object objRememberedValue12 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                        // Field roles differ from the other branches: $windowSize is the
                        // NavHostController, $state the WindowSizeClass and $uiState$delegate the
                        // UnaryCallback.
                        Function0 resultSupplier5 = (Function0) this.$profileViewModel;
                        Function0 resultSupplier6 = (Function0) this.$chaptersViewModel;
                        NavHostController navHostController = (NavHostController) this.$windowSize;
                        WindowSizeClass windowSizeClass = (WindowSizeClass) this.$state;
                        UnaryCallback unaryCallback5 = (UnaryCallback) this.$uiState$delegate;
                        objRememberedValue12 = new NavGraphLambda(windowSizeClass, navHostController, resultSupplier5, resultSupplier6, unaryCallback5, 2);
                        composer.updateRememberedValue(objRememberedValue12);
                    }
                    Function1 unaryCallback6 = (Function1) objRememberedValue12;
                    composer.endReplaceGroup();
                    // The same controller drives the NavHost, with "endOfPreview" as its start
                    // route and $onAction as its Modifier; the nulls leave the optional parameters
                    // at their defaults.
                    NavHostKt.NavHost((NavHostController) this.$windowSize, "endOfPreview", (Modifier) this.$onAction, null, null, null, null, null, null, null, unaryCallback6, composer, 0, 0, 1016);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-341556313, intValue4, -1, "com.mirarel.nextory.profile.subscription.Subscription.<anonymous> (SubscriptionScreen.kt:200)");
                    }
                    // Default-branch roles: $state is the keyboard controller, $uiState$delegate
                    // the save supplier, $profileViewModel the form state, $chaptersViewModel the
                    // FocusManager, $windowSize the window size class and $onAction a Function0
                    // passed through to ScreenContent.
                    SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.$state;
                    Function0 resultSupplier7 = (Function0) this.$uiState$delegate;
                    FormViewState formViewState = (FormViewState) this.$profileViewModel;
                    FocusManager focusManager = (FocusManager) this.$chaptersViewModel;
                    // The key -844106873 identifies this remembered lambda; changing it discards
                    // the remembered state.
                    // The title and the Save action (which also hides the keyboard and clears focus) are
                    // SubscriptionScreen.kt's top bar, ScreenContent.
                    Function0 onSave = () -> {
                        // The save supplier runs first; hiding the keyboard and clearing focus
                        // happen only after it returns.
                        resultSupplier7.invoke();
                        // A null controller skips only the hide step; focus is still cleared.
                        if (softwareKeyboardController != null) {
                            softwareKeyboardController.hide();
                        }
                        // clearFocus(false) does not force focus away from a component that holds
                        // on to it.
                        focusManager.clearFocus(false);
                        return Unit.INSTANCE;
                    };
                    // The title string is looked up through stringResource with composer2 on each
                    // run of this branch.
                    SubscriptionScreenKt.ScreenContent((WindowSizeClass) this.$windowSize, StringResources_androidKt.stringResource(R.string.settings_account_details_title, composer2, 0), (Function0) this.$onAction, formViewState, onSave, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor used for every branch: the fifth argument goes to $state and the sixth
     * to $uiState$delegate, the reverse of the typed constructor's last two parameters, so the
     * argument order must match the branch chosen by i.
     */
    public ScreenContentLambda8(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.$switch = i;
        this.$windowSize = obj;
        this.$onAction = obj2;
        this.$profileViewModel = obj3;
        this.$chaptersViewModel = obj4;
        this.$state = obj5;
        this.$uiState$delegate = obj6;
    }
}
