package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.models.product.L3Source
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.future.FutureKt
import kotlin.Pair

/* Two-argument callback that runs one of several small lambdas bound to [target], chosen by [kind]. */
@Suppress("UNCHECKED_CAST")
class DispatchAdapter(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts target, p1 and p2 to fixed types, so a mismatched kind or argument throws
     * ClassCastException here; any kind above 9 falls to the delimiter-string search.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The sleep timer tick: remaining and start time go to the playback session extras
        0 -> {
            with(target as AudioPlaybackService) { updateSessionExtras(sleepTimerRemainingMillis = p1 as Long, sleepTimerStartTimeMillis = p2 as Long) }
            // Returns Unit so every callback-style branch yields a value of the declared Any?
            // result.
            Unit
        }
        // Format access on a book card
        1 -> {
            (target as FormatCallback).invoke(p1 as ItemSpec, CardStyle.BookCard, p2 as Boolean)
            Unit
        }
        // Product click in the downloaded list
        2 -> {
            (target as NavigationCallbacks).invoke(
                (p1 as LibraryProduct).id, "Library - Downloaded", null, AnalyticsListType.DownloadedList, p2 as Int
            )
            Unit
        }
        // Product action in the downloaded list
        3 -> {
            (target as NavigationCallbacks).invoke((p1 as LibraryProduct).id, true, AnalyticsListType.DownloadedList, p2 as Int, "Library - Downloaded")
            Unit
        }
        // Future completion callback for the deferred
        4 -> FutureKt.c(target as CompletableDeferred<Any?>, p1, p2 as Throwable?)
        // Item click in a collection list
        5 -> {
            (target as CollectionItemCallback).invoke(L3Source.Character, p1 as Int, p2 as String, null, null, "Collection list", false, emptyList<String>(), null, null)
            Unit
        }
        // Navigation to a top-level destination
        6 -> {
            (target as MainNavigator).navigateToTopLevel(p1 as NavDestination2, false, p2 as Boolean)
            Unit
        }
        // Saver callback for a MutableState
        7 -> SavedStateHandleSaverKt.b(target as Saver<Any, Any>, p1 as SaverScope, p2 as MutableState<*>)
        // Navigates to NoTimeLeftRoute
        8 -> {
            with(target as ActionHandler2) { appState.navController.navigate(NoTimeLeftRoute(p1 as Int, p2 as Int, flagProvider.invoke() as Boolean)) }
            Unit
        }
        // Finds the next of the given delimiter chars; yields (index, 1)
        9 -> (target as CharArray).let { val i = StringUtils.indexOfAny((p1 as CharSequence), it, p2 as Int, false); if (i >= 0) Pair(i, 1) else null }
        // Finds the next of the given delimiter strings; yields (index, delimiter length)
        else -> {
            // Returns a pair of match index and delimiter length, or null when no delimiter occurs
            // at or after from.
            val cs = p1 as CharSequence; val from = p2 as Int
            (target as List<String>).let { delimiters ->
                if (delimiters.size == 1) {
                    // A single delimiter skips the per-index scan; the pair carries the delimiter
                    // itself and is mapped to its length below.
                    val d = delimiters.single(); StringUtils.indexOf(cs, d, from, false).let { if (it >= 0) Pair(it, d) else null }
                } else {
                    // Checks each index from the start for the first delimiter that matches there
                    val start = if (from < 0) 0 else from
                    // The range is inclusive of length, so an empty delimiter can still match at
                    // the very end.
                    val last = cs.length
                    // A start past the end yields null rather than an empty scan.
                    if (start > last) null
                    else (start..last).firstNotNullOfOrNull { idx ->
                        val m = delimiters.firstOrNull { d -> if (cs is String) StringMatching.regionMatches(0, idx, d.length, d, cs, false) else StringUtils.regionMatches(d, 0, cs, idx, d.length, false) }
                        // At each index the first delimiter in list order wins, so for a list of
                        // "ab" and "abc" at the same index the match length is 2, not 3.
                        if (m != null) Pair(idx, m) else null
                    }
                }
            }?.let { Pair(it.first, (it.second as String).length) }
        }
    }
}
