/*
 * In kind 0, a null value, a non-member user, or a member without a time limit sends
 * ProfilesReadingTimeEmpty downstream. Otherwise the collector loads the diary record from the
 * view model's repository and builds a ReadingDiaryItem from it. The other kind writes to the view
 * model's mutable UI state before passing Unit downstream.
 */
package unnamed

import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Kind 0 maps the subscription and time state to the reading diary item state;
 * any other kind stores the received list as stats state and emits [Unit].
 */
class ReadingDiaryFlowCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any>,
    private val viewModel: ReadingDiaryViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { value as SubscriptionAndTime?
                downstream.emit(
                if (value == null) {
                    // A null subscription-and-time value falls back to the default state (the view model's first).
                    ProfilesReadingTimeEmpty
                } else {
                    val timeLimit = value.time
                 // For example, a member whose hasTimeLimit is false gets the empty state, and the
                 // repository is never queried.
                 if (timeLimit.userType != EntryKind.MEMBER || !timeLimit.hasTimeLimit) {
                    ProfilesReadingTimeEmpty
                } else {
                val entriesList = viewModel.repository.loadRecord()
                if (entriesList is SuccessResult2<*>) {
                val listNames = entriesList.value as ReadingDiaryRecord
                 val subscription = value.subscription
                val creationDate = subscription?.periodInDays
                 // The start date is the refill date minus periodInDays. For example, a period of
                 // 30 puts it 30 days before the refill date. A missing subscription, period or
                 // refill date leaves the start date null.
                 val startDate = if (subscription != null && creationDate != null) subscription.refillDate?.minusDays(
                        creationDate.toLong()
                    )
                    else null
                    ReadingDiaryItem(
                        graphData = listNames,
                        totalSeconds = timeLimit.totalAllowedSecs,
                        startDate = startDate,
                        endDate = subscription?.refillDate,
                        trialEndDate = subscription?.renewalDate,
                        isFreeTrial = timeLimit.isFreeTrial,
                    )
                } else if (entriesList is ErrorResult) {
                   // A failed record load shows the empty state instead of failing the flow.
                   ProfilesReadingTimeEmpty }
                else {
                      // A result that is neither SuccessResult2 nor ErrorResult ends the
                      // collection with this exception.
                      throw NoWhenBranchMatchedException()
                }
            }
            }) }
            else -> { value as List<ReadingDiaryRecord>
                // An empty list maps to StatsEmpty; any non-empty list is wrapped unchanged in
                // StatsSuccess. update applies the copy atomically to the state flow.
                if (value.isEmpty()) {
                    viewModel.mutableUiState.update { state -> state.copy(
                        statsState = StatsEmpty
                    ) }
                } else {
                    viewModel.mutableUiState.update { state -> state.copy(
                        statsState = StatsSuccess(value)
                    ) }
                }
             // Unit is emitted only after the state update, in both branches.
             downstream.emit(Unit) }
        }
    }
}
