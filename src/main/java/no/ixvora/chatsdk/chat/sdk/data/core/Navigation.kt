/*
 * Holds process-wide navigation state for the chat SDK in one singleton. The host app calls
 * displayChat to start the chat activity, and the Compose code that calls setup builds the
 * navigation graph and stores its controller. Later calls such as displayWebView go through that
 * stored controller, so setup must have run first. Feedback requests do not navigate:
 * showFeedbackForm stores the trigger and callbacks, then sets an observable Compose flag for UI
 * code to react to.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import no.ixvora.chatsdk.chat.presentation.ChatSDKActivity
import no.ixvora.chatsdk.chat.presentation.downloadscreen.DownloadScreen
import no.ixvora.chatsdk.chat.presentation.imagedetails.ImageDetailsScreen
import no.ixvora.chatsdk.chat.presentation.language.LanguageScreen
import no.ixvora.chatsdk.chat.presentation.navigation.NavigationItem
import no.ixvora.chatsdk.chat.presentation.settings.ScreenType
import no.ixvora.chatsdk.chat.presentation.settings.SettingsScreen
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK

internal object Navigation {
    /**
     * Assigned only in setup, so reading it before setup has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    /**
     * displayChat stores the application context here, so the singleton does not keep a reference
     * to the calling activity.
     */
    var context: Context? = null
    
    // For conditional feedback navigation flow
    var showFeedbackSheet = mutableStateOf(false)
    /**
     * Set by showFeedbackForm together with the two callbacks below, and null until that first
     * call.
     */
    var currentTriggerType: TriggerTypeSDK? = null
    var feedbackOnCancel: (() -> Unit)? = null
    var feedbackOnSubmit: ((Any?, Any?, Any?, Any?) -> Unit)? = null

    /**
     * Keeps the application context of the caller after the chat activity starts.
     */
    fun displayChat(context: Context) {
        // Converted to the application context before storing, because this object outlives any
        // single activity.
        this.context = context.applicationContext
        val intent = Intent(context, ChatSDKActivity::class.java)
        context.startActivity(intent)
    }

    fun displayWebView(urlStr: String) {
        // findNode returns null when the route is missing from the graph, and the !! then throws;
        // the node id is needed to pass the url bundle under the key "url".
        navController.navigate(navController.graph.findNode(NavigationItem.WebViewScreen.route)!!.id, bundleOf("url" to urlStr), navOptions {
            launchSingleTop = true
            restoreState = true

            // The stack is popped back to the conversation screen but keeps it, so Back from the
            // web view returns there; launchSingleTop avoids stacking a second web view.
            popUpTo(NavigationItem.Conversation.route) {
                inclusive = false
            }
        })
    }

    @Composable
    fun setup(navController: NavHostController) {
        Navigation.navController = navController
        NavHost(
            navController = navController,
            startDestination = NavigationItem.Conversation.route
        ) {

            // When the imageUrl argument is missing, the let block is skipped and the destination
            // shows nothing.
            composable(
                route = NavigationItem.ImageDetails.route
            ) { backStackEntry ->
                backStackEntry.arguments?.getString("imageUrl")?.let { imageUrl ->
                    ImageDetailsScreen(imageUrl)
                }
            }

            composable(
                route = NavigationItem.SettingsScreen.route
            ) {

                SettingsScreen { type ->
                    when (type) {
                        is ScreenType.Language -> navController.navigate(NavigationItem.LanguageScreen.route)
                        is ScreenType.DownloadLog -> navController.navigate(NavigationItem.DownloadScreen.route)
                    }
                }
            }

            composable(
                route = NavigationItem.DownloadScreen.route
            ) {

                DownloadScreen(navController = navController, startDestination = NavigationItem.SettingsScreen.route)
            }

            composable(
                route = NavigationItem.LanguageScreen.route
            ) {
                LanguageScreen {
                    // Popping to the conversation screen with inclusive false removes both this
                    // screen and settings in one step.
                    navController.popBackStack(NavigationItem.Conversation.route, false)
                }
            }

            composable(
                route = NavigationItem.Conversation.route,
                content = ComposableSingletons.`lambda-1`
            )

            composable(
                route = NavigationItem.WebViewScreen.route,
                content = ComposableSingletons.`lambda-2`
            )

            composable(
                route = NavigationItem.FeedbackForm.route,
                content = ComposableSingletons.`lambda-3`
            )
        }
    }

    /**
     * Shows the feedback form for the given trigger type
     */
    fun showFeedbackForm(
        triggerType: no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK,
        onFeedbackShown: (() -> Unit)? = null,
        onFeedbackDismiss: ((Any?, Any?, Any?, Any?) -> Unit)? = null
    ) {
        android.util.Log.d(TAG, "Show feedback form for trigger type: $triggerType")
        android.util.Log.d(TAG, "TriggerType name: ${triggerType.name}")
        android.util.Log.d(TAG, "TriggerType string: ${triggerType.toString()}")

        currentTriggerType = triggerType
        feedbackOnCancel = onFeedbackShown
        feedbackOnSubmit = onFeedbackDismiss
        // The flag is set last, after the trigger and callbacks are stored, so anything observing
        // it reads the new values.
        showFeedbackSheet.value = true
    }

    private val TAG = "Navigation"
}
