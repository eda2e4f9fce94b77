/*
 * Shows the end-of-conversation feedback form as a bottom sheet above the conversation screen.
 * FeedbackBottomSheetWrapper reads the show flag and trigger type from Navigation and picks the
 * form for that trigger from LifecycleVars.settingsResponse. It turns the nullable settings fields
 * into UI data objects and passes them to FeedbackBottomSheet, which draws a dimmed modal and
 * hosts FeedbackFormView. When the form calls back, the wrapper either hides the sheet or posts a
 * SubmitFeedbackFeedbackRequest through NetworkCalls. In both cases it then forwards the event to
 * the host callbacks stored on Navigation.
 */
package no.ixvora.chatsdk.chat.presentation.feedback

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.presentation.chat.components.ConversationWrapper
import no.ixvora.chatsdk.chat.presentation.feedback.helpers.ButtonData
import no.ixvora.chatsdk.chat.presentation.feedback.helpers.PredefinedButtonsData
import no.ixvora.chatsdk.chat.presentation.feedback.helpers.SentimentData
import no.ixvora.chatsdk.chat.presentation.feedback.views.ButtonSelection
import no.ixvora.chatsdk.chat.presentation.feedback.views.EmojiItem
import no.ixvora.chatsdk.chat.presentation.feedback.views.EmojiSelection
import no.ixvora.chatsdk.chat.presentation.feedback.views.EmojiSelectionData
import no.ixvora.chatsdk.chat.presentation.feedback.views.TextInputData
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.core.Navigation
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFeedbackFeedbackRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SentimentKey
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.feedbackForm

/**
 * Emits the conversation first and the feedback overlay second, so in a stacking parent the sheet
 * and its scrim draw over the conversation. The overlay emits nothing while the show flag is off.
 */
@Composable
fun ConversationScreenWrapper() {
    ConversationWrapper()
    FeedbackBottomSheetWrapper()
}

/**
 * Pure layout with no state of its own apart from the remembered interaction source. Every form
 * setting and both callbacks pass through unchanged to FeedbackFormView.
 */
@Composable
fun FeedbackBottomSheet(
    emojiSelectionData: EmojiSelectionData,
    predefinedButtonsData: PredefinedButtonsData,
    freeFormData: TextInputData,
    enablePredefinedButtonsStep: Boolean,
    enableFreeFormStep: Boolean,
    useSentimentButtons: Boolean,
    nextButtonTitle: String,
    backButtonTitle: String,
    submitButtonTitle: String,
    exitScreenText: String,
    // Parameters for callbacks:
    onCancel: () -> Unit,
    onSubmit: (FeedbackStep, EmojiSelection?, ButtonSelection?, String?) -> Unit
) {
    // The full-size outer Box lets the scrim cover the whole screen while the sheet is aligned to
    // its bottom edge.
    Box(modifier = Modifier.fillMaxSize()) {
        // Modal background
        val interactionSource = remember { MutableInteractionSource() }
        // The empty clickable consumes taps on the dimmed area so they never reach the
        // conversation underneath. It does not dismiss the sheet, which only closes through
        // onCancel. Passing indication = null removes the ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {}
                )
        )

        // Bottom sheet content
        AnimatedVisibility(
            visible = true,
            enter = slideInVertically(
                initialOffsetY = { it },
                animationSpec = tween(300)
            ) + fadeIn(),
            exit = slideOutVertically(
                targetOffsetY = { it },
                animationSpec = tween(300)
            ) + fadeOut(),
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // The sheet has a fixed 300 dp height and full width. Form content taller than that
            // has only this space to fit in.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(Color.White)
            ) {
                // Everything shown inside the sheet and every user action comes from
                // FeedbackFormView. This composable only wires the callbacks through.
                FeedbackFormView(
                    emojiSelectionData = emojiSelectionData,
                    predefinedButtonsData = predefinedButtonsData,
                    freeFormData = freeFormData,
                    enablePredefinedButtonsStep = enablePredefinedButtonsStep,
                    enableFreeFormStep = enableFreeFormStep,
                    useSentimentButtons = useSentimentButtons,
                    nextButtonTitle = nextButtonTitle,
                    backButtonTitle = backButtonTitle,
                    submitButtonTitle = submitButtonTitle,
                    exitScreenText = exitScreenText,
                    onCancel = onCancel,
                    onSubmit = onSubmit
                )
            }
        }
    }
}

// Wrapper Composable for FeedbackBottomSheet
@Composable
fun FeedbackBottomSheetWrapper() {
    // The flag and the trigger type are both read on each recomposition. The sheet appears only
    // when the flag is true and a trigger type is set.
    val showFeedbackSheetState = Navigation.showFeedbackSheet.value
    val currentTriggerTypeLocal = Navigation.currentTriggerType
    // Wrapping the Koin lookups in remember resolves each dependency once while this composable
    // stays in composition, not on every recomposition.
    val cfg = remember { MyIsolatedKoinContext.koin.get<CoreSDKConfig>() }
    val networkCalls = remember { MyIsolatedKoinContext.koin.get<NetworkCalls>() }

    // If either condition fails, nothing is emitted. This also drops the remembered isVisible
    // state and lets the show counter run again on the next entry.
    if (showFeedbackSheetState && currentTriggerTypeLocal != null) {
        // A null settings response, missing feedback settings or no form for this trigger type
        // gives null here, and nothing is shown.
        val feedbackForm = LifecycleVars.settingsResponse?.settings?.feedbackSettings?.feedbackForm(currentTriggerTypeLocal)
        
        // Map from settings model to UI model
        if (feedbackForm != null) {
            val ratingScale = feedbackForm.ratingScale
            val predefinedButtons = feedbackForm.predefinedButtons
            val freeForm = feedbackForm.freeForm
            
            // All three sections must be present, or the whole form is skipped. A form without a
            // free-form block, for example, never appears even if its other parts are configured.
            if (ratingScale != null && predefinedButtons != null && freeForm != null) {
                // Missing labels become an empty item list, and missing titles, image URLs,
                // ratings or sentiments become empty strings. The UI model therefore never holds
                // nulls.
                val emojiSelectionData = EmojiSelectionData(
                    title = ratingScale.title ?: "",
                    items = ratingScale.editLabels?.map { 
                        // A label with no showRating value is treated as false, so its rating text
                        // is not requested to be shown.
                        EmojiItem(
                            imageUrl = it.image ?: "", 
                            text = it.rating ?: "", 
                            sentiment = it.sentiment ?: "", 
                            showRating = it.showRating ?: false
                        )
                    } ?: emptyList()
                )
                
                // Convert raw sentiment keys to SentimentKey to match the UI model
                val sentimentsMap = predefinedButtons.rawSentiments?.mapKeys { SentimentKey.fromString(it.key) }?.mapValues { (_, buttonsIntroduction) ->
                    SentimentData(
                        title = buttonsIntroduction.title ?: "",
                        buttons = buttonsIntroduction.buttons?.map { ButtonData(it.id ?: "", it.text ?: "") } ?: emptyList()
                    )
                } ?: emptyMap()
                
                // kotlin's mapKeys keeps the later entry when two raw keys convert to the same
                // SentimentKey. Only one button group per sentiment reaches the UI.
                val predefinedButtonsData = PredefinedButtonsData(
                    sentiments = sentimentsMap
                )
                
                // Only the title is taken from the free-form settings. Its enable flag is read
                // separately below.
                val freeFormData = TextInputData(
                    title = freeForm.title ?: ""
                )
                
                // All three switches default to false when missing. With both step flags unset,
                // only the rating step is enabled.
                val enablePredefinedButtonsStep = predefinedButtons.enableStep ?: false
                val enableFreeFormStep = freeForm.enableStep ?: false
                val useSentimentButtons = predefinedButtons.useSentimentButtons ?: false
                
                // Button labels and the thanks text fall back to empty strings, not to built-in
                // defaults.
                val nextButtonTitle = feedbackForm.nextButton ?: ""
                val backButtonTitle = feedbackForm.backButton ?: ""
                val submitButtonTitle = feedbackForm.sendButton ?: ""
                val exitScreenText = feedbackForm.thanksText ?: ""

                // Starts as true for each entry into this branch and is not changed by the
                // callbacks below.
                var isVisible by remember { mutableStateOf(true) }
                
                // Count how often the feedback form is shown per trigger type
                LaunchedEffect(currentTriggerTypeLocal) {
                    // Only bot and handover triggers have counters, and other trigger types are
                    // not counted. Because the effect is keyed on the trigger type, switching type
                    // while the sheet stays up counts again. Showing a bot form twice raises
                    // botFeedbackFormShowCount by 2.
                    when (currentTriggerTypeLocal) {
                        // This counter runs once each time this branch enters composition, not on
                        // every recomposition while the sheet is up.
                        no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK.BOT_CONVERSATION -> {
                            LifecycleVars.botFeedbackFormShowCount += 1
                        }
                        no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK.HANDOVER_CONVERSATION -> {
                            LifecycleVars.handoverFeedbackFormShowCount += 1
                        }
                        else -> {
                        }
                    }
                }
                
                // The Box gives the sheet a full-size parent, so its scrim covers the screen.
                Box(modifier = Modifier.fillMaxSize()) {
                    // onCancel clears the show flag before calling the host's feedbackOnCancel.
                    // The next recomposition then removes the whole sheet.
                    if (isVisible) {
                        // In onSubmit, languageCode falls back to "en" and ratingSystem to 0. The
                        // form's triggerType falls back to the trigger type that opened the sheet,
                        // and formTitle falls back to an empty string. The host's feedbackOnSubmit
                        // runs after the when block for every step, even when no request was sent.
                        FeedbackBottomSheet(
                            emojiSelectionData = emojiSelectionData,
                            predefinedButtonsData = predefinedButtonsData,
                            freeFormData = freeFormData,
                            enablePredefinedButtonsStep = enablePredefinedButtonsStep,
                            enableFreeFormStep = enableFreeFormStep,
                            useSentimentButtons = useSentimentButtons,
                            nextButtonTitle = nextButtonTitle,
                            backButtonTitle = backButtonTitle,
                            submitButtonTitle = submitButtonTitle,
                            exitScreenText = exitScreenText,
                            onCancel = {
                                Log.d("FeedbackBottomSheet", "Feedback form was cancelled.")
                                Navigation.showFeedbackSheet.value = false
                                Navigation.feedbackOnCancel?.invoke()
                            },
                            onSubmit = { feedbackStep, emojiSelection, buttonSelection, freeFormText ->
                                val langCode = cfg.languageCode ?: "en"
                                val ratingSystem = ratingScale.ratingSystem ?: 0
                                val triggerType = feedbackForm.triggerType ?: currentTriggerTypeLocal
                                val formTitle = feedbackForm.formTitle ?: ""
                                
                                when (feedbackStep) {
                                    // The rating step posts only the chosen emoji's text and
                                    // sentiment, with no buttons and a null free-form text. If no
                                    // emoji is chosen, nothing is sent.
                                    FeedbackStep.EmojiSelection -> {
                                        if (emojiSelection != null) {
                                            // Every request sends index = 1. The request is
                                            // fire-and-forget: the outcome is only logged, and the
                                            // sheet stays up on both success and failure.
                                            networkCalls.submitFeedback(
                                                SubmitFeedbackFeedbackRequest(
                                                    languageCode = langCode,
                                                    ratingSystem = ratingSystem,
                                                    triggerType = triggerType,
                                                    index = 1,
                                                    rating = emojiSelection.text,
                                                    sentiment = emojiSelection.sentiment,
                                                    buttonsChosen = emptyList(), // No buttons selected at this step
                                                    freeformText = null,
                                                    formTitle = formTitle
                                                )
                                            ).then {
                                                Log.d("FeedbackBottomSheet", "Feedback (emoji step) submitted successfully")
                                            }.catch {
                                                Log.e("FeedbackBottomSheet", "Failed to submit feedback: ${it}")
                                            }
                                        }
                                    }
                                    // This step sends again with the chosen button titles
                                    // attached. It needs both an emoji and a button selection,
                                    // otherwise the request is skipped without notice.
                                    FeedbackStep.ButtonSelection -> {
                                        // If the user reaches this step without a rating, for
                                        // example, no request is made, but feedbackOnSubmit still
                                        // receives the nulls.
                                        if (emojiSelection != null && buttonSelection != null) {
                                            networkCalls.submitFeedback(
                                                SubmitFeedbackFeedbackRequest(
                                                    languageCode = langCode,
                                                    ratingSystem = ratingSystem,
                                                    triggerType = triggerType,
                                                    index = 1,
                                                    rating = emojiSelection.text,
                                                    sentiment = emojiSelection.sentiment,
                                                    buttonsChosen = buttonSelection.titles,
                                                    freeformText = null,
                                                    formTitle = formTitle
                                                )
                                            ).then {
                                                Log.d("FeedbackBottomSheet", "Feedback (button step) submitted successfully")
                                            }.catch {
                                                Log.e("FeedbackBottomSheet", "Failed to submit feedback: ${it}")
                                            }
                                        }
                                    }
                                    // The final step repeats the rating and button titles and adds
                                    // the typed text. A null text is sent as an empty string, so
                                    // the field is always present in this request.
                                    FeedbackStep.TextInput -> {
                                        // A button selection is needed here too. If the form was
                                        // configured without the button step and buttonSelection
                                        // arrives as null, the text step sends nothing.
                                        if (emojiSelection != null && buttonSelection != null) {
                                            networkCalls.submitFeedback(
                                                SubmitFeedbackFeedbackRequest(
                                                    languageCode = langCode,
                                                    ratingSystem = ratingSystem,
                                                    triggerType = triggerType,
                                                    index = 1,
                                                    rating = emojiSelection.text,
                                                    sentiment = emojiSelection.sentiment,
                                                    buttonsChosen = buttonSelection.titles,
                                                    freeformText = freeFormText ?: "",
                                                    formTitle = formTitle
                                                )
                                            ).then {
                                                Log.d("FeedbackBottomSheet", "Feedback (text step) submitted successfully")
                                            }.catch {
                                                Log.e("FeedbackBottomSheet", "Failed to submit feedback: ${it}")
                                            }
                                        }
                                    }
                                    else -> {
                                    }
                                }
                                
                                Navigation.feedbackOnSubmit?.invoke(feedbackStep, emojiSelection, buttonSelection, freeFormText)
                            }
                        )
                    }
                }
            }
        }
    }
}
