/*
 * Packs thirteen unrelated two-argument callbacks into one Function2. The constructor stores a
 * captured object and a case index, and invoke casts that object and both arguments to the types
 * of the selected case. Most cases are composable bodies that take a Composer and an Integer of
 * changed flags and skip when nothing changed. The others forward plain values to navigation,
 * view-model or list callbacks. Cases 0 through 11 are explicit, and any other index, negatives
 * included, renders the close button of the default branch.
 */
package unnamed;

import com.mirarel.nextory.library.models.LibraryList;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;

import com.mirarel.nextory.R;
import com.mirarel.nextory.automotive.signin.RootAuthViewModel;
import com.mirarel.nextory.automotive.signin.SignInActivity;
import com.mirarel.nextory.epub.ui.ReaderFragment;
import com.mirarel.nextory.models.product.L3Source;
import com.mirarel.nextory.models.product.ProductType;
import com.mirarel.nextory.profile.type.SelectProfileTypeViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two-argument lambda whose behaviour is selected by a case index.
 */
public final class SwitchingLambda2 implements Function2 {
    /**
     * Captured object whose type depends on caseIndex, for example a Function8 for case 0, a
     * SnackbarHostState for case 2 or a Boolean for case 7; a mismatch fails with
     * ClassCastException inside invoke.
     */
    public final Object target;
    /**
     * Selects the branch in invoke; values 0 to 11 pick an explicit case and every other value
     * falls to the default.
     */
    public final int caseIndex;

    public SwitchingLambda2(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Always returns Unit.INSTANCE. The meaning of obj and obj2 depends on caseIndex: in the
     * composable cases they are a Composer and an Integer of changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Read once so that every branch casts the same captured object.
        Object obj3 = this.target;
        switch (this.caseIndex) {
            case 0:
                // category must be non-null; productType may be null and then takes the
                // non-magazine path.
                CategoryListEntry category = (CategoryListEntry) obj;
                ProductType productType = (ProductType) obj2;
                Intrinsics.checkNotNullParameter(category, "category");
                // MAGAZINE builds a CategoryEntry with a false flag and the header "List of
                // magazine brands"; any other type builds a Category-sourced L3ProductItem
                // carrying the audioBook flag, with the header "List of books in category".
                ValuePair allBooksNavigationData = productType == ProductType.MAGAZINE ? new ValuePair(CategoryListParams.toListParams(new CategoryEntry(category.rawId, category.title, false)), "List of magazine brands") : new ValuePair(CategoryListParams.toListParams(new L3ProductItem(L3Source.Category, category.rawId, category.title, category.audioBook)), "List of books in category");
                ListParams listParams = (ListParams) allBooksNavigationData.params;
                String str = allBooksNavigationData.header;
                L3Source l3Source = listParams.source;
                Integer num = listParams.categoryId;
                Integer num2 = listParams.parentId;
                Boolean bool = listParams.isLocked;
                Object emptyList = kotlin.collections.CollectionsKt.emptyList();
                // Magazines pass an empty option list and other types pass category.options; the
                // eight values reach the Function8 in the order source, category id, title, parent
                // id, sort key, header, lock flag, options.
                if (productType != ProductType.MAGAZINE) {
                    emptyList = category.options;
                }
                ((kotlin.jvm.functions.Function8) obj3).invoke(l3Source, num, listParams.title, num2, listParams.sortKey, str, bool, emptyList);
                return unit;
            case 1:
                Composer composer = (Composer) obj;
                // Bits 0 and 1 of the changed flags decide skipping: flags 2 give 2 & 3 = 2, so a
                // skipping composer jumps to the group end, while flags 1 or 3 recompose.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events wrap the body only while a trace is in progress; every
                    // composable case follows this same skip-then-trace shape.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1990363488, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.player.menu.ChaptersBookmarksMenu.<anonymous> (ChapterBookmarksMenu.kt:109)");
                    }
                    // Draws the menu app bar with the captured NavigationActionRef.
                    ChapterBookmarksMenuKt.MenuAppBar((NavigationActionRef) obj3, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Shows a snackbar host bound to the captured SnackbarHostState.
            case 2:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1333651148, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.epub.ui.toc.EpubToc.<anonymous> (EpubToc.kt:162)");
                    }
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) obj3, null, null, composer2, 390, 6); // The default snackbar (EpubTocComposableSingletons, declared nowhere)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 3:
                // The Boolean is unboxed before the null check on formatAccess, so a null second
                // argument throws first; the boxed value then goes to the adapter with
                // CardStyle.Library.
                ItemSpec itemSpec = (ItemSpec) obj;
                ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(itemSpec, "formatAccess");
                ((MultiArgAdapter) obj3).invoke(itemSpec, CardStyle.Library, (Boolean) obj2);
                return unit;
            case 4:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1035772370, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.library.components.LibraryListItem.<anonymous> (LibraryListItem.kt:152)");
                    }
                    // Draws the thumbnail for the captured LibraryList.
                    LibraryListItemComponentsKt.Thumbnail((LibraryList) obj3, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 5:
                // The series id arrives as any Number and is truncated to int.
                int intValue = ((Number) obj).intValue();
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str2, "seriesName");
                // Navigates to a series with the given id and name, tagging the source as a
                // library magazine brand.
                SeriesNavigationKt.navigateToSeries((NavController) obj3, intValue, str2, "Library - Magazine brand");
                return unit;
            case 6:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                // Both strings must be non-null; they reach the callback as a two-pair list keyed
                // ARG_DELETE_LIST_ID_RESULT and ARG_DELETE_LIST_NAME_RESULT.
                Intrinsics.checkNotNullParameter(str3, "listId");
                Intrinsics.checkNotNullParameter(str4, "listName");
                ((ViewModelCallbacks) obj3).invoke(kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("ARG_DELETE_LIST_ID_RESULT", str3), new kotlin.Pair("ARG_DELETE_LIST_NAME_RESULT", str4)}));
                return unit;
            case 7:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-833763573, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.player.miniplayer.AudioControls.<anonymous>.<anonymous> (MiniPlayer.kt:150)");
                    }
                    // The captured Boolean picks icon and description together: true shows
                    // ic_play_24 with the play description, false shows ic_pause with the pause
                    // description.
                    ComposeJvm.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(((Boolean) obj3).booleanValue() ? R.drawable.ic_play_24 : R.drawable.ic_pause, composer4, 0), StringResources_androidKt.stringResource(((Boolean) obj3).booleanValue() ? R.string.accessibility_audio_control_play_button : R.string.accessibility_audio_control_pause_button, composer4, 0), null, 0L, composer4, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 8:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(194779400, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.bookcard.persons.components.PersonsAppBar.<anonymous> (PersonsAppBar.kt:44)");
                    }
                    // Back button whose click action is the captured NavHostFunctionReference.
                    ComposeJvm.BackButton((NavHostFunctionReference) obj3, null, composer5, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 9:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1213019174, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.epub.ui.ReaderFragment.createBinding.<anonymous>.<anonymous> (ReaderFragment.kt:553)");
                    }
                    // ReaderScaffold gets the fragment's reader ViewModel and a remembered,
                    // tracked composable lambda that wraps the same fragment.
                    ReaderScaffoldKt.ReaderScaffold(((ReaderFragment) obj3).getReaderViewModel(), (Function2) ComposableLambdaKt.rememberComposableLambda(1323044192, true, new ReaderFragmentLambda((ReaderFragment) obj3), composer6, 54), composer6, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 10:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1600745347, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.profile.type.SelectProfileTypeScreen.<anonymous>.<anonymous> (SelectProfileTypeScreen.kt:104)");
                    }
                    composer7.startReplaceGroup(5004770);
                    SelectProfileTypeViewModel selectProfileTypeViewModel = (SelectProfileTypeViewModel) obj3;
                    // changedInstance compares by identity, so the ProfileFilterSelector (case 0)
                    // is rebuilt only for a different ViewModel instance or when nothing is
                    // remembered.
                    boolean changedInstance = composer7.changedInstance(selectProfileTypeViewModel);
                    Object rememberedValue = composer7.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ProfileFilterSelector(selectProfileTypeViewModel, 0);
                        composer7.updateRememberedValue(rememberedValue);
                    }
                    composer7.endReplaceGroup();
                    // The remembered selector serves as the back button's click action.
                    ComposeJvm.BackButton((Function0) rememberedValue, null, composer7, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 11:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(869877266, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.automotive.signin.SignInActivity.onCreate.<anonymous> (SignInActivity.kt:20)");
                    }
                    composer8.startReplaceableGroup(1890788296);
                    // Without a ViewModelStoreOwner in composition there is nowhere to keep the
                    // ViewModel, so this case throws IllegalStateException.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer8, LocalViewModelStoreOwner.$stable);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(current, composer8, 0);
                    composer8.startReplaceableGroup(1729797275);
                    // Owners that provide default creation extras hand them to the ViewModel; any
                    // other owner gets CreationExtras.Empty.
                    CreationExtras creationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelKt.viewModel(RootAuthViewModel.class, current, null, factory, creationExtras, composer8, 36936, 0);
                    composer8.endReplaceableGroup();
                    composer8.endReplaceableGroup();
                    // Root auth state starts as false until the flow emits; the resulting State
                    // goes, with the activity, to the themed content lambda (ScreenContentLambda9
                    // case 15).
                    State collectAsState = SnapshotStateKt.collectAsState(((RootAuthViewModel) viewModel).getRootAuthState(), Boolean.FALSE, null, composer8, 48, 2);
                    NextoryThemesKt.NextoryAutomotiveTheme((Function2) ComposableLambdaKt.rememberComposableLambda(949693332, true, new ScreenContentLambda9(15, (SignInActivity) obj3, collectAsState), composer8, 54), composer8, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            // Any caseIndex outside 0 to 11 lands here and draws a large tertiary close button
            // with the navigation-up accessibility label, clicking through the captured
            // NavigationActionRef.
            default:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1525879793, ((Number) obj2).intValue(), -1, "com.mirarel.nextory.sortandfilters.SortAndFilters.<anonymous>.<anonymous> (SortAndFiltersScreen.kt:140)");
                    }
                    ButtonTertiaryLargeKt.ButtonTertiaryLarge((NavigationActionRef) obj3, null, null, null, false, PainterResources_androidKt.painterResource(R.drawable.ic_close_24, composer9, 0), 0, false, false, null, null, StringResources_androidKt.stringResource(R.string.accessibility_navigation_up, composer9, 0), composer9, 0, 0, 2014);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
        }
    }
}
