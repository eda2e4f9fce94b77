package unnamed

import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType

/** The visitor book-access sheet: the book on offer and the funnel step shown. */
data class VisitorBookAccessState(
    val preferAudiobook: Boolean,
    val offer: BookOffer?,
    val flowType: VisitorBookAccessFlowType,
    val currentStep: FunnelEvent,
    val isBackEnabled: Boolean,
    val isCloseEnabled: Boolean,
    /** Alternative billing went through: the host activity finishes (VisitorBookAccessBottomSheet). */
    val shouldFinishActivity: Boolean = false,
    /** Re-sending the activation email failed. */
    val showReSendEmailErrorBubble: Boolean = false,
    /** The offered book's cover, shown in the sheet. */
    val contentPlacement: ContentSlot? = null,
) {
    /** The step the sheet shows (WebViewSubscriptionLauncher). */
    val screen: FunnelEvent get() = currentStep
}

/** The offered book, its price, and whether loading it from the server failed. */
data class BookOffer(val content: Book, val price: Any?, val isRemoteDatasourceError: Boolean)
