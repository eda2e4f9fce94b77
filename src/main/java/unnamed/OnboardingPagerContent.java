/*
 * Renders one page of the onboarding HorizontalPager. For the page index it receives, it looks up
 * the step in pages and shows the matching page composable. Before branching it builds three
 * navigation callbacks that the branches share: two PagerNavigationAction instances and one
 * PagerBackAction. Each is cached in the composition and rebuilt only when one of its inputs
 * changes. Each branch then forwards these callbacks to its page, or wraps them so that a field
 * callback runs before primary navigation. Every composer group opened here is closed in the same
 * branch, so start and end calls must stay paired when a branch is edited.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;

import com.mirarel.nextory.R;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import com.mirarel.nextory.onboarding.OnboardingState;
import kotlin.jvm.functions.Function3;

/**
 * Holds every callback and state object the pages need, all captured once by the constructor. The
 * pager calls invoke with its scope, the page index, the composer and the changed flags, in that
 * order.
 */
public final class OnboardingPagerContent implements Function4 {
   /**
    * Used only as an input to the three cached navigation callbacks; a new instance forces all
    * three to be rebuilt.
    */
   public final AnalyticsEventLogger viewModel;
   /**
    * Steps indexed by page number. Each element must be an OnboardingState.Step, and page must lie
    * between 0 and size minus 1, because invoke calls get(page) and casts the result.
    */
   public final List pages;
   public final Function0 onPageChanged;
   public final CoroutineScope scope;
   /**
    * Read through getCurrentPage so the SubCategories and Authors pages know whether they are the
    * visible page; also handed to the navigation callbacks.
    */
   public final PagerState pagerState;
   /**
    * Read only by the back action built in the third cached group.
    */
   public final Function0 onSkip;
   public final WindowSizeClass windowSizeClass;
   public final Function0 onItemClick;
   public final Function1 onAction;
   public final Function0 onSelect;
   public final Function1 onDone;
   public final Function3 callback;
   public final Function1 onClick;
   public final NavBackStackEntry backStackEntry;
   /**
    * Only forwarded to NotificationsPage.
    */
   public final boolean showBottomBar;
   /**
    * Only bundled into the Notifications page's switch callback.
    */
   public final NavigationActions sharedState;
   public final Function0 onPrimaryAction;
   public final Function1 onPrimaryClick;
   public final Function0 onItemSelected;
   public final Function1 onRetry;
   public final Function1 onDateChange;
   public final Function1 onCategoryClick;

   public OnboardingPagerContent(AnalyticsEventLogger viewModel, List pages, Function0 onPageChanged, CoroutineScope scope, PagerState pagerState, Function0 onSkip, WindowSizeClass windowSizeClass, Function0 onItemClick, Function1 onAction, Function0 onSelect, Function1 onDone, Function3 callback, Function1 onClick, NavBackStackEntry backStackEntry, boolean showBottomBar, NavigationActions sharedState, Function0 onPrimaryAction, Function1 onPrimaryClick, Function0 onItemSelected, Function1 onRetry, Function1 onDateChange, Function1 onCategoryClick) {
      this.viewModel = viewModel;
      this.pages = pages;
      this.onPageChanged = onPageChanged;
      this.scope = scope;
      this.pagerState = pagerState;
      this.onSkip = onSkip;
      this.windowSizeClass = windowSizeClass;
      this.onItemClick = onItemClick;
      this.onAction = onAction;
      this.onSelect = onSelect;
      this.onDone = onDone;
      this.callback = callback;
      this.onClick = onClick;
      this.backStackEntry = backStackEntry;
      this.showBottomBar = showBottomBar;
      this.sharedState = sharedState;
      this.onPrimaryAction = onPrimaryAction;
      this.onPrimaryClick = onPrimaryClick;
      this.onItemSelected = onItemSelected;
      this.onRetry = onRetry;
      this.onDateChange = onDateChange;
      this.onCategoryClick = onCategoryClick;
   }

   /**
    * The four Object arguments are cast to their real types first, so a wrong type fails with
    * ClassCastException and a null receiver fails the Intrinsics check. Returns Unit.INSTANCE
    * because a Function4 must return a value.
    */
   @Override
   public final Object invoke(Object receiver, Object pageIndex, Object composerObject, Object changedObject) {
      PagerScope pagerScope = (PagerScope)receiver;
      int page = ((Number)pageIndex).intValue();
      Composer composer = (Composer)composerObject;
      int changedFlags = ((Number)changedObject).intValue();
      Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
      // Tracing runs only while a Compose trace is in progress. The matching end call comes after
      // all the branches, so the trace covers the whole page.
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1712412374, changedFlags, -1, "com.mirarel.nextory.onboarding.OnboardingScreenPager.<anonymous> (OnBoardingScreen.kt:287)");
      }

      // Compose dirty bits of the page argument, used to decide whether the page index must be compared again
      int pageBits = (changedFlags & 112) ^ 48;

      composer.startReplaceGroup(-1224400529);
      boolean instanceChanged = composer.changedInstance(this.viewModel);
      // Worked cases for the page bits. If changedFlags & 112 is 0, pageBits is 48 and
      // composer.changed(page) is asked. If it is 16, pageBits is 32 and changedFlags & 48 is 16,
      // so the page counts as unchanged with no comparison. If it is 32, pageBits is 16 and
      // changedFlags & 48 equals 32, so the page counts as changed directly.
      boolean changed = pageBits > 32 && composer.changed(page) || (changedFlags & 48) == 32;
      // The non-short-circuiting | makes every changed call run, so each input is recorded in its
      // slot even after an earlier one already reports a change.
      changed = instanceChanged | changed | composer.changedInstance(this.pages) | composer.changed(this.onPageChanged) | composer.changedInstance(this.scope) | composer.changed(this.pagerState);
      Object remembered = composer.rememberedValue();
      // The cached object is reused unless an input changed or the slot is still empty on first
      // composition. Child pages therefore receive the same callback instance across
      // recompositions.
      if(changed || remembered == Composer.Companion.getEmpty()) {
         // The first argument 0 selects the primary navigation behaviour of this shared action
         // class. The group below builds the same class with 1.
         remembered = new PagerNavigationAction(0, this.viewModel, page, this.pages, this.onPageChanged, this.scope, this.pagerState);
         composer.updateRememberedValue(remembered);
      }

      Function0 primaryNavigation = (Function0)remembered;
      composer.endReplaceGroup();
      // Uses the same inputs as the previous group but a separate slot, which yields a second
      // cached instance, built with 1.
      composer.startReplaceGroup(-1224400529);
      instanceChanged = composer.changedInstance(this.viewModel);
      changed = pageBits > 32 && composer.changed(page) || (changedFlags & 48) == 32;
      changed = instanceChanged | changed | composer.changedInstance(this.pages) | composer.changed(this.onPageChanged) | composer.changedInstance(this.scope) | composer.changed(this.pagerState);
      remembered = composer.rememberedValue();
      if(changed || remembered == Composer.Companion.getEmpty()) {
         remembered = new PagerNavigationAction(1, this.viewModel, page, this.pages, this.onPageChanged, this.scope, this.pagerState);
         composer.updateRememberedValue(remembered);
      }

      Function0 secondaryNavigation = (Function0)remembered;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-1224400529);
      instanceChanged = composer.changedInstance(this.viewModel);
      changed = pageBits > 32 && composer.changed(page) || (changedFlags & 48) == 32;
      // This group depends on onSkip instead of pages and onPageChanged, matching the arguments
      // PagerBackAction takes.
      changed = instanceChanged | changed | composer.changed(this.onSkip) | composer.changedInstance(this.scope) | composer.changed(this.pagerState);
      remembered = composer.rememberedValue();
      if(changed || remembered == Composer.Companion.getEmpty()) {
         remembered = new PagerBackAction(page, this.viewModel, this.onSkip, this.scope, this.pagerState);
         composer.updateRememberedValue(remembered);
      }

      Function0 skipAction = (Function0)remembered;
      composer.endReplaceGroup();
      // An index outside the list throws IndexOutOfBoundsException from get, and an element that
      // is not a Step throws ClassCastException.
      OnboardingState.Step pageItem = (OnboardingState.Step)this.pages.get(page);
      if(pageItem instanceof OnboardingState.Step.Languages) {
         composer.startReplaceGroup(-1143633294);
         boolean isLastPage = false;
         // For example, with five pages getLastIndex returns 4, so only page 4 is marked as last.
         if(page == CollectionsKt.getLastIndex(this.pages)) {
            isLastPage = true;
         }

         List languages = ((OnboardingState.Step.Languages)pageItem).getLanguages();
         composer.startReplaceGroup(-1633490746);
         boolean itemClickChanged = composer.changed(this.onItemClick) | composer.changed(primaryNavigation);
         remembered = composer.rememberedValue();
         if(itemClickChanged || remembered == Composer.Companion.getEmpty()) {
            // Runs onItemClick first and then primary navigation, returning whatever the
            // navigation call returns.
            remembered = (Function0) () -> { this.onItemClick.invoke(); return primaryNavigation.invoke(); };
            composer.updateRememberedValue(remembered);
         }

         Function0 itemClickAction = (Function0)remembered;
         composer.endReplaceGroup();
         LanguagesPageKtKt.LanguagesPage(this.windowSizeClass, languages, itemClickAction, skipAction, this.onAction, isLastPage, composer, 0, 0);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.Categories) {
         composer.startReplaceGroup(655859805);
         OnboardingState.Step.Categories authorItem = (OnboardingState.Step.Categories)pageItem;
         List authors = authorItem.getCategories();
         composer.startReplaceGroup(-1633490746);
         boolean selectChanged = composer.changed(this.onSelect) | composer.changed(primaryNavigation);
         remembered = composer.rememberedValue();
         if(selectChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> { this.onSelect.invoke(); return primaryNavigation.invoke(); };
            composer.updateRememberedValue(remembered);
         }

         Function0 selectAction = (Function0)remembered;
         composer.endReplaceGroup();
         // The continue flag comes from the step itself through getCanContinue, not from local
         // state.
         ComposeJvmContent.onboardingCategoriesPage(this.windowSizeClass, authors, authorItem.getCanContinue(), selectAction, skipAction, this.onDone, null, composer, 0);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.ReadingHistory) {
         composer.startReplaceGroup(655874865);
         composer.startReplaceGroup(-1633490746);
         boolean callbackChanged = composer.changed(this.callback) | composer.changed(primaryNavigation);
         remembered = composer.rememberedValue();
         if(callbackChanged || remembered == Composer.Companion.getEmpty()) {
            // The answer must be a kotlin.Pair, otherwise the cast throws ClassCastException. Its
            // two parts are passed to callback under the key reading_history, and primary
            // navigation runs afterwards.
            remembered = (Function1) answer -> { kotlin.Pair p = (kotlin.Pair) answer; this.callback.invoke("reading_history", p.getFirst(), p.getSecond()); return primaryNavigation.invoke(); };
            composer.updateRememberedValue(remembered);
         }

         Function1 historyCallback = (Function1)remembered;
         composer.endReplaceGroup();
         ReadingHistoryPageKt.ReadingHistoryPage(this.windowSizeClass, historyCallback, skipAction, composer, 0);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.Formats) {
         composer.startReplaceGroup(655886623);
         OnboardingState.Step.Formats genderItem = (OnboardingState.Step.Formats)pageItem;
         List options = genderItem.getFormats();
         Function1 clickCallback = this.onClick;
         // The Formats page gets the uncached onClick, the constant true as its third argument,
         // and primary navigation without a wrapper.
         ComposeJvmContent.onboardingFormatsPage(this.windowSizeClass, options, true, clickCallback, primaryNavigation, skipAction, composer, 0);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.Notifications) {
         composer.startReplaceGroup(655904182);
         composer.startReplaceGroup(-1224400529);
         // Notifications is the only page that receives the secondary navigation callback. It is
         // bundled with the skip and primary callbacks and sharedState into one cached
         // MultiSwitchLambda.
         boolean switchChanged = composer.changed(skipAction) | composer.changed(primaryNavigation) | composer.changed(secondaryNavigation);
         switchChanged = switchChanged | composer.changed(this.sharedState);
         remembered = composer.rememberedValue();
         if(switchChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new MultiSwitchLambda((Object)skipAction, (Object)primaryNavigation, (Object)secondaryNavigation, (Object)this.sharedState, 12);
            composer.updateRememberedValue(remembered);
         }

         Function1 switchCallback = (Function1)remembered;
         composer.endReplaceGroup();
         NotificationsPageKt.NotificationsPage(this.backStackEntry, this.windowSizeClass, this.showBottomBar, switchCallback, null, composer, 0, 16);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.SubCategories) {
         composer.startReplaceGroup(-1140987041);
         OnboardingState.Step.SubCategories subCategoryItem = (OnboardingState.Step.SubCategories)pageItem;
         int categoryId = subCategoryItem.getCategoryId();
         boolean isCurrentPage;
         // Recomputed on every composition of this page, so the page counts as current only while
         // the pager's current page equals its index.
         if(this.pagerState.getCurrentPage() == page) {
            isCurrentPage = true;
         } else {
            isCurrentPage = false;
         }

         SubCategorySelectionScreensKt.SubCategorySelectionPage(this.windowSizeClass, categoryId, subCategoryItem.getTitle(), isCurrentPage, primaryNavigation, this.onPrimaryAction, this.onPrimaryClick, skipAction, this.onItemSelected, null, composer, 0, 512);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.Authors) {
         composer.startReplaceGroup(655949756);
         // The step's category ids are copied into a new ArrayList before being handed to the
         // page.
         ArrayList selectionAuthors = new ArrayList(((OnboardingState.Step.Authors)pageItem).getCategoryIds());
         boolean isCurrentPage;
         if(this.pagerState.getCurrentPage() == page) {
            isCurrentPage = true;
         } else {
            isCurrentPage = false;
         }

         AuthorSelectionPageKtKt.AuthorSelectionPage(this.windowSizeClass, selectionAuthors, isCurrentPage, primaryNavigation, this.onPrimaryAction, this.onRetry, skipAction, this.onItemSelected, null, composer, 0, 256);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.BirthYear) {
         composer.startReplaceGroup(655965916);
         Object rangeCompanion = IntRange.Companion;
         // Years run from twelve before the current year up to the current year inclusive. With
         // current year Y, the list holds Y-12 through Y, thirteen entries.
         int firstYear = LocalDate.now().getYear() - 12;
         int currentYear = LocalDate.now().getYear();
         List years = CollectionsKt.toList(new IntRange(firstYear, currentYear));
         Integer savedYear = ((OnboardingState.Step.BirthYear)pageItem).getYear();
         int selectedYear;
         // A year already saved in the step wins. Otherwise the picker starts four years before
         // the current one, for example Y-4 within the Y-12 to Y range.
         if(savedYear != null) {
            selectedYear = savedYear.intValue();
         } else {
            selectedYear = LocalDate.now().getYear() - 4;
         }

         String title = StringResources_androidKt.stringResource(R.string.kids_onboarding_age_title, composer, 0);
         String buttonText = StringResources_androidKt.stringResource(R.string.global_button_next, composer, 0);
         composer.startReplaceGroup(5004770);
         boolean dateChanged = composer.changed(this.onDateChange);
         remembered = composer.rememberedValue();
         // Rebuilt only when onDateChange changes. The wrapper and onDateChange itself are both
         // passed to BirthYearPage.
         if(dateChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new AlignCallback(this.onDateChange::invoke, 20);
            composer.updateRememberedValue(remembered);
         }

         Function0 dateCallback = (Function0)remembered;
         composer.endReplaceGroup();
         BirthYearPageContentKt.BirthYearPage(this.windowSizeClass, years, selectedYear, title, buttonText, primaryNavigation, skipAction, this.onDateChange, dateCallback, null, false, composer, 0, 0, 1536);
         composer.endReplaceGroup();
      } else if(pageItem instanceof OnboardingState.Step.TeenageCategories) {
         composer.startReplaceGroup(-1139233836);
         OnboardingState.Step.TeenageCategories categoriesState = (OnboardingState.Step.TeenageCategories)pageItem;
         List categories = categoriesState.getCategories();
         Function1 categoryCallback = this.onCategoryClick;
         ComposeJvmContent.onboardingTeenageCategoriesPage(this.windowSizeClass, categories, categoriesState.getCanContinue(), categoryCallback, primaryNavigation, skipAction, composer, 0);
         composer.endReplaceGroup();
      } else {
         // Any step not matched above must be the YaInfo singleton. Anything else throws the
         // exception returned by ComposeHelpers.noWhenBranchMatchedException, so a Step type
         // without a branch here fails at composition.
         if(!Intrinsics.areEqual(pageItem, OnboardingState.Step.YaInfo.INSTANCE)) {
            throw ComposeHelpers.noWhenBranchMatchedException(composer, 655847844);
         }

         composer.startReplaceGroup(656004694);
         composer.startReplaceGroup(-1633490746);
         boolean handlerChanged = composer.changed(skipAction) | composer.changed(primaryNavigation);
         remembered = composer.rememberedValue();
         if(handlerChanged || remembered == Composer.Companion.getEmpty()) {
            // Combines the skip and primary callbacks into one Function1 for the info page, kept
            // while both stay the same instances.
            remembered = new NavigationHandler2(skipAction, primaryNavigation, 1);
            composer.updateRememberedValue(remembered);
         }

         Function1 infoCallback = (Function1)remembered;
         composer.endReplaceGroup();
         YoungAdultInfoComposable.YoungAdultInfoPage(this.windowSizeClass, infoCallback, null, null, composer, 0);
         composer.endReplaceGroup();
      }

      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}
