/*
 * Shows the account's subscription as a plan state and runs account deletion. Construction
 * computes time-limit info through profileRepository and passes it to loadSubscriptionState. That
 * method fetches the subscription and picks the subscription state from the user type and time
 * limit. deletionStatus is a separate part of the same state, set only by deleteAccount and
 * resetDeletionStatus.
 */
package com.mirarel.nextory.profile.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActivePlanStatus
import unnamed.CanceledStatus
import unnamed.EntryKind
import unnamed.LoadingSubscriptionState
import unnamed.NoSubscriptionState
import unnamed.PlanTier
import unnamed.DatabaseHolder
import unnamed.SubscriptionPlanState
import unnamed.Subscription2
import unnamed.SubscriptionDeleteError
import unnamed.SubscriptionDeleteInProgress
import unnamed.SubscriptionRepository
import unnamed.SuccessResult2
import unnamed.TimeLimitInfo
import unnamed.TimeLimitedSubscription
import unnamed.UnlimitedSubscription

class SubscriptionViewModel(
    private val accountRepository: SubscriptionRepository,
    internal val profileRepository: DatabaseHolder,
    private val applicationScope: CoroutineScope,
) : ViewModel() {

    /**
     * Starts as loading with ActivePlanStatus until loadSubscriptionState finishes.
     */
    internal val uiState = MutableStateFlow<SubscriptionPlanState>(
        SubscriptionPlanState(
            subscriptionState = LoadingSubscriptionState,
            deletionStatus = ActivePlanStatus
        )
    )

    val uiStateFlow = uiState

    init {
        viewModelScope.launch {
            // Time-limit info is fetched first; the subscription is loaded only after it returns.
            val timeLimit = profileRepository.calculateTimeLimit()
            loadSubscriptionState(timeLimit)
        }
    }

    suspend fun loadSubscriptionState(
        timeLimitInfo: TimeLimitInfo,
    ) {
        val subscriptionResult = accountRepository.getSubscription()
        // Any non-success result gives NoSubscriptionState, whatever the user type.
        val newState = if (subscriptionResult is SuccessResult2<*>) {
            val subscription = subscriptionResult.value as Subscription2
            when (timeLimitInfo.userType) {
                EntryKind.VISITOR -> PlanTier
                EntryKind.NONMEMBER -> CanceledStatus
                EntryKind.MEMBER -> if (timeLimitInfo.hasTimeLimit) {
                    val today = LocalDate.now()
                    val periodEnd = subscription.refillDate?.toLocalDate()
                    // Whole days left in the current period; 0 once it has passed.
                    val daysLeft = if (today != null && periodEnd != null && !periodEnd.isBefore(today)) {
                        // For example, today the 10th and periodEnd the 14th gives 4; periodEnd
                        // equal to today gives 0 from until.
                        today.until(periodEnd, ChronoUnit.DAYS).toInt()
                    } else {
                        0
                    }
                    // Seconds become whole hours, rounded: 5400 s is 1.5 h and rounds to 2, and
                    // 5399 s rounds to 1.
                    TimeLimitedSubscription(
                        subscription.subscriptionName,
                        (timeLimitInfo.totalRemainingSecs / 3600.0).roundToInt(),
                        (timeLimitInfo.totalAllowedSecs / 3600.0).roundToInt(),
                        daysLeft,
                        subscription.renewalDate?.toLocalDate(),
                        timeLimitInfo.allowReading
                    )
                } else {
                    // Without a time limit, only the name and renewal date are kept.
                    UnlimitedSubscription(
                        subscription.subscriptionName,
                        subscription.renewalDate?.toLocalDate()
                    )
                }
            }
        } else {
            NoSubscriptionState
        }

        // Only subscriptionState changes; deletionStatus keeps its initial value.
        uiState.update { it.copy(subscriptionState = newState) }
    }

    /** The account delete runs in applicationScope, so leaving the screen does not cancel it. */
    fun deleteAccount() {
        // Set before the launch, so the in-progress state shows at once.
        uiState.update { it.copy(deletionStatus = SubscriptionDeleteInProgress) }
        applicationScope.launch {
            // On success deletionStatus stays in progress while logout runs; on failure it becomes
            // SubscriptionDeleteError.
            val result = accountRepository.deleteAccount()
            // A deleted account is signed out
            if (result is SuccessResult2<*>) profileRepository.userStore.logout()
            else uiState.update { it.copy(deletionStatus = SubscriptionDeleteError) }
        }
    }

    /**
     * Returns the deletion status to its initial ActivePlanStatus, for example after an error has
     * been shown.
     */
    fun resetDeletionStatus() {
        uiState.update { it.copy(deletionStatus = ActivePlanStatus) }
    }
}
