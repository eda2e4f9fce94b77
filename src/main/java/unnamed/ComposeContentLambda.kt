/*
 * Bundles five lambda bodies into one Function4, with the constructor values as captured state and
 * the four invoke arguments as call-time inputs. invoke picks a body by kind and casts each value
 * to what that body expects, so a kind paired with the wrong values fails with a
 * ClassCastException when invoked. Kinds 0, 2 and 3 wrap a remember step in a replace group, so a
 * callback is rebuilt only when its inputs change, and then call a ComposeCalls function. The
 * heart-button body chooses between two replace groups instead. Kind 1 takes no composer: it
 * builds feedback arguments, passes them on and shows a snackbar.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mirarel.nextory.R
import kotlin.jvm.functions.Function0
import androidx.paging.compose.LazyPagingItems

/**
 * Merged composable lambda bodies, selected by [kind]:
 * 0: end-of-preview navigation destination
 * 1: feedback arguments callback
 * 2: save-to-list bottom sheet item
 * 3: series feed item
 * else: animated heart icon button
 */
class ComposeItemContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Any kind other than 0 to 3 reaches the heart-button body, and every body returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? { when (kind) {
        0 -> {
            val navigateBack = first as Function0<Any?>
            val onOpenPreview = second as Function0<Any?>
            val navController = third as NavHostController

            val scope = p1 as AnimatedContentScope
            val backStackEntry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            // The changed flags come from p4 via checkScopeAndIntValue, which also receives the
            // scope and back-stack entry with their parameter names.
            val changedFlags = ComposeHelpers.checkScopeAndIntValue(p4 as Number, scope, "\$this\$composable", backStackEntry, "it")
            // Tracing runs only while a trace is being recorded, and each start here is paired
            // with traceEventEnd before the return.
            if (isTraceInProgress()) { traceEventStart(1503647254, changedFlags, -1, "com.mirarel.nextory.epub.ui.page.preview.compose.navigation.EndOfPreviewNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EndOfPreviewNavHost.kt:73)") }
            composer.startReplaceGroup(-1633490746)
            // changed compares onOpenPreview by equality and changedInstance compares
            // navController by identity, so a difference in either forces a new callback.
            val changed = composer.changed(onOpenPreview) or composer.changedInstance(navController)
            var rememberedValue = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on the first composition, so a
            // callback is always created then.
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = DispatchLambda(23, onOpenPreview, navController)
                composer.updateRememberedValue(rememberedValue)
            }
            val openPreview = rememberedValue as Function0<Any?>
            // Each startReplaceGroup must be matched by endReplaceGroup before the next composable
            // call, or the composer's group structure no longer lines up.
            composer.endReplaceGroup()
            // The route receives the remembered callback, not onOpenPreview itself.
            ComposeCalls.endOfPreviewRoute(
                navigateBack,
                openPreview,
                10,
                composer,
                0
            )
            if (isTraceInProgress()) { traceEventEnd() }
            return Unit
        }
        1 -> {
            val argsResult = first as ViewModelCallbacks
            val openFeedback = second as ActionHandler2
            val chapterName = third as String?

            val source = p1 as FeedbackSource
            // chapterId may be null, and formatFlag is the Number in p4 truncated to Int.
            val chapterId = p2 as Int?
            val bookName = p3 as String?
            val formatFlag = (p4 as Number).toInt()
            val fbArgs = buildFeedbackArgs(source, formatFlag, chapterId, bookName)
            // The arguments reach argsResult before the snackbar is shown.
            argsResult.invoke(fbArgs)
            // A null chapterName still shows a snackbar, with an empty message.
            val message = SnackbarMessage(chapterName ?: "")
            openFeedback.showSnackbar.invoke(message)
            return Unit
        }
        2 -> {
            // first supplies rows by index, and second holds the entries whose ids mark a row as
            // selected.
            val selectedIds = first as LazyPagingItems<*>
            val allLibraryItems = second as Set<*>
            val onToggleItem = third as Function2<Any?, Any?, Any?>

            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changedFlags = (p4 as Number).toInt()
            var dirty0 = changedFlags
            // When bits 0x30 of changedFlags are zero, the composer is asked whether index
            // changed, adding 32 if it did or 16 if not. For example, changedFlags 0 with an
            // unchanged index gives dirty0 16.
            if ((changedFlags and 0x30) == 0) dirty0 = dirty0 or if (composer.changed(index)) 32 else 16
            // The body is skipped only when the composer is skipping and dirty0 masked with 0x91
            // equals 0x90. For example, dirty0 16 masks to 0x10, so the body still runs.
            if ((dirty0 and 0x91) != 0x90 || !composer.skipping) {
                if (isTraceInProgress()) { traceEventStart(-780820827, dirty0, -1, "com.mirarel.nextory.library.savetolist.SaveToListBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SaveToListBottomSheet.kt:272)") }
                // get, unlike peek, reports the access to paging, which can start loading more
                // pages; a row not yet loaded is null and draws nothing.
                val item = selectedIds.get(index) as LibraryList?
                val isSelected = item?.let { libraryItem -> allLibraryItems.any { entry -> (entry as SelectedItem).id == libraryItem.id } }
                // isSelected is null only for a null item. Otherwise it is true when any entry,
                // cast to SelectedItem, shares the item's id, so an empty set gives false.
                if (item != null) {
                    composer.startReplaceGroup(5004770)
                    // The toggle callback is rebuilt only when item compares unequal to the stored
                    // one.
                    val changedInstance = composer.changed(item)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue === Composer.Empty) {
                        rememberedValue = ActionDispatcher4(11, onToggleItem, item)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onToggle = rememberedValue as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    ContentComposeCalls.checkableLibraryItem(
                        item,
                        isSelected == true,
                        onToggle,
                        composer,
                        0,
                    )
                }
                if (isTraceInProgress()) { traceEventEnd() }
            } else { composer.skipToGroupEnd() }
            return Unit
        }
        3 -> {
            val getSeries = first as LazyPagingItems<*>
            val windowSizeClass = second as WindowSizeClass
            val onSeriesClick = third as Function2<Any?, Any?, Any?>

            val scope = p1 as LazyStaggeredGridItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changedFlags = (p4 as Number).toInt()
            var dirty0 = changedFlags
            if ((changedFlags and 0x30) == 0) dirty0 = dirty0 or if (composer.changed(index)) 32 else 16
            if ((dirty0 and 0x91) != 0x90 || !composer.skipping) {
                if (isTraceInProgress()) { traceEventStart(-1820435633, dirty0, -1, "com.mirarel.nextory.common.compose.material3.list.SeriesFeed.<anonymous>.<anonymous>.<anonymous> (SeriesFeed.kt:62)") }
                // A row not yet loaded is null and draws no card.
                val series = getSeries.get(index) as SeriesInfo2?
                if (series != null) {
                    // The card receives the result of WindowSizeUtils.isExpanded rather than the
                    // whole WindowSizeClass.
                    val widthSizeClass = WindowSizeUtils.isExpanded(windowSizeClass)
                    composer.startReplaceGroup(-1746271574)
                    // (dirty0 and 0x70) == 0x20 reads the index bits set above, so a changed index
                    // rebuilds the callback even when the series and handler are the same.
                    val changed = composer.changed(onSeriesClick) or ((dirty0 and 0x70) == 0x20) or composer.changedInstance(series)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        // The click action captures the handler, the series and its index.
                        rememberedValue = IndexedClickAction(onSeriesClick, series, index, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClickFeedSeries = rememberedValue as Function0<Any?>
                    composer.endReplaceGroup()
                    ComposeCalls.seriesCard(series, widthSizeClass, onClickFeedSeries, Modifier, composer, 0)
                }
                if (isTraceInProgress()) { traceEventEnd() }
            } else { composer.skipToGroupEnd() }
            return Unit
        }
        else -> {
            val likeIcon = first as Function0<Any?>
            val height = second as Modifier
            val onLikeClick = third as String

            val scope = p1 as AnimatedContentScope
            val isLiked = p2 as Boolean
            val composer = p3 as Composer
            val changedFlags = (p4 as Number).toInt()
            if (isTraceInProgress()) { traceEventStart(1660004000, changedFlags, -1, "com.mirarel.nextory.common.compose.material3.AnimatedHeartIcon.<anonymous> (TopAppBar.kt:97)") }
            // Liked and unliked use replace groups with different keys, so toggling isLiked swaps
            // groups and drops the other branch's remembered state.
            if (isLiked) {
                composer.startReplaceGroup(925785066)
                val heartFilledIcon = ComposeCalls.painterResource(R.drawable.ic_heart_filled_24, composer, 0)
                val helpers = ButtonDefaults
                // The colors passed, in order, are the additional-scheme color, primaryContainer,
                // that additional-scheme color at 40% alpha, and onSecondaryContainer at 40%
                // alpha.
                val appColors = ComposeCalls.additionalColorScheme(composer, 6) as AppColors
                val buttonColors = ComposeCalls.buttonColors(
                    appColors.color,
                    ComposeCalls.colorScheme(composer, 6).primaryContainer,
                    (ComposeCalls.additionalColorScheme(composer, 6) as AppColors).color.copy(alpha = 0.4f),
                    ComposeCalls.colorScheme(composer, 6).onSecondaryContainer.copy(alpha = 0.4f),
                    composer,
                    0,
                    0,
                )
                ComposeCalls.buttonSecondarySmall(
                    likeIcon, height, null, heartFilledIcon, false, null, buttonColors, null, onLikeClick,
                    0, null, composer, 0, 0, 7860,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(926713640)
                val heartIcon = ComposeCalls.painterResource(R.drawable.ic_heart_24, composer, 0)
                // Unlike the liked branch, this one uses the outline heart and passes null where
                // the liked branch passes buttonColors.
                ComposeCalls.buttonSecondarySmall(
                    likeIcon, height, null, heartIcon, false, null, null, null, onLikeClick,
                    0, null, composer, 0, 0, 7924,
                )
                composer.endReplaceGroup()
            }
            // Ends the trace section begun before the branch, on both paths.
            if (isTraceInProgress()) { traceEventEnd() }
            return Unit
        }
    } }
}
