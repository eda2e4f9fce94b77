/*
 * Compose screens for search suggestions. SuggestionWithResults collects a suggestion's result
 * count as state and hands its results flow, the callbacks and a remembered content lambda to
 * SearchResultsList. SuggestionsScreen reports the screen, loads the no-results text, remembers a
 * lazy list state, and gives LazyColumn a content lambda. That lambda is rebuilt only when one of
 * its inputs changes. Both functions compare their parameters against the previous composition to
 * decide whether to skip. Both register a restart lambda holding their arguments so that Compose
 * can recompose them alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class SuggestionsScreenKt {
  public static final void SuggestionWithResults(
      final SearchPageItem suggestionItem,
      final int position,
      final boolean hideTopPadding,
      final WindowSizeClass windowSizeClass,
      final Function2 onSearch,
      final Function2 onSearchResultSelected,
      final Function2 onSearchResultAction,
      Composer $composer,
      final int $changed) {
    // The group key must match the endRestartGroup call at the bottom; returning between the two
    // would leave the composer's group stack unbalanced.
    Composer $composer2 = $composer.startRestartGroup(-325701125);

    int $dirty = $changed;
    // Parameter n owns the 3-bit slot at mask 6 << 3n of $changed. A zero slot means the caller
    // gave no information, so the value is compared with the previous composition: 4 marks it
    // changed and 2 marks it the same.
    if (($changed & 6) == 0) {
      $dirty |= $composer2.changedInstance(suggestionItem) ? 4 : 2;
    }

    if (($changed & 48) == 0) {
      $dirty |= $composer2.changed(position) ? 32 : 16;
    }

    if (($changed & 384) == 0) {
      $dirty |= $composer2.changed(hideTopPadding) ? 256 : 128;
    }

    if (($changed & 3072) == 0) {
      $dirty |= $composer2.changed(windowSizeClass) ? 2048 : 1024;
    }

    if (($changed & 24576) == 0) {
      $dirty |= ($composer2.changedInstance(onSearch) ? 16384 : 8192);
    }

    if (($changed & 196608) == 0) {
      $dirty |= ($composer2.changedInstance(onSearchResultSelected) ? 131072 : 65536);
    }

    if (($changed & 1572864) == 0) {
      $dirty |= ($composer2.changedInstance(onSearchResultAction) ? 1048576 : 524288);
    }

    // 599186 is the "same" bit (2 << 3n) for all seven slots. The mask adds the force bit 1, so
    // the body is skipped only when no parameter changed, recomposition is not forced, and the
    // composer allows skipping.
    if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-325701125, $dirty, -1, "com.mirarel.nextory.search.suggestions.SuggestionWithResults (SuggestionsScreen.kt:133)");
      }

      // The count starts at 0 until countFlow emits, and the state is passed into the content
      // lambda so that only readers of it recompose.
      State totalResults$delegate = SnapshotStateKt.collectAsState(suggestionItem.countFlow, Integer.valueOf(0), null, $composer2, 48, 2);
      EditorialType predicate$iv = EditorialType.Product;

      // rememberComposableLambda keeps one lambda instance per call site across recompositions and
      // updates its captured values in place.
      ComposableLambda contentEmpty$iv = ComposableLambdaKt.rememberComposableLambda(-627865445, true, new SuggestionWithResultsContent(suggestionItem, windowSizeClass, onSearch, totalResults$delegate), $composer2, 54);
      // The shifts re-pack this function's dirty slots into the callee's parameter positions. >>15
      // moves onSearchResultSelected and onSearchResultAction into slots 0 and 1, >>3 moves
      // windowSizeClass into slot 2, <<15 moves position into slot 6 and <<21 moves hideTopPadding
      // into slot 9. The constant 0x6c36000 fills the slots of the literal arguments.
      int shifted = $dirty >> 15;
      SearchResultsListKt.SearchResultsList(onSearchResultSelected, onSearchResultAction, windowSizeClass, suggestionItem.resultsFlow, predicate$iv, true, position, null, null, hideTopPadding, null, 0.0f, contentEmpty$iv, $composer2,
              shifted & 0x70 | (shifted & 0xe | 0x6c36000) | $dirty >> 3 & 0x380 | 0x380000 & $dirty << 15 | $dirty << 21 & 0x70000000,
              384, 3072);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
        // The restart lambda reuses the original $changed rather than $dirty, so the next run
        // compares the parameters afresh.
        endRestartGroup.updateScope(new ComposeLambdaAdapter(suggestionItem, position, hideTopPadding, windowSizeClass, onSearch, onSearchResultSelected, onSearchResultAction, $changed));
    }

  }

  public static final void SuggestionsScreen(final NeuroSuggestions viewState, final List formatFilters, final List languageFilters, final WindowSizeClass windowSizeClass, final Function2 onSearch, final Function2 onItemClick, final Function2 onItemActionClick, final Function1 toggleFormatFilter, final Function1 toggleLanguageFilter, Composer $composer, final int $changed) {

    // Every parameter is null-checked before any composer group opens, so a bad argument fails
    // without leaving a group unbalanced.
    Intrinsics.checkNotNullParameter(viewState, "viewState");
    Intrinsics.checkNotNullParameter(formatFilters, "formatFilters");
    Intrinsics.checkNotNullParameter(languageFilters, "languageFilters");
    Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
    Intrinsics.checkNotNullParameter(onSearch, "onSearch");
    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
    Intrinsics.checkNotNullParameter(onItemActionClick, "onItemActionClick");
    Intrinsics.checkNotNullParameter(toggleFormatFilter, "toggleFormatFilter");
    Intrinsics.checkNotNullParameter(toggleLanguageFilter, "toggleLanguageFilter");

    Composer $composer2 = $composer.startRestartGroup(219879584);
    int $dirty = $changed;

    if (($changed & 6) == 0) {
        $dirty |= $composer2.changedInstance(viewState) ? 4 : 2;
    }

    if (($changed & 48) == 0) {
        $dirty |= $composer2.changedInstance(formatFilters) ? 32 : 16;
    }

    if (($changed & 384) == 0) {
        $dirty |= $composer2.changedInstance(languageFilters) ? 256 : 128;
    }

    if (($changed & 3072) == 0) {
        $dirty |= $composer2.changed(windowSizeClass) ? 2048 : 1024;
    }

    if (($changed & 24576) == 0) {
        $dirty |= $composer2.changedInstance(onSearch) ? 16384 : 8192;
    }

    if (($changed & 196608) == 0) {
        $dirty |= $composer2.changedInstance(onItemClick) ? 131072 : 65536;
    }

    if (($changed & 1572864) == 0) {
        $dirty |= $composer2.changedInstance(onItemActionClick) ? 1048576 : 524288;
    }

    if (($changed & 12582912) == 0) {
        $dirty |= $composer2.changedInstance(toggleFormatFilter) ? 8388608 : 4194304;
    }

    if (($changed & 100663296) == 0) {
        $dirty |= $composer2.changedInstance(toggleLanguageFilter) ? 67108864 : 33554432;
    }

    // 38347922 is the "same" bit for all nine parameter slots; any changed parameter, the force
    // bit or a composer that cannot skip runs the body.
    if (($dirty & 38347923) != 38347922 || !$composer2.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(219879584, $dirty, -1, "com.mirarel.nextory.search.suggestions.SuggestionsScreen (SuggestionsScreen.kt:55)");
      }

        DividerKt.TrackScreen("Search suggestions", null, false, null, $composer2, 6, 14);
        String stringResource = StringResources_androidKt.stringResource(R.string.improved_search_no_results_microcopy, $composer2, 0);
        // The list starts at item 0, offset 0, and keeps its scroll position across
        // recompositions.
        LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);

        $composer2.startReplaceGroup(-1224400529);
        // Parameters that have a dirty slot are tested by that slot's "changed" bit (for example,
        // ($dirty & 7168) == 2048 for windowSizeClass). The string, list state, viewState and both
        // filter lists are compared by the composer directly. Any single change rebuilds the
        // content.
        boolean invalid = ($dirty & 7168) == 2048 | $composer2.changed(stringResource) | $composer2.changed(rememberLazyListState)
                | $composer2.changedInstance(viewState) | ($dirty & 57344) == 16384 | ($dirty & 458752) == 131072
                | ($dirty & 3670016) == 1048576 | $composer2.changedInstance(formatFilters) | $composer2.changedInstance(languageFilters)
                | ($dirty & 29360128) == 8388608 | ($dirty & 234881024) == 67108864;
        Object it = $composer2.rememberedValue();
        // The Empty sentinel is returned on the first composition, when nothing has been
        // remembered yet.
        if (invalid || it == Composer.Companion.getEmpty()) {
            SuggestionsListContent listContent = new SuggestionsListContent(stringResource, windowSizeClass, rememberLazyListState, viewState, onSearch, onItemClick, onItemActionClick, formatFilters, languageFilters, toggleFormatFilter, toggleLanguageFilter);
            $composer2.updateRememberedValue(listContent);
            it = listContent;
        }
        Function1 content = (Function1) it;
        $composer2.endReplaceGroup();

        // LazyColumn takes only the list state and the remembered content; the mask 509 leaves its
        // other parameters at their defaults.
        LazyDslKt.LazyColumn(null, rememberLazyListState, null, false, null, null, null, false, null, content, $composer2, 0, 509);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    } else {
      $composer2.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
        // Captures all nine arguments and the original $changed so Compose can rerun this screen
        // alone.
        endRestartGroup.updateScope(new SortAndFiltersUpdater(viewState, formatFilters, languageFilters, windowSizeClass, onSearch, onItemClick, onItemActionClick , toggleFormatFilter, toggleLanguageFilter , $changed));
    }

  }
}
