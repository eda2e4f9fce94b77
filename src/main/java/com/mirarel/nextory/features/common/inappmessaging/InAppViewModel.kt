/*
 * Holds the in-app message sheet's state and routes its link clicks. The message comes from
 * InAppMessageCollector into sheetState. A link click emits an InAppRedirectionEvent carrying
 * screenName into the shared redirectionEventFlow, marks the sheet NoPromo and opens the link.
 * redirectionState is collected eagerly from construction and turns each event's name into a
 * redirectionHandler call and an analytics event.
 */
package com.mirarel.nextory.features.common.inappmessaging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.InAppMessageCollector
import unnamed.NoPromo
import unnamed.PromoState
import unnamed.RedirectHandler
import unnamed.WebViewController
import unnamed.AnalyticsEvent
import unnamed.AnalyticsEventLogger
import unnamed.EmptyInitialValue
import unnamed.InAppNavArguments
import unnamed.InAppRedirectionEvent
import unnamed.InAppRedirectionEventHandler
import unnamed.trackDismissInAppMessage

@HiltViewModel
class InAppViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val redirectionEventFlow: MutableSharedFlow<InAppRedirectionEvent>,
    internal val redirectionHandler: InAppRedirectionEventHandler,
    private val currentScreenFlow: MutableStateFlow<String>,
    internal val analyticsManager: AnalyticsEventLogger,
    internal val applicationScope: CoroutineScope,
) : ViewModel() {

    private val navArguments = InAppNavArguments(savedStateHandle)
    internal val screenName = navArguments.screenName
    internal var redirectionHandled = false

    /**
     * The onEach step sits before stateIn, so it runs for every emitted name, even one equal to
     * the last; stateIn only drops repeats for its own subscribers. Until the first event arrives
     * the value is EmptyInitialValue.
     */
    val redirectionState = flow {
        redirectionEventFlow.collect { event ->
            emit(event.name)
            // emit returns only after onEach has handled the name, so the replay cache is cleared
            // after handling, and a later collector of the shared flow does not receive the same
            // event again.
            redirectionEventFlow.resetReplayCache()
        }
    }.onEach { value ->
        redirectionHandled = redirectionHandler.handleEvent(value)
        analyticsManager.sendEvent(AnalyticsEvent.ClickedBannerRedirect(bannerName = value))
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = EmptyInitialValue
    )

    /** The screen shown now (its name). */
    internal val currentScreen: StateFlow<String> get() = currentScreenFlow

    /** The message sheet left the screen: its dismissal is tracked unless it redirected. */
    fun onDisposed() = trackDismissInAppMessage()

    /** The sheet's message (InAppMessageCollector), NoPromo once closed by a redirect; null while loading. */
    private val sheetState = MutableStateFlow<PromoState?>(null)
    val state: StateFlow<PromoState?> get() = sheetState
    val webViewController = WebViewController()

    init {
        // Each value replaces sheetState; the collection runs in viewModelScope and stops when the
        // ViewModel is cleared.
        viewModelScope.launch { flow(InAppMessageCollector(this@InAppViewModel)).collect { sheetState.value = it } }
    }

    fun scrollToStart() = webViewController.scrollToStart()

    /** A link in the message: a redirect from this message, the sheet closes, the link opens. */
    fun handleWebViewClicks(uri: Any?, onRedirect: RedirectHandler) {
        // A null uri does nothing: no event is emitted and the sheet state does not change.
        val link = uri?.toString() ?: return
        redirectionEventFlow.tryEmit(InAppRedirectionEvent(screenName))
        sheetState.value = NoPromo
        onRedirect(link)
    }
}
