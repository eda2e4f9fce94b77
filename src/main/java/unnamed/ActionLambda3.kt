/*
 * Bundles several unrelated zero-argument callbacks into one class. Four untyped slots hold
 * captured values, and kind picks, on each invoke, which of six branches runs and how the slots
 * are cast. The secondary constructors fill the slots in a fixed order for kinds 1 and 2. Other
 * kinds use the primary constructor, so callers must put each value in the slot its branch reads.
 * The result is Unit, a Boolean (kind 3) or null (any kind above 4).
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.work.impl.foreground.SystemForegroundService
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.jvm.functions.Function0

// Shared callback whose behaviour is selected by [kind].
class ActionLambda3(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Stores parent first and product second, which is why branch 1 reads them from swapped slots.
     */
    constructor(
        product: ProductDetails,
        parent: ActionAny3,
        continueJson: String,
        navigateTo: ActionRefB,
    ) : this(parent, product, continueJson, navigateTo, 1)

    /**
     * Puts bookIds in the first slot and shifts the other three along, matching the casts in
     * branch 2.
     */
    constructor(
        coroutineScope: CoroutineScope,
        viewModel: OnBoardingViewModel,
        pagerState: PagerState,
        bookIds: State<*>,
    ) : this(bookIds, coroutineScope, viewModel, pagerState, 2)

    override fun invoke(): Any? = when (kind) {
    1 -> {
        val product = second as ProductDetails
        val parent = first as ActionAny3
        val continueJson = third as String
        val navigateTo = fourth as ActionRefB
        // A series passes its target, type and continueJson to parent, and a movie navigates by
        // the target's id and type. Any other product type throws.
        when (product.productType) {
            ProductType.SERIES -> parent(product.target, product.productType, continueJson)
            ProductType.MOVIE -> {
                val movie = product.target
                navigateTo(movie.productId, movie.productType)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        Unit
    }

    2 -> {
        val coroutineScope = second as CoroutineScope
        val pagerState = fourth as PagerState
        val viewModel = third as OnBoardingViewModel
        val bookIds = first as State<Set<Int>>
        // Both calls run in order inside one launched coroutine, so the next button is updated
        // only after animatePagerState returns.
        coroutineScope.launch {
            OnBoardingViewModel.animatePagerState(pagerState, bookIds)
            viewModel.updateNextButton(pagerState)
        }
        Unit
    }

    3 -> {
        val pageNumber = first as Int?
        val lastAutoScrolledPage = third as MutableState<Int?>
        val lastKeyboardVisibility = fourth as MutableState<String?>
        // True when either the page number or the string differs from the stored value. For
        // example, page 3 against a stored 3 with equal strings gives false. Null equals null
        // here.
        pageNumber != lastAutoScrolledPage.value || (second as String?) != lastKeyboardVisibility.value
    }

    0 -> {
        val video = (first as State<AudioState>).value.playerState.currentTrackItem
        // Nothing is logged or consumed when no track item is current.
        if (video != null) {
            val productId = (first as State<AudioState>).value.productId
            val product = second as ProductDetails
            // Only the ids of HLS formats are logged.
            val formatIds = product.formats
                .filter { it.getType() == FormatType.HLS }
                .map { it.getId() }
            val collectionTitle = product.productType.extractCollectionTitle()
            val contentType = video.mediaContentType()
            // Counts as not premium when the item is not a PlayableItem.
            val isPremium = (video as? PlayableItem)?.isPremium == true
            (third as BookCardViewModel).logListAction(
                productId,
                formatIds,
                collectionTitle,
                contentType,
                isPremium,
                ConsumeAction.TapToConsume,
                ListenAction.Listen,
            )
            (fourth as ConsumeCallback)(video, true)
        }
        Unit
    }

    // Reads the three states' current values at invoke time, not at construction.
    4 -> {
        (first as ActionAny3)(
            (second as MutableState<String>).value,
            (third as MutableState<String>).value,
            (fourth as MutableState<Boolean>).value
        )
        Unit
    }

    else -> {
        // Runs for any kind outside 0 to 4. If the work spec is missing or finished, it throws
        // before anything is moved.
        val workSpecDao = (first as ForegroundWorker).mWorkSpecDao
        val id = second as UUID
        val workSpec = workSpecDao.getWorkSpec(id.toString())
        if (workSpec == null || workSpec.state.isFinished) {
            throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
        }
        val mForegroundProcessor = (first as ForegroundWorker).mForegroundProcessor
        val workSpecId = id.toString()
        val notificationInfo = third as ForegroundNotification
        // Under the processor lock, the entry moves from the enqueued map to the foreground map.
        // The wake lock is created and acquired only when none is held yet, and then a start
        // intent goes to the service. Without an enqueued entry for this id, the block does
        // nothing.
        synchronized(mForegroundProcessor.mLock) {
            WorkLogger.get().log(WorkProcessor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
            val remove = mForegroundProcessor.mEnqueuedWorkMap.remove(workSpecId)
            if (remove != null) {
                if (mForegroundProcessor.mForegroundLock == null) {
                    val mForegroundLock = WakeLockFactory.create(mForegroundProcessor.mAppContext, "ProcessorForegroundLck")
                    mForegroundProcessor.mForegroundLock = mForegroundLock
                    mForegroundLock.acquire()
                }
                mForegroundProcessor.mForegroundWorkMap[workSpecId] = remove
                val intent = ForegroundIntentFactory.createStartIntent(
                    mForegroundProcessor.mAppContext,
                    ResultUtils.toGenerationalId(remove.workSpec),
                    notificationInfo,
                )
                ServiceStarter.start(
                    mForegroundProcessor.mAppContext,
                    intent,
                )
            }
        }
        // Sends the notify intent even when no entry was moved above.
        val mSetupFuture = (fourth as Context)
        val generationalId = ResultUtils.toGenerationalId(workSpec)
        val intent = Intent(mSetupFuture, SystemForegroundService::class.java)
        intent.action = "ACTION_NOTIFY"
        intent.putExtra("KEY_NOTIFICATION_ID", notificationInfo.notificationId)
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notificationInfo.foregroundServiceType)
        intent.putExtra("KEY_NOTIFICATION", notificationInfo.notification)
        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
        intent.putExtra("KEY_GENERATION", generationalId.generation)
        mSetupFuture.startService(intent)
        null
    }
}
}
