/*
 * Holds the state of the feedback flow. Source, optional type, product id and format are decoded
 * once from the navigation route in the SavedStateHandle. The rating and send status live in a
 * StateFlow, and the typed comment lives in a Compose MutableState. updateRate and createFeedback
 * change the state. finish passes the current outcome to a caller's callback, which the dialog
 * fragment turns into its navigation result. onCleared reports a FeedbackEvent to analytics, and a
 * feature flag refresh starts on creation.
 */
package com.mirarel.nextory.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.FeatureFlagStore
import unnamed.FeedbackEvent
import unnamed.FeedbackSource
import unnamed.GiveFeedbackStatus
import unnamed.FeedbackType
import unnamed.GiveFeedbackRoute
import unnamed.GiveFeedbackState
import unnamed.ProfileRepository2

@HiltViewModel
class GiveFeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configRepository: FeatureFlagStore,
    private val userRepository: ProfileRepository2,
    private val analyticsManager: AnalyticsEventLogger,
    private val applicationScope: CoroutineScope
) : ViewModel() {

    /**
     * toRoute decodes the typed route from the handle's navigation arguments, so this view model
     * must be created for a GiveFeedbackRoute destination.
     */
    private val route = savedStateHandle.toRoute<GiveFeedbackRoute>()

    /**
     * An unknown or missing source alias falls back to Settings, so source is never null.
     */
    private val source: FeedbackSource = FeedbackSource.entries.find {
        it.alias == route.source
    } ?: FeedbackSource.Settings

    /**
     * type is null both when the route has no type and when the alias matches no FeedbackType
     * entry.
     */
    private val type: FeedbackType? = route.type?.let { alias ->
        FeedbackType.entries.find {
            it.alias == alias
        }
    }

    /**
     * A product id that is not a whole number, such as "12a", becomes null instead of throwing,
     * while "42" becomes 42.
     */
    private val productId: Int? = route.productId?.let { formattedValueString ->
        formattedValueString.toIntOrNull()
    }

    private val format: String? = route.format

    private val _state = MutableStateFlow(GiveFeedbackState())

    val state: StateFlow<GiveFeedbackState> = _state

    /**
     * Kept as Compose state so that text field edits recompose directly without copying
     * GiveFeedbackState on each keystroke.
     */
    val comment: MutableState<String> = mutableStateOf("")

    init {
        viewModelScope.launch {
            configRepository.refresh()
        }
    }

    fun updateFeedback(text: String) {
        comment.value = text
    }

    /** Ratings 1 to 4 open the comment field. */
    fun updateRate(rating: Int) {
        _state.update { GiveFeedbackState.copy(it, rating, null, rating in 1..4, false, 10) }
    }

    /** Save: the rating and comment are sent with the FeedbackEvent when the screen goes (onCleared). */
    fun createFeedback() {
        // The status becomes Sent(null), which both onCleared and finish read as the feedback
        // having been sent.
        _state.update { GiveFeedbackState.copy(it, 0, GiveFeedbackStatus.Sent(null), false, false, 13) }
    }

    // Reports the outcome of the feedback flow once the screen is gone.
    override fun onCleared() {
        // True when the feedback was sent.
        val canSkipReason = state.value.giveFeedbackStatus is GiveFeedbackStatus.Sent

        // The event is built from whatever rating and comment exist when the view model is
        // cleared, so an abandoned flow is reported too, with the sent flag false.
        val event = FeedbackEvent(
            state.value.rate,
            comment.value,
            canSkipReason,
            productId,
            source
        )
        analyticsManager.track(event)

        super.onCleared()
    }
    /** FeedbackDialogFragment's result: sent, source, product id, format, rating. */
    fun finish(onFeedbackFinished: (Boolean, FeedbackSource, Int?, String?, Int) -> Unit) =
        onFeedbackFinished(state.value.giveFeedbackStatus is GiveFeedbackStatus.Sent, source, productId, format, state.value.rate)
    /** ViewModelActionFunction3 id 12: the flags (the email actions offered) are read again, outliving the screen */
    val scope get() = applicationScope
    /**
     * Suspends until the same config refresh that init launches completes again.
     */
    suspend fun setAllowedEmailAddressActions() = configRepository.refresh()
}
