/*
 * Packs many small Compose content blocks into one Function2 type. The constructor stores a case
 * index and two captured objects, and invoke(composer, changed) switches on that index to run one
 * block, casting both captures to the types that block expects. Each block checks the change mask
 * and the composer's skipping flag first, and skips to its group end when it may. Otherwise it
 * emits UI such as buttons, list headers, top app bars, text or a snackbar host, wrapped in
 * optional trace events. Callback objects are cached in the composition through replace groups and
 * remembered values, and are rebuilt only when a keyed capture changes or the slot is empty; the
 * start and end group calls must stay balanced and in the same order on every recomposition.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;

import com.mirarel.nextory.R;
import com.mirarel.nextory.automotive.signin.SignInActivity;
import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel;
import com.mirarel.nextory.feedback.FeedbackDialogFragment;
import com.mirarel.nextory.feedback.GiveFeedbackViewModel;
import com.mirarel.nextory.models.library.LibraryListType;
import com.mirarel.nextory.profile.type.SelectProfileTypeViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The first invoke argument is cast to Composer and the second to Number, so instances must be
 * called from a running composition with a Composer and an integer change mask; anything else
 * fails with ClassCastException.
 */
public final class ScreenContentLambda9 implements Function2 {
    /**
     * Picks the body that invoke runs: 0 to 3 and 5 to 16 each have their own case, and every
     * other value, including 4 and negatives, runs the default body.
     */
    public final int caseIndex;
    /**
     * The meaning of this capture depends on caseIndex, for example a category list in case 0, a
     * Painter in case 2 or a SnackbarHostState in case 8; the chosen case casts it, so a
     * mismatched type throws ClassCastException only when invoked.
     */
    public final Object firstCapture;
    /**
     * Same per-case role as firstCapture, for example the click callback in case 0, a Color in
     * case 2 or a WindowSizeClass in case 3; it is cast inside the case rather than checked here.
     */
    public final Object secondCapture;

    /**
     * Only stores its arguments without validating them, so a wrong index or capture type surfaces
     * later, when invoke runs.
     */
    public ScreenContentLambda9(int n, Object first, Object second) {
        this.caseIndex = n;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    // Each case index is a separate composable body using the two captured values.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch returns Unit.INSTANCE, which is the result a Kotlin Unit-returning function
        // type expects from invoke.
        Unit unit = Unit.INSTANCE;
        Object first = this.firstCapture;
        Object second = this.secondCapture;

        // All cases share the same shape: decode the mask, skip if allowed, otherwise trace, emit
        // and end the trace, then return Unit.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Skipping requires the low two bits of the mask to equal 2 and the composer to
                // allow skipping; for example changed = 6 gives 6 & 3 = 2 and may skip, while
                // changed = 7 gives 3 and always re-runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are emitted only while tracing is in progress, and the
                    // end call below repeats the same check so the pair stays matched.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-374704642, changed, -1, "com.mirarel.nextory.bookcard.components.BookCategories.<anonymous>.<anonymous> (BookCategories.kt:38)");
                    }
                    // Emits one button per category in list order; an empty list emits nothing and
                    // a null list throws when iteration begins.
                    for (CategoryItem categoryItem : (List<CategoryItem>) first) {
                        String name = categoryItem.getTitle();
                        // Each iteration opens its own replace group under the same key, so every
                        // item gets a separate remembered slot for its click action.
                        composer.startReplaceGroup(-1633490746);
                        kotlin.jvm.functions.Function1 onCategoryClick = (kotlin.jvm.functions.Function1) second;
                        // The callback is compared with changed, which uses equality, while the
                        // item is compared with changedInstance, which uses identity; either
                        // difference marks the cached action as stale.
                        boolean invalid = composer.changed(onCategoryClick) | composer.changedInstance(categoryItem);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt when either input changed or when nothing has been
                        // stored yet, which happens on the first composition of this slot.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new IndexedActionLambda(11, onCategoryClick, categoryItem);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The category title becomes the button label, and the cached action from
                        // this iteration's group becomes its click handler.
                        ButtonSecondarySmall.buttonSecondarySmall(onClick, null, name, null, false, null, null, null, null, 0, null, composer, 0, 0, 8186);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(632218047, changed, -1, "com.mirarel.nextory.bookcard.components.BookCategories.<anonymous>.<anonymous> (BookCategories.kt:48)");
                    }
                    // The current int from the first MutableIntState is passed as the format
                    // argument, so the label follows that value on each recomposition that reads
                    // it.
                    String text = StringResources_androidKt.stringResource(R.string.book_screen_category_tags_more_button,
                            new Object[]{Integer.valueOf(((MutableIntState) first).getIntValue())}, composer, 0);
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // Has no keys, so the expand action is created once per slot and the same
                    // instance is reused on every later recomposition.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ExpandCategoriesAction((MutableIntState) second, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonSecondarySmall.buttonSecondarySmall(onClick, null, text, null, false, null, null, null, null, 0, null, composer, 6, 0, 8186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1882040114, changed, -1, "com.mirarel.nextory.common.compose.material3.bottom.BottomSheetRow.<anonymous> (BottomSheetRow.kt:30)");
                    }
                    // Draws the captured painter tinted with the captured color; the other
                    // arguments stay at their defaults.
                    BottomSheetIcons.ListItemIcon((Painter) first, null, false, (Color) second, composer, 0, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(797201152, changed, -1, "com.mirarel.nextory.collections.character.CharactersScreen.<anonymous>.<anonymous> (CharactersScreen.kt:136)");
                    }
                    // The title comes from the captured screen state, and its width is derived
                    // from the window size class; the fixed test tag lets UI tests find this text.
                    TextComposables.TextComposable(((CharactersState) first).title, ComposeJvm.contentWidth_u2uoSUM((WindowSizeClass) second), null, null, 0.0F, false, "listBookTitle", null, composer, 1572864, 188);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1799566800, changed, -1, "com.mirarel.nextory.library.downloaded.DownloadedProductsScreen.<anonymous>.<anonymous> (DownloadedProductsScreen.kt:201)");
                    }
                    LibraryListType downloaded = LibraryListType.DOWNLOADED;
                    String title = StringResources_androidKt.stringResource(R.string.library_system_list_downloaded, composer, 0);
                    // The count shown in the header is the size of the loaded products list held
                    // by the second capture.
                    int size = ((LoadedProductsState) second).productsList.size();
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Has no keys, so this content lambda is built only on the first
                        // composition of the slot and kept afterwards.
                        remembered = new ComposableLambdaFactory(28);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 content = (Function2) remembered;
                    composer.endReplaceGroup();
                    // The first capture supplies the window size class, and an empty list is
                    // passed next to the count and title.
                    LibraryProductsHeaderKt.LibraryProductsHeader((WindowSizeClass) first, downloaded, title, size, true, emptyList, content, null, composer, 1794096, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1385062909, changed, -1, "com.mirarel.nextory.feedback.FeedbackDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FeedbackDialogFragment.kt:59)");
                    }
                    FeedbackDialogFragment feedbackDialogFragment = (FeedbackDialogFragment) first;
                    // Reads the view model from the fragment's lazy holder, so the fragment must
                    // be able to produce it at this point.
                    GiveFeedbackViewModel viewModel = feedbackDialogFragment.viewModelLazy.getValue();
                    // The back and navigate actions each sit in their own replace group so their
                    // remembered slots stay separate and in a fixed order.
                    composer.startReplaceGroup(-1633490746);
                    boolean fragmentChanged = composer.changedInstance(feedbackDialogFragment);
                    NavController navController = (NavController) second;
                    boolean invalid = composer.changedInstance(navController) | fragmentChanged;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Variant 0 of the navigation lambda is built from the fragment and the
                        // nav controller, and is rebuilt when either instance changes.
                        remembered = new FeedbackNavigationLambda(feedbackDialogFragment, navController, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Uses the same key as the group above; the two groups are told apart by their
                    // position in the composition.
                    composer.startReplaceGroup(-1633490746);
                    boolean invalid2 = composer.changedInstance(feedbackDialogFragment) | composer.changedInstance(navController);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Variant 1 is keyed on the same two instances, so both actions are
                        // rebuilt together after a fragment or controller swap.
                        remembered2 = new FeedbackNavigationLambda(feedbackDialogFragment, navController, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onNavigate = (Function0) remembered2;
                    composer.endReplaceGroup();
                    // The two cached actions are passed as the first and second callbacks,
                    // together with the view model read above.
                    GiveFeedbackScreenKtKt.GiveFeedbackRoute(onBack, onNavigate, viewModel, false, composer, 3072, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1242249370, changed, -1, "com.mirarel.nextory.library.magazinebrand.MagazineBrandScreen.<anonymous>.<anonymous> (MagazineBrandScreen.kt:235)");
                    }
                    // Passes both captures straight through, the view state first and the window
                    // size class second.
                    MagazineBrandScreenKt.ScreenHeader((MagazineBrandViewState) first, (WindowSizeClass) second, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1540316579, changed, -1, "com.mirarel.nextory.home.NxApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NxApp.kt:537)");
                    }
                    // rememberComposableLambda keeps one stable lambda instance in the composition
                    // and updates its captured bar type on each pass, so the snackbar host does
                    // not see a new content function every recomposition.
                    ComposableLambda snackbarContent = ComposableLambdaKt.rememberComposableLambda(-312121936, true, new SnackbarContentLambda((BarType) second), composer, 54);
                    // Shows snackbars from the captured host state, using the content lambda above
                    // to render each one.
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) first, null, (kotlin.jvm.functions.Function3) snackbarContent, composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1718638913, changed, -1, "com.mirarel.nextory.common.compose.material3.NxFilterChip.<anonymous> (NxFilterChip.kt:36)");
                    }
                    // The chip text style is read from a static field on the next line; the result
                    // of this call is not stored.
                    TextStyles2Kt.getTextStyles(MaterialTheme.INSTANCE);
                    TextStyle textStyle = TextStyles2.chipText;
                    // Renders the captured string with the captured modifier and the chip style;
                    // every other text parameter keeps its default.
                    ComposeJvm.Text__4IGK_g((String) first, (Modifier) second, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1217547775, changed, -1, "com.mirarel.nextory.library.offline.OfflineLibraryScreen.<anonymous> (OfflineLibraryScreen.kt:136)");
                    }
                    // The title is shown only once the bar is more than half collapsed: a fraction
                    // of 0.5 gives false and 0.6 gives true.
                    boolean showTopBarTitle = ((TopAppBarScrollBehavior) first).getState().getCollapsedFraction() > 0.5F;
                    // The visibility flag is captured into a remembered composable lambda that
                    // serves as the bar's title slot.
                    ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(-1201016807, true, new TopBarLambda(showTopBarTitle), composer, 54);
                    TopAppBarKtKt.SmallTopAppBarNoIcon((WindowSizeClass) second, (Function2) title, null, null, null, composer, 48, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2073316830, changed, -1, "com.mirarel.nextory.library.offline.OfflineLibraryScreen.<anonymous>.<anonymous> (OfflineLibraryScreen.kt:185)");
                    }
                    ProductsUiState libraryUiState = (ProductsUiState) first;
                    LoadedProductsState loadedLibraryState = null;
                    // Only the loaded state carries a product list; any other UI state leaves this
                    // reference null.
                    if (libraryUiState instanceof LoadedProductsState) {
                        loadedLibraryState = (LoadedProductsState) libraryUiState;
                    }
                    List list;
                    int size;
                    // The count falls back to zero when the state is not loaded or its list is
                    // null; for example a loaded list of 3 products gives 3, and any other state
                    // gives 0.
                    if (loadedLibraryState != null && (list = loadedLibraryState.productsList) != null) {
                        size = list.size();
                    } else {
                        size = 0;
                    }
                    LibraryListType offline = LibraryListType.OFFLINE;
                    String title = StringResources_androidKt.stringResource(R.string.tab_bar_my_library, composer, 0);
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Has no keys, so this content lambda is created once and reused on later
                        // recompositions.
                        remembered = new NoOpAction(1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 content = (Function2) remembered;
                    composer.endReplaceGroup();
                    // Here the second capture is the window size class, the reverse of case 5,
                    // while the list type and title are fixed for this screen.
                    LibraryProductsHeaderKt.LibraryProductsHeader((WindowSizeClass) second, offline, title, size, true, emptyList, content, null, composer, 1794096, 128);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(294639070, changed, -1, "com.mirarel.nextory.bookcard.persons.PersonsScreens.<anonymous> (PersonsScreen.kt:94)");
                    }
                    kotlin.jvm.functions.Function1 onPersonClick = (kotlin.jvm.functions.Function1) second;
                    // The first capture is passed as the string argument and the second as the
                    // person click callback; no state is remembered here.
                    PersonsSection.show((String) first, null, onPersonClick, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-966411394, changed, -1, "com.mirarel.nextory.readingdiary.component.ProfilesReadingGraphSection.<anonymous>.<anonymous> (ProfilesReadingGraphSection.kt:143)");
                    }
                    String text = StringResources_androidKt.stringResource(R.string.settings_reading_stats_time_used_FAQ, composer, 0);
                    // The info icon is loaded as a painter and drawn before the label, as set by
                    // the start position.
                    Painter iconPainter = PainterResources_androidKt.painterResource(R.drawable.ic_info_16, composer, 0);
                    IconPosition start = IconPosition.Start;
                    // The first capture is used directly as the click action and the second as the
                    // modifier, so nothing needs to be remembered in this case.
                    ButtonSecondarySmall.buttonSecondarySmall((NavigationAction) first, (Modifier) second, text, iconPainter, false, null, null, start, null, 0, null, composer, 12582912, 0, 8048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1957469251, changed, -1, "com.mirarel.nextory.profile.type.SelectProfileTypeScreen.<anonymous> (SelectProfileTypeScreen.kt:93)");
                    }
                    // Uses the same 0.5 collapsed-fraction threshold as case 10 to decide whether
                    // the title shows.
                    boolean showTopBarTitle = ((TopAppBarScrollBehavior) first).getState().getCollapsedFraction() > 0.5F;
                    // The title and actions slots are both remembered composable lambdas; the
                    // title captures the visibility flag and the actions capture the view model,
                    // and the container color is the theme background.
                    ComposeJvm.TopAppBar_GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(-1380392063, true,
                            new ComposableContent3(showTopBarTitle, 5), composer, 54), null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1600745347, true,
                            new SwitchingLambda2((SelectProfileTypeViewModel) second, 10), composer, 54), null, 0.0F, null,
                            ComposeJvm.topAppBarColors_zjMxDiM(ComposeJvm.getBackground_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable)), 0L, 0L, 0L, 0L, composer,
                            TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(949693332, changed, -1, "com.mirarel.nextory.automotive.signin.SignInActivity.onCreate.<anonymous>.<anonymous> (SignInActivity.kt:23)");
                    }
                    // Unboxes the state's Boolean, so a null value would throw
                    // NullPointerException; false shows the sign-in route and true shows profile
                    // selection.
                    boolean selectedProfile = (Boolean) ((State) second).getValue();
                    if (!selectedProfile) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches drops the other branch's remembered slots instead of reusing
                        // them.
                        composer.startReplaceGroup(2122228469);
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new LazyProvider(12);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 value = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The sign-in route gets a provider that is remembered without keys and so
                        // is created only once.
                        SelectProfilesScreen.SignInRoute(value, null, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        if (!selectedProfile) {
                            throw ComposeHelpers.noWhenBranchMatchedException(composer, 2122226273);
                        }
                        // The profile-selection branch keeps its remembered values under a
                        // different outer key from the sign-in branch.
                        composer.startReplaceGroup(2122233354);
                        composer.startReplaceGroup(5004770);
                        SignInActivity activity = (SignInActivity) first;
                        boolean changedInstance = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            // The close action captures the activity and is rebuilt whenever the
                            // captured activity instance changes.
                            remembered = new ActivityCloseAction(activity, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 value = (Function0) remembered;
                        // The second provider is fetched through a helper that takes a group key,
                        // and is created only when its slot is empty.
                        Object remembered2 = CommonUtils2.rememberValueInGroup(composer, 1849434622);
                        if (remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new LazyProvider(12);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 value2 = (Function0) remembered2;
                        composer.endReplaceGroup();
                        // The activity action goes first and the provider second, so swapping them
                        // would change which callback the route invokes.
                        SelectProfilesScreen.SelectProfilesRoute(value, value2, null, composer, 48);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(125648598, changed, -1, "com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelection.<anonymous>.<anonymous> (SubCategorySelectionPage.kt:145)");
                    }
                    // The shared horizontal padding and the width derived from the window size
                    // class are both passed to the text below.
                    float padding = Dimens.INSTANCE.getHorizontalPadding();
                    float contentWidth = ComposeJvm.contentWidth_u2uoSUM((WindowSizeClass) first);
                    // The second capture supplies the text, and the true flag is passed alongside
                    // the padding and width.
                    TextComposables.TextComposable((String) second, contentWidth, null, null, padding, true, null, null, composer, 196608, 204);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2023904414, changed, -1, "com.mirarel.nextory.features.common.youngadult.YoungAdultInfoPage.<anonymous> (YoungAdultInfoPage.kt:98)");
                    }
                    // The header content is a single shared static lambda, so it needs no remember
                    // group.
                    YoungAdultInfoLambdas.INSTANCE.getClass();
                    ComposableLambda headerContent = YoungAdultInfoLambdas.headerContent;
                    composer.startReplaceGroup(5004770);
                    // The back action is keyed on the view model instance and is rebuilt only when
                    // that instance changes or the slot is empty.
                    YoungAdultInfoViewModel viewModel = (YoungAdultInfoViewModel) second;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new YoungAdultInfoLambda(viewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The first capture gives the window size class; the static header is the bar
                    // content, and the cached action handles the back icon.
                    TopAppBarKtKt.SmallTopAppBarWithBackIcon((WindowSizeClass) first, (Function2) headerContent, onClick, null, null, null, false, composer, 48, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
