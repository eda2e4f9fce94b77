package unnamed

import com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType

private suspend fun VisitorBookAccessViewModel.sendFunnelEvents(
    activityHolder: SharedBookAccessViewModel2.ActivityHolder,
    onFinished: (EditSubscriptionArgs?) -> Unit,
) {

    // Local copies are read once so every branch sees the same values.
    val autologinToken = autologinToken
    val billingToken = activityHolder.activity?.let { fetchAutologinToken(it) }
    // The activity reference is dropped after its single use so the holder does not keep it.
    activityHolder.activity = null

    val isEndOfAudiobookPreview = route.flowType.containsAny(
        VisitorBookAccessFlowType.END_OF_AUDIOBOOK_PREVIEW,
        VisitorBookAccessFlowType.FULL_BOOK_ACCESS_DENIED
    )

    // Subscription editing opens only when both tokens are present; each missing token falls back
    // to the email screen.
    if (autologinToken.isNotEmpty() && !billingToken.isNullOrEmpty()) {
        logger.logInfo("App funnels: Billing token is not null or empty")
        logger.logInfo("App funnels: Autologin token is not null or empty")
        onFinished(EditSubscriptionArgs(billingToken, autologinToken))
    } else if (autologinToken.isEmpty()) {
        //if the autologin token is empty or null, we can default to sending a user to the email screen as a fallback.
        logger.logInfo("App funnels: Autologin token is null or empty, defaulting to email")
        setFunnelStep(FunnelEvent.SHOW_EMAIL_SENT_SCREEN, isEndOfAudiobookPreview)
    } else if (billingToken.isNullOrEmpty()) {
        //if the billing token is empty or null, we can default to sending a user to the email screen as a fallback.
        logger.logInfo("App funnels: Billing token is null or empty, defaulting to email")
        setFunnelStep(FunnelEvent.SHOW_EMAIL_SENT_SCREEN, isEndOfAudiobookPreview)
    }
}
