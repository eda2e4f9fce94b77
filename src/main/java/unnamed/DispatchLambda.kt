package unnamed

import android.content.BroadcastReceiver
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * Shared callback whose action is chosen by [kind]; [firstArg] and [secondArg] hold the captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : ResultSupplier {
    /**
     * Each kind casts its two slots to fixed types; a wrong pairing of kind and arguments throws
     * ClassCastException here, not at construction. Only the kinds callers build are kept (1, 3,
     * 4, 5, 8, 22, 23, 24, 25).
     */
    override fun invoke(): Any? {
        when (this.kind) {
            1 -> {
                val id = (secondArg as ReviewsContentState).productId
                (firstArg as (Any?) -> Any?).invoke(id)
                return Unit
            }
            3 -> {
                val model = secondArg as AudioPlayerViewModel
                (firstArg as (Any?) -> Any?).invoke(model.mediaId)
                return Unit
            }
            4 -> {
                val model = firstArg as AudioPlayerViewModel
                // The position is saved first, then the menu event is tracked, then the
                // menu action runs.
                model.savePlaybackState()
                val actionType = DownloadActionType.GoToBookCard
                val event = ThreeDotsMenuEvent(actionType, "Player - Three Dots")
                model.analyticsManager.track(event)
                (secondArg as NavigationAction).invoke()
                return Unit
            }
            5 -> {
                val drawerState = DrawerState.Close
                (secondArg as MutableState<Any?>).value = drawerState
                val model = firstArg as AudioPlayerViewModel
                model.prepareAudio()
                return Unit
            }
            8 -> {
                val state = secondArg as BookCardViewState
                val id = state.productId
                // One id per format of the product, in order.
                val itemIds = ArrayList<Int>()
                for (item in state.productDetails.formats) {
                    itemIds.add((item as Item2).id)
                }
                (firstArg as FunctionInvoker).invoke(id, itemIds, null, null, 0, 0)
                return Unit
            }
            22 -> {
                val model = firstArg as EditBirthYearViewModel
                // The save runs in the application scope, so dismissing right after does not
                // cancel it.
                model.saveBirthYear()
                (secondArg as () -> Any?).invoke()
                return Unit
            }
            23 -> {
                (firstArg as () -> Any?).invoke()
                val flowType = VisitorBookAccessFlowType.START_FREE_TRIAL
                ReviewSheetNavigation.navigateToSheet(
                    secondArg as NavHostController,
                    "Visitor - paywall - Email Information",
                    "Paywall - visitor - Reader",
                    flowType
                )
                return Unit
            }
            24 -> {
                (firstArg as (Any?) -> Any?).invoke(secondArg)
                return Unit
            }
            else -> {
                val value = (firstArg as DownloadInfo).progress
                // Nothing is reported while the size is null; otherwise it is narrowed to Int, so
                // values above Int.MAX_VALUE overflow.
                if (value != null) {
                    val status = DownloadStatus.DOWNLOADED
                    (secondArg as (Any?, Any?, Any?) -> Any?).invoke(value.toInt(), null, status)
                }
                return Unit
            }
        }
    }
}
