package unnamed

/**
 * State of the subscription screen: the account's plan ([subscriptionState], shown as the
 * screen's plan) and whether a subscription deletion is running or failed.
 */
data class SubscriptionPlanState(
    val subscriptionState: AudioFileMapper2,
    val deletionStatus: SubscriptionDeletionStatus,
) {
    /** The plan, under the name the subscription content reads. */
    val plan: AudioFileMapper2 get() = subscriptionState
}

/** The plan is still being loaded. */
data object LoadingSubscriptionState : AudioFileMapper2()

/** No subscription could be read for the account. */
data object NoSubscriptionState : AudioFileMapper2()

/** A visitor's plan: no subscription details of its own. */
data object PlanTier : AudioFileMapper2()

/** Where a deletion of the subscription stands. */
sealed interface SubscriptionDeletionStatus

/** No deletion is running. */
data object ActivePlanStatus : SubscriptionDeletionStatus

data object SubscriptionDeleteInProgress : SubscriptionDeletionStatus

data object SubscriptionDeleteError : SubscriptionDeletionStatus
