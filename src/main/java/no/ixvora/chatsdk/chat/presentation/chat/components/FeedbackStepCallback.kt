/*
 * Feedback step callback that takes a step, optional emoji and button selections and optional
 * text, and ignores all of them.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.presentation.feedback.FeedbackStep
import no.ixvora.chatsdk.chat.presentation.feedback.views.ButtonSelection
import no.ixvora.chatsdk.chat.presentation.feedback.views.EmojiSelection

internal val FeedbackStepCallback: (FeedbackStep, EmojiSelection?, ButtonSelection?, String?) -> Unit =
    { _, _, _, _ -> }
