/*
 * Maps each screen to its route string, taken from the NameScreen entry's name. FeedbackForm alone
 * takes an argument. Its route is a pattern with a {triggerTypeString} placeholder.
 */
package no.ixvora.chatsdk.chat.presentation.navigation

sealed class NavigationItem(val route: String) {
    object Conversation : NavigationItem(NameScreen.MainScreen.name)
    object SettingsScreen : NavigationItem(NameScreen.Settings.name)
    object ImageDetails : NavigationItem(NameScreen.ImageDetails.name)
    object DownloadScreen : NavigationItem(NameScreen.Download.name)
    object LanguageScreen : NavigationItem(NameScreen.Language.name)
    object WebViewScreen : NavigationItem(NameScreen.WebView.name)
    object FeedbackForm : NavigationItem("${NameScreen.FeedbackForm}/{triggerTypeString}") {
        /**
         * Fills the placeholder, for example createRoute("rating") gives "FeedbackForm/rating".
         */
        fun createRoute(triggerTypeString: String) = "${NameScreen.FeedbackForm}/$triggerTypeString"
    }
}
