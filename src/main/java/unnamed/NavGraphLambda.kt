/*
 * Fills a LazyListScope or a NavGraphBuilder, depending on the mode. The five untyped fields are
 * cast back to whatever each branch needs, so the constructor and arguments must match the mode.
 * The first constructor always gives mode 0 for an ItemList; the others take the mode from the
 * caller. Each branch only registers items or destinations and returns Unit.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Modes 0 and 1 fill lazy lists, mode 2 builds the end-of-preview navigation graph
 * and any other mode fills the chip row.
 */
class NavGraphLambda : (Any?) -> Any? {
  /**
   * 0, 1 and 2 have their own branches; any other value builds the chip row.
   */
  private val mode: Int
  /**
   * An ItemList in mode 0, a ResultState in mode 1, a WindowSizeClass in mode 2, and a nullable
   * ChipSelection otherwise.
   */
  private val subject: Any?
  private val related: Any?
  private val auxiliary: Any?
  private val extra: Any?
  private val callback: Any?

  constructor(
    subject: ItemList,
    related: (Any?, Any?) -> Any?,
    callback: (Any?) -> Any?,
    extra: (Any?, Any?, Any?) -> Any?,
    auxiliary: (Any?, Any?) -> Any?
  ) {
    this.mode = 0
    this.subject = subject
    this.related = related
    this.callback = callback
    this.extra = extra
    this.auxiliary = auxiliary
  }

  constructor(
    subject: Any?,
    related: Any?,
    auxiliary: Any?,
    extra: () -> Any?,
    callback: (Any?) -> Any?,
    mode: Int
  ) {
    this.mode = mode
    this.subject = subject
    this.related = related
    this.auxiliary = auxiliary
    this.extra = extra
    this.callback = callback
  }

  constructor(
    subject: Any?,
    related: Any?,
    auxiliary: Any?,
    callback: Any?,
    extra: Any?,
    mode: Int
  ) {
    this.mode = mode
    this.subject = subject
    this.related = related
    this.auxiliary = auxiliary
    this.callback = callback
    this.extra = extra
  }

  /** ScreenContentLambda8's mode 2 passes its subscribe callback as a UnaryCallback. */
  constructor(subject: Any?, related: Any?, auxiliary: Any?, extra: () -> Any?, callback: UnaryCallback, mode: Int) :
    this(subject, related, auxiliary, extra, { it: Any? -> callback.invoke(it) }, mode)

  public override operator fun invoke(arg: Any?): Any? {
    when (mode) {
      // Adds one item per list element, keyed through IndexedLambda and typed through ListLambda;
      // ListItemContent draws each row using all four callbacks.
      0 -> {
        val scope = arg as LazyListScope
        val keySelector = ItemKeySelector(1)
        val items = subject as ItemList
        val size = items.size
        val key = IndexedLambda(15, keySelector, items)
        val contentType = ListLambda(items, 8)
        val onExtra = extra as (Any?, Any?, Any?) -> Any?
        val onAuxiliary = auxiliary as (Any?, Any?) -> Any?
        val onRelated = related as (Any?, Any?) -> Any?
        val onCallback = callback as (Any?) -> Any?
        scope.items(
          size,
          key,
          contentType,
          composableLambdaInstance(
            -1091073711,
            true,
            ListItemContent(items, onRelated, onCallback, onExtra, onAuxiliary)
          ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
        return Unit
      }
      // A fixed header item goes in first, so the result rows come after it in the same list.
      1 -> {
        val scope = arg as LazyListScope
        scope.item(content = ResultListSingletons.headerContent)
        val results = (subject as ResultState<*>).items
        val size = results.size
        val contentType = ResultContentType(results, 2)
        // In this mode the callback takes two arguments, unlike mode 0's one, and the rows get no
        // key.
        val onCallback = callback as (Any?, Any?) -> Any?
        val onExtra = extra as (Any?, Any?) -> Any?
        val onRelated = related as (Any?, Any?) -> Any?
        val onAuxiliary = auxiliary as (Any?, Any?) -> Any?
        scope.items(
          size,
          null,
          contentType,
          composableLambdaInstance(
            -1091073711,
            true,
            ListItemContent(results, onRelated, onAuxiliary, onCallback, onExtra, 2)
          ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
        return Unit
      }
      2 -> {
        // The navController must be the one hosting this graph, because its popBackStack closes
        // the review sheet.
        val navHost = arg as NavGraphBuilder
        val onAuxiliary = auxiliary as () -> Any?
        val onExtra = extra as () -> Any?
        val navController = related as NavHostController
        // Registers the end-of-preview destination under the fixed route "endOfPreview";
        // navigation to it must use the same string.
        // Its content is ComposeItemContentLambda 0 (the trace key 1503647254 it was wrapped
        // under), handed on as it is: Kotlin's checked cast counts a composable lambda instance
        // as a function of two parameters, and this content takes four.
        navHost.composable(
          "endOfPreview",
          content = ComposeItemContentLambda(onAuxiliary, onExtra, navController, 0) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        // popBackStack returns a Boolean, which is dropped to fit the Unit callback.
        val onFinish: () -> Unit = navController::popBackStack
        val onAction: (FunnelEventType) -> Unit = { (callback as (Any?) -> Any?)(it) }
        // The review bottom sheet is registered after the endOfPreview destination, in the same
        // builder.
        ReviewSheetNavigation.addBottomSheet(
          navGraphBuilder = navHost,
          windowSizeClass = subject as WindowSizeClass,
          onFinish = onFinish,
          onAction = onAction
        )
        return Unit
      }
      else -> {
        // Builds the chip row as a clear button, then category chips, then option chips, all in
        // one scope.
        val scope = arg as LazyListScope
        val selection = subject as ChipSelection?
        val tweenSpec = auxiliary as TweenSpec<*>
        // The clear button only appears once a category is selected, and its fixed key keeps its
        // identity across recompositions.
        if (selection != null) {
          val onClear = extra as () -> Any?
          scope.item(
            key = "clearButton",
            content = composableLambdaInstance(
              -1041373500,
              true,
              ClearChipButton(tweenSpec, onClear)
            ) as (@Composable LazyItemScope.() -> Unit)
          )
        }
        // Once a category is chosen only that category is shown.
        val chips: List<*> = if (selection == null) {
          // With nothing selected, related must be an ArrayList of categories, or this cast
          // throws.
          related as ArrayList<*>
        } else {
          listOf(selection.category)
        }
        // Categories and options use separate selectors and content types (arguments 1 and 2) but
        // the same click callback.
        val keySelector = ChipKeySelector(1)
        val size = chips.size
        val key = ChipItemLambda(26, keySelector, chips)
        val contentType = ChipItemLambda(27, GroupChipContentType, chips)
        val onChipClick = callback as (Any?) -> Any?
        scope.items(
          size,
          key,
          contentType,
          composableLambdaInstance(
            -632812321,
            true,
            ChipItemContent(chips, tweenSpec, onChipClick, 0)
          ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
        // Only the first selected option counts. For options a, b (selected) and c, the option row
        // shows just b.
        val selectedOption = selection?.options?.firstOrNull { it.isSelected() }
        // A selected option replaces the full option list.
        val optionChips: List<*> = if (selectedOption == null) {
          // With no selection this is empty, so the option items call adds nothing.
          selection?.options ?: emptyList<Any?>()
        } else {
          listOf(selectedOption)
        }
        val optionKeySelector = ChipKeySelector(2)
        val optionCount = optionChips.size
        val optionKey = ChipItemLambda(28, optionKeySelector, optionChips)
        // The last ChipItemContent argument, 1 here and 0 for categories, is the only thing
        // telling the two chip kinds apart.
        scope.items(
          optionCount,
          optionKey,
          ChipItemLambda(29, OptionChipContentType, optionChips),
          composableLambdaInstance(
            -632812321,
            true,
            ChipItemContent(optionChips, tweenSpec, onChipClick, 1)
          ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
        return Unit
      }
    }
  }
}
