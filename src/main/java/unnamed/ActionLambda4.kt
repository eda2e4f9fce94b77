package unnamed

import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import com.mirarel.nextory.collections.character.CharactersViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.player.sleep.SleepTimerViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.search.l1search.L1SearchViewModel

import android.content.Context

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl

// A multi-purpose three-argument callback whose behaviour is chosen by `kind`.
internal class ActionLambda4(
    private val kind: Int,
    @kotlin.jvm.JvmField val target: Any?,
    @kotlin.jvm.JvmField val `$onOpenProduct`: Any?,
) : ComposableFunction3 {

    /**
     * Argument types depend on kind; a mismatch throws ClassCastException at the casts.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.kind) {

            0 -> {
                val itemId = p0 as Int
                val formatsIdList = p1 as List<*>
                val position = p2 as Int
                val playerVm = this.target as AudioPlayerViewModel
                // Analytics are recorded before the product is opened with the screen name
                // "Player".
                playerVm.trackListAction(itemId, formatsIdList, AnalyticsListType.RecommendationsList, position, ActionType2.TapOnHeart)
                val ppViewComp = this.`$onOpenProduct` as ProductOpenRef
                ppViewComp.invoke(Integer.valueOf(itemId), "Player")
                return Unit
            }

            1 -> {
                val bookId = p0 as Int
                val formatIdList = p1 as List<*>
                val carouselPos = p2 as Int
                val playerVm = this.target as AudioPlayerViewModel
                // The recommendation tap runs asynchronously in the view model scope, so tracking
                // and navigation below do not wait for it.
                playerVm.viewModelScope.launch {
                    handleRecommendationTap(playerVm, bookId)
                }
                playerVm.trackListAction(bookId, formatIdList, AnalyticsListType.RecommendationsList, carouselPos, ActionType2.TapOnProductCover)
                val navAction = this.`$onOpenProduct` as NavigationAction
                navAction.invoke()
                return Unit
            }

            2 -> {
                val error = p0 as Throwable
                val callContext = p2 as CallContext
                // Error path: the error, p1 and call context are passed on with the target
                // callback; the result is returned, not Unit.
                return BufferedChannel.c(this.target as Function1<Any?, Unit>, this.`$onOpenProduct`, error, p1, callContext)
            }

            3 -> {
                val coverId = p0 as Int
                val coverName = p1 as String
                val position = p2 as Int
                val cType = CollectionType.BRAND
                val action3 = CollectionAction.TapOnCover
                val charVm = this.target as CharactersViewModel
                val collectionsTab = "List of characters"
                // The tab label and BRAND type are fixed for every tap from this list.
                val event = CollectionTapEvent(coverId, cType, collectionsTab, position, action3)
                charVm.analyticsManager.track(event)
                val onTap = this.`$onOpenProduct` as ActionRefB
                onTap.invoke(coverId, coverName)
                return Unit
            }

            4 -> {
                val id = p0 as Int
                val title = p1 as String
                val position = p2 as Int
                val homeCardVm = this.target as HomeCardViewModel
                // Tracks before navigating; 10 is passed as is with no second id.
                homeCardVm.trackTapOnCover(id, null, position, 10)
                val onOpenProduct = this.`$onOpenProduct` as Function2<Any?, Any?, Any>
                onOpenProduct.invoke(id, title)
                return Unit
            }

            5 -> {
                val id = p0 as Int
                val title = p1 as String
                val position = p2 as Int
                val onTap = this.target as PressHandler
                // Here the tap handler runs before tracking, the reverse order of kind 4.
                onTap.invoke(id, title)
                val l1Vm = this.`$onOpenProduct` as L1SearchViewModel
                l1Vm.trackCoverTap(id, null, position, 10)
                return Unit
            }

            6 -> {
                val error = p0 as Throwable
                val callContext = p2 as CallContext
                // Same shape as kind 2 but delegated to the mutex target.
                return MutexImpl.b(this.target as MutexImpl, this.`$onOpenProduct`, error, p1, callContext)
            }

            7 -> {
                // invoke(Long, Long, Boolean)
                val itemId = (p0 as Long).toInt()
                val index = (p1 as Long).toInt()
                val shouldPlay = p2 as Boolean
                val readerVm = this.target as ReaderLauncher
                val context = this.`$onOpenProduct` as Context
                readerVm.navigator.topLevelDestinations
                val intent = ReaderActivity.createReaderIntent(context, itemId, index, shouldPlay, false)
                // Requires a Context that can start activities; the reader intent is built with
                // its final flag false.
                context.startActivity(intent)
                return Unit
            }

            8 -> {
                val outerLambda = this.target
                val questionText = p0 as String
                val answerCount = p1 as Int
                p2 as Int
                val composable = outerLambda as ComposableFunction3
                // Forwards the same three arguments to the wrapped callback, then fires onSelect.
                composable.invoke(questionText, answerCount, p2)
                val onSelect = this.`$onOpenProduct` as ResultSupplier
                onSelect.invoke()
                return Unit
            }

            9 -> {
                val actionTarget = p0 as ActionTarget
                val position = p1 as Int
                val screen = p2 as String
                val actionType = ActionType2.TapOnHeart
                val searchVm = this.target as SearchScreenViewModel
                searchVm.trackItemAction(actionTarget, position, null, null, 0, actionType, null)
                val coverImage = actionTarget.coverDetails.cover
                // Opens the product only when a cover exists and is not disabled; a missing cover
                // does nothing after tracking.
                if (coverImage == null || !coverImage.isDisabled) {
                    if (coverImage != null) {
                        val coverImageId = coverImage.productId
                        val openProduct = this.`$onOpenProduct` as ProductOpenRef
                        openProduct.invoke(coverImageId, screen)
                    }
                }
                return Unit
            }

            else -> {
                // Default branch: any kind not listed above is treated as the sleep timer action.
                val minutes = p0 as Long
                val enabled = p1 as Boolean
                val option = p2 as Boolean
                val sleepTimerVm = this.target as SleepTimerViewModel
                // The timer starts asynchronously while the navigation callback below runs at
                // once.
                sleepTimerVm.viewModelScope.launch {
                    startSleepTimer(sleepTimerVm, option, minutes, enabled)
                }
                val onTap = this.`$onOpenProduct` as NavigationActionRef
                onTap.invoke()
                return Unit
            }
        }
    }
}
