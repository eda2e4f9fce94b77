/*
 * Carries a single title string as input for a feedback exit view.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

data class FeedbackExitViewInputData(
    val title: String
)
