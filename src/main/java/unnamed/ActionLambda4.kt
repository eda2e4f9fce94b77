/*
 * Turns a three-argument call into one of several screen actions chosen by `kind`. Each branch
 * casts the arguments and the two stored fields to the types it needs, then records analytics,
 * calls a stored callback, or starts an activity. Most branches track first and navigate second,
 * but kind 5 navigates before tracking. Every branch returns Unit, and any kind without its own
 * branch falls through to the sleep-timer branch.
 */
package unnamed

import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import com.mirarel.nextory.collections.character.CharactersViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.player.sleep.SleepTimerViewModel
import com.mirarel.nextory.player.sleep.startSleepTimer
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.search.l1search.L1SearchViewModel

import android.content.Context

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

// A multi-purpose three-argument callback whose behaviour is chosen by `kind`.
internal class ActionLambda4(
    private val kind: Int,
    @kotlin.jvm.JvmField val target: Any?,
    @kotlin.jvm.JvmField val `$onOpenProduct`: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Argument types depend on kind; a mismatch throws ClassCastException at the casts. Kinds 2
     * and 6 (kotlinx.coroutines' own channel and mutex callbacks) are not kept.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.kind) {

            // Kind 0 is a heart tap in the player's recommendations. It tracks with
            // RecommendationsList and the carousel position, then opens the product with the boxed
            // id and the source label "Player".
            0 -> {
                val itemId = p0 as Int
                val formatsIdList = p1 as List<*>
                val position = p2 as Int
                val playerVm = this.target as AudioPlayerViewModel
                playerVm.trackProductAction(itemId, formatsIdList as List<Int>, AnalyticsListType.RecommendationsList, position, ActionType2.TapOnHeart)
                val ppViewComp = this.`$onOpenProduct` as (Any?, Any?) -> Any?
                ppViewComp.invoke(Integer.valueOf(itemId), "Player")
                return Unit
            }

            // Kind 1 is a cover tap in the player's recommendations. After the save and the
            // TapOnProductCover tracking, it runs the no-argument navigation action.
            1 -> {
                val bookId = p0 as Int
                val formatIdList = p1 as List<*>
                val carouselPos = p2 as Int
                val playerVm = this.target as AudioPlayerViewModel
                // Leaving the player for a recommendation saves the position first; the
                // save runs on the application scope, so tracking and navigation do not wait.
                playerVm.savePlaybackState()
                playerVm.trackProductAction(bookId, formatIdList as List<Int>, AnalyticsListType.RecommendationsList, carouselPos, ActionType2.TapOnProductCover)
                val navAction = this.`$onOpenProduct` as NavigationAction
                navAction.invoke()
                return Unit
            }

            // Kind 3 is a cover tap in the character list. It builds the event with the BRAND type
            // and the fixed tab "List of characters", then passes the id and name to the callback.
            3 -> {
                val coverId = p0 as Int
                val coverName = p1 as String
                val position = p2 as Int
                val cType = CollectionType.BRAND
                val action3 = ActionKind.TapOnCover
                val charVm = this.target as CharactersViewModel
                val collectionsTab = "List of characters"
                val event = CollectionInteractionEvent(coverId, cType, collectionsTab, position, action3)
                charVm.analyticsManager.track(event)
                val onTap = this.`$onOpenProduct` as (Any?, Any?) -> Any?
                onTap.invoke(coverId, coverName)
                return Unit
            }

            4 -> {
                val id = p0 as Int
                val title = p1 as String
                val position = p2 as Int
                val homeCardVm = this.target as HomeCardViewModel
                // Tracks before navigating, with the default collection type.
                homeCardVm.trackCoverTap(id, position = position)
                val onOpenProduct = this.`$onOpenProduct` as Function2<Any?, Any?, Any>
                onOpenProduct.invoke(id, title)
                return Unit
            }

            // In kind 5 the field roles are swapped: `target` holds the callback and
            // `$onOpenProduct` holds the L1SearchViewModel.
            5 -> {
                val id = p0 as Int
                val title = p1 as String
                val position = p2 as Int
                val onTap = this.target as (Any?, Any?) -> Any?
                onTap.invoke(id, title)
                val l1Vm = this.`$onOpenProduct` as L1SearchViewModel
                // The carousel position is passed as the argument named collectionName.
                L1SearchViewModel.trackCoverTap(l1Vm, id, collectionName = position)
                return Unit
            }

            7 -> {
                // invoke(Long, Long, Boolean). The first commit's read of its target's navigator
                // (ReaderLauncher, declared nowhere; the value unused) is not kept.
                val itemId = (p0 as Long).toInt()
                // toInt() keeps only the low 32 bits, so 4294967297L becomes 1.
                val index = (p1 as Long).toInt()
                val shouldPlay = p2 as Boolean
                val context = this.`$onOpenProduct` as Context
                // The final flag is always false here, and only shouldPlay comes from the caller.
                val intent = ReaderActivity.createReaderIntent(context, itemId, index, shouldPlay, false)
                context.startActivity(intent)
                return Unit
            }

            // Kind 8 passes its three arguments unchanged to the Function3 held in `target`, then
            // calls the supplier.
            8 -> {
                val outerLambda = this.target
                val questionText = p0 as String
                val answerCount = p1 as Int
                // This cast only checks that p2 is an Int, throwing otherwise, and p2 is then
                // forwarded as is.
                p2 as Int
                val composable = outerLambda as Function3<Any?, Any?, Any?, Any?>
                composable.invoke(questionText, answerCount, p2)
                val onSelect = this.`$onOpenProduct` as ResultSupplier
                onSelect.invoke()
                return Unit
            }

            // Kind 9 is a heart tap on a search result. It tracks with null and 0 for the unused
            // details.
            9 -> {
                val actionTarget = p0 as ListItem3
                val position = p1 as Int
                val screen = p2 as String
                val actionType = ActionType2.TapOnHeart
                val searchVm = this.target as SearchScreenViewModel
                searchVm.trackItemClick(actionTarget, position, null, null, 0, actionType, null)
                // The item's id is the product opened (the cover holds no id or disabled flag).
                val openProduct = this.`$onOpenProduct` as (Any?, Any?) -> Any?
                openProduct.invoke(actionTarget.id, screen)
                return Unit
            }

            else -> {
                // This branch handles kinds 2 and 6 and any other kind not matched above, with
                // arguments (Long, Boolean, Boolean).
                val minutes = p0 as Long
                val enabled = p1 as Boolean
                val option = p2 as Boolean
                val sleepTimerVm = this.target as SleepTimerViewModel
                // Launched in viewModelScope, so invoke returns at once and the callback below
                // runs before the timer starts. The timer start is cancelled if the view model is
                // cleared.
                sleepTimerVm.viewModelScope.launch {
                    // The arguments are reordered here: option comes before minutes and enabled.
                    startSleepTimer(sleepTimerVm, option, minutes, enabled)
                }
                val onTap = this.`$onOpenProduct` as NavigationActionRef
                onTap.invoke()
                return Unit
            }
        }
    }
}
