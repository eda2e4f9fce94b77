/*
 * Names of the SDK's screens, each used as a navigation route.
 */
package no.ixvora.chatsdk.chat.presentation.navigation

enum class NameScreen {
    MainScreen,
    Settings,
    ImageDetails,
    Download,
    Language,
    WebView,
    FeedbackForm,
}
