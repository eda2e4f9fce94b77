/*
 * Runs the visitor book-access funnel and shows its offer. Init loads the first available offer
 * into uiState. startFunnel chooses the next step: a set feature flag, missing alternative billing
 * or an empty autologin token each lead to setFunnelStep. Otherwise it stores the token and moves
 * to the web subscription step, which openWebViewSubscription then carries out.
 * onReSendEmailVisitor works on its own and drives both the Compose isLoading state and the error
 * bubble flag.
 */
package com.mirarel.nextory.bookaccess

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionType2
import unnamed.StartFreeTrialEvent
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.AsyncWorker
import unnamed.Book
import unnamed.BookRatingRepository
import unnamed.BookOffer
import unnamed.FeatureFlagStore
import unnamed.FunnelEvent
import unnamed.FunnelEventType
import unnamed.ContentSlot
import unnamed.ProfileRepository2
import unnamed.ProfileStateRepository
import unnamed.VisitorBookAccessRoute
import unnamed.VisitorBookAccessState
import unnamed.getOrNull

@HiltViewModel
class VisitorBookAccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val autologinRepository: ProfileRepository2,
    private val sessionManager: ProfileStateRepository,
    private val analyticsManager: AnalyticsEventLogger,
    private val accountStore: BookRatingRepository,
    private val billingManager: AsyncWorker,
    private val remoteConfig: FeatureFlagStore,
    private val logger: AppLogger,
) : ViewModel() {

    /**
     * Decoded once; supplies the initial flowType and the screenName used in analytics.
     */
    private val destination = savedStateHandle.toRoute<VisitorBookAccessRoute>()
    val isLoading = mutableStateOf(false)
    /**
     * Empty until startFunnel stores a non-empty token; openWebViewSubscription passes whatever
     * value is held at that moment.
     */
    var autologinToken = ""

    /**
     * Starts at the LOADING step with the route's flow type; loadBookOffer later fills in the
     * offer.
     */
    internal val mutableUiState = MutableStateFlow(
        VisitorBookAccessState(
            false,
            null,
            destination.flowType,
            FunnelEvent.LOADING,
            false,
            false,
        ),
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            loadBookOffer()
        }
    }

    /**
     * Any thrown error, or a result that is not a String, gives null, which
     * openWebViewSubscription treats as no billing result.
     */
    private suspend fun getBillingScreen(
        activity: Activity,
    ) = try {
        billingManager.requestBillingScreen(activity) as? String
    } catch (ex: Throwable) {
        null
    }

    /**
     * The when has no else branch, so adding a flow type value requires a mapping here.
     */
    private fun getFunnelFromFlowType(flowType: VisitorBookAccessFlowType): FunnelEvent {
        return when (flowType) {
            VisitorBookAccessFlowType.START_FREE_TRIAL -> FunnelEvent.SHOW_EMAIL_SENT_SCREEN
            VisitorBookAccessFlowType.END_OF_AUDIOBOOK_PREVIEW -> FunnelEvent.END_OF_AUDIOBOOK_PREVIEW
            VisitorBookAccessFlowType.FULL_BOOK_ACCESS_DENIED -> FunnelEvent.FULL_BOOK_ACCESS_DENIED
        }
    }

    private suspend fun loadBookOffer() {
        // Waits for the first non-null offer and uses only that one; later emissions are not
        // reflected in the state.
        val accountSnapshot = accountStore.observeOffer().filterNotNull().first()
        val metadata = accountSnapshot.format

        val book = Book(
            metadata.imageUrl,
            metadata.coverRatio,
            metadata.coverColor,
        )

        mutableUiState.update { currentState ->
            currentState.copy(
                offer = BookOffer(
                    content = book,
                    price = metadata.publisherPrice,
                    isRemoteDatasourceError = false,
                ),
                contentPlacement = ContentSlot(book, accountSnapshot.product.product.title),
            )
        }
    }

    /**
     * newVar selects the navigation mode: true enables back and disables close, and false does the
     * reverse.
     */
    fun setFunnelStep(
        funnelEvent: FunnelEvent,
        newVar: Boolean,
    ) {
        mutableUiState.update { currentState ->
            currentState.copy(
                currentStep = funnelEvent,
                isBackEnabled = newVar,
                isCloseEnabled = !newVar,
            )
        }

        // Logged on every call with the SendEmail action, whatever funnelEvent was passed.
        viewModelScope.launch {
            analyticsManager.logEvent(StartFreeTrialEvent(destination.screenName, ActionType2.SendEmail))
        }
    }

    suspend fun startFunnel(
        funnelEvent: FunnelEvent,
        newVar: Boolean,
    ) {
        // When the flag is on, neither billing nor the autologin repository is queried.
        if (remoteConfig.isEnabled("F_disable_app_funnel")) {
            logger.logInfo("App funnels: disabled from feature flag, defaulting to email")
            setFunnelStep(funnelEvent, newVar)
        } else {
            val isGoogleAltBillingAvailable = billingManager.isAlternativeBillingAvailable()

            if (isGoogleAltBillingAvailable) {
                // A failed request becomes null through getOrNull, and the check below routes that
                // to the email path like an empty token.
                val autologinTokenRequest =
                    autologinRepository.requestAutologinToken()
                        .getOrNull()
                val autologinTokenResponse = autologinTokenRequest as String?

                if (autologinTokenResponse?.isNotEmpty() == true) {
                    logger.logInfo("App funnels: not disabled by remote flag")
                    logger.logInfo("App funnels: Google alt billing is available")
                    logger.logInfo("App funnels: Autologin token is not null or empty")

                    autologinToken = autologinTokenResponse

                    // Only the step changes here. The back and close flags keep their values, and
                    // no analytics event is sent.
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            currentStep = FunnelEvent.WEBVIEW_SUBSCRIPTION,
                        )
                    }
                } else {
                    logger.logInfo("App funnels: Autologin token is null or empty, defaulting to email")
                    setFunnelStep(funnelEvent, newVar)
                }
            } else {
                logger.logInfo("App funnels: Google alt billing NOT available, defaulting to email")
                setFunnelStep(funnelEvent, newVar)
            }
        }
    }

    /** The web subscription step: Google's alternative-billing screen first (with an activity), then [onFunnelEvent] opens the web flow with the autologin token; a billing result finishes the host. */
    fun openWebViewSubscription(activity: Activity?, onFunnelEvent: (FunnelEventType) -> Unit) {
        viewModelScope.launch {
            // A null activity skips the billing screen and leaves billing null, so the host is not
            // finished.
            val billing = activity?.let { getBillingScreen(it) }
            // Called even when billing is null.
            onFunnelEvent(autologinToken)
            mutableUiState.update { it.copy(shouldFinishActivity = billing != null) }
        }
    }

    /** Sends the signed-in visitor's activation email again; a failure shows the error bubble. */
    fun onReSendEmailVisitor() {
        viewModelScope.launch {
            isLoading.value = true
            val account = sessionManager.queryOnDispatcher()
            // The && short-circuits: with no account no email is sent and sent is false, so the
            // error bubble appears.
            val sent = account != null && sessionManager.accountRepository.sendVisitorEmail(account.id).getOrNull() != null
            isLoading.value = false
            mutableUiState.update { it.copy(showReSendEmailErrorBubble = !sent) }
        }
    }
}
