/*
 * Renders a full-screen, multi-step feedback form in Compose. The steps run as an emoji rating,
 * then an optional predefined-button choice, then an optional free-text entry, and the form ends
 * on an exit screen. FeedbackFormView keeps the step index and each answer in remembered state, so
 * moving back and forth between steps keeps earlier answers. On every forward press it reports the
 * current step and all answers gathered so far through onSubmit, then advances; the press on the
 * last step switches to the exit view instead. The button choices for the second step are looked
 * up from predefinedButtonsData by a sentiment key taken from the chosen emoji.
 */
package no.ixvora.chatsdk.chat.presentation.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import no.ixvora.chatsdk.chat.presentation.chat.components.KindlyButton
import no.ixvora.chatsdk.chat.presentation.feedback.helpers.PredefinedButtonsData
import no.ixvora.chatsdk.chat.presentation.feedback.views.ButtonSelection
import no.ixvora.chatsdk.chat.presentation.feedback.views.ButtonsSelectionData
import no.ixvora.chatsdk.chat.presentation.feedback.views.ButtonsSelectionView
import no.ixvora.chatsdk.chat.presentation.feedback.views.EmojiSelection
import no.ixvora.chatsdk.chat.presentation.feedback.views.EmojiSelectionData
import no.ixvora.chatsdk.chat.presentation.feedback.views.EmojiSelectionView
import no.ixvora.chatsdk.chat.presentation.feedback.views.FeedbackExitView
import no.ixvora.chatsdk.chat.presentation.feedback.views.FeedbackExitViewInputData
import no.ixvora.chatsdk.chat.presentation.feedback.views.TextInputData
import no.ixvora.chatsdk.chat.presentation.feedback.views.TextInputView
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SentimentKey

@Composable
fun FeedbackFormView(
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
    onCancel: () -> Unit,
    onSubmit: (
        step: FeedbackStep,
        selectedEmoji: EmojiSelection?,
        selectedButton: ButtonSelection?,
        enteredText: String?) -> Unit
) {

    // The list is rebuilt on each recomposition from the two flags, and the emoji step always
    // comes first; with both flags true it is [EmojiSelection, ButtonSelection, TextInput], size
    // 3, while with both false it has size 1.
    val stepsList: List<FeedbackStep> =
        mutableListOf<FeedbackStep>().apply {
            add(FeedbackStep.EmojiSelection)
            if (enablePredefinedButtonsStep) {
                add(FeedbackStep.ButtonSelection)
            }
            if (enableFreeFormStep) {
                add(FeedbackStep.TextInput)
            }
        }
    // Index 0 is always the emoji step; getOrNull on the next line gives null if the flags change
    // and shrink the list below the stored index.
    var currentStepIndex by remember { mutableStateOf(0) }
    val currentStep = stepsList.getOrNull(currentStepIndex)
    var selectedEmoji by remember { mutableStateOf<EmojiSelection?>(null) }
    var selectedButton by remember { mutableStateOf<ButtonSelection?>(null) }
    var enteredText by remember { mutableStateOf<String?>(null) }
    var showExitView by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(24.dp)
                .clickable { onCancel() }
        ) {
            Icon(Icons.Default.Close, contentDescription = "Close", tint = Color.Black)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 48.dp, bottom = 60.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Once showExitView is set, only the exit text and the close icon remain; the answer
            // state is not cleared.
            if(!showExitView) {
                when (currentStep) {
                    FeedbackStep.EmojiSelection -> {
                        EmojiSelectionView(emojiSelectionData,
                            onSelection = { selected ->
                                if (selectedEmoji?.sentiment != selected.sentiment) {
                                    // The button choices depend on sentiment, so an earlier pick
                                    // is dropped when the new emoji has a different sentiment;
                                    // picking an emoji of the same sentiment keeps it.
                                    selectedButton = null
                                }
                                selectedEmoji = EmojiSelection(selected.text, selected.sentiment)
                                if (enablePredefinedButtonsStep) {
                                    updateButtonsSelectionDataBasedOnSentiment(
                                        useSentimentButtons,
                                        predefinedButtonsData,
                                        selected.sentiment
                                    )
                                }
                            }
                        )
                    }

                    FeedbackStep.ButtonSelection -> {
                        // Keyed on selectedEmoji, so the choices are recomputed only when the
                        // emoji answer changes, for example after going back and picking another
                        // one.
                        val buttonsSelectionData = remember(selectedEmoji) {
                            // Neutral is used when sentiment buttons are turned off or no emoji
                            // has been chosen yet; otherwise the emoji's sentiment string is
                            // mapped through SentimentKey.fromString.
                            val sentimentKey = when {
                                !useSentimentButtons || selectedEmoji == null -> SentimentKey.Neutral
                                else -> SentimentKey.fromString(selectedEmoji!!.sentiment)
                            }
                            // If no entry exists for the key, the view gets a blank title and no
                            // buttons.
                            predefinedButtonsData.sentiments[sentimentKey]?.let {
                                ButtonsSelectionData(it.title, it.buttons.map { it.text })
                            } ?: ButtonsSelectionData("", emptyList())
                        }
                        ButtonsSelectionView(buttonsSelectionData, onSelection = { selection ->
                            selectedButton = selection // Update the selected button based on the user's interaction
                        })
                    }

                    FeedbackStep.TextInput -> TextInputView(freeFormData, onTextChanged = { text ->
                        enteredText = text
                    })

                    else -> {}
                }
            } else {
                FeedbackExitView(FeedbackExitViewInputData(exitScreenText))
            }
        }

        if(!showExitView) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // The back button appears only from the second step on, so it never drives the
                // index below 0.
                if (currentStepIndex > 0) {
                    KindlyButton(
                        modifier = Modifier
                            .width(100.dp)
                            .height(48.dp),
                        title = backButtonTitle,
                        textColor = Color.Black,
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = Color.White,
                            contentColor = Color.White
                        ),
                        onClick = {
                            if (currentStepIndex > 0) {
                                // Going back keeps every answer, so the earlier step shows with
                                // its state still held here.
                                currentStepIndex--
                            }
                        }
                    )
                } else {
                    // Keeps a slot at the start of the row so that, with SpaceBetween, the forward
                    // button stays at the end on the first step.
                    Spacer(modifier = Modifier.width(80.dp))
                }

                // Despite its name, this flag sets whether the forward (next or submit) button is
                // enabled; it starts false, so a null step leaves it disabled.
                var previousButtonEnabled = false
                when (currentStep) {
                    FeedbackStep.EmojiSelection -> {
                        previousButtonEnabled = selectedEmoji != null
                    }

                    // A null selection, or one whose indices list is empty, keeps the button
                    // disabled, so the user must pick at least one choice.
                    FeedbackStep.ButtonSelection -> {
                        selectedButton?.let {
                            if (it.indices.isNotEmpty()) {
                                previousButtonEnabled = true
                            }
                        }
                    }

                    // Free text is optional, so this step is always enabled, even while
                    // enteredText is still null or empty.
                    FeedbackStep.TextInput -> {
                        previousButtonEnabled = true
                    }

                    else -> {}
                }
                // The last index gets the submit title; with only the emoji step (size 1), index 0
                // is already last, so the first forward press shows the submit title.
                val buttonTitle =
                    if (currentStepIndex == stepsList.size - 1) submitButtonTitle else nextButtonTitle
                KindlyButton(
                    modifier = Modifier
                        .width(100.dp)
                        .height(48.dp),
                    title = buttonTitle,
                    textColor = ColorKindly.getKindlyColor(ItemColor.ColorButtonText),
                    enabled = previousButtonEnabled,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = ColorKindly.getKindlyColor(
                            ItemColor.ColorButtonBackground
                        ),
                        contentColor = Color.White
                    ),
                    onClick = {
                        fireAPI(currentStep)
                        onSubmit(currentStep!!, selectedEmoji, selectedButton, enteredText)
                        if (currentStepIndex < stepsList.size - 1) {
                            // onSubmit has already run for this step with the answers gathered so
                            // far, so the caller hears once per step and not only at the end.
                            currentStepIndex++
                        } else {
                            // Pressing forward on the last step ends the flow by switching to the
                            // exit view; the step index stays where it was.
                            showExitView = true
                        }
                    }
                )
            }
        }
    }
}

/**
 * Chooses the sentiment key the same way as the button step: the parsed sentiment when
 * useSentimentButtons is true, otherwise Neutral. Returns the title and button texts stored for
 * that key, or null when predefinedButtonsData has no entry for it.
 */
fun updateButtonsSelectionDataBasedOnSentiment(
    useSentimentButtons: Boolean,
    predefinedButtonsData: PredefinedButtonsData,
    sentiment: String
): ButtonsSelectionData? {
    val sentimentKey = if (useSentimentButtons) {
        SentimentKey.fromString(sentiment)
    } else {
        SentimentKey.Neutral
    }

    return predefinedButtonsData.sentiments[sentimentKey]?.let {
        ButtonsSelectionData(it.title, it.buttons.map { button -> button.text })
    }
}

fun fireAPI(currentStep: FeedbackStep?) {
    when (currentStep) {
        null -> {}
        FeedbackStep.EmojiSelection -> {}
        FeedbackStep.ButtonSelection -> {}
        FeedbackStep.TextInput -> {}
    }
}
