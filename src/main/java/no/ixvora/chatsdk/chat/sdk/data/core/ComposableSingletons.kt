/*
 * Holds the bodies of three navigation destinations as composable lambdas that receive the back
 * stack entry. The first always shows the conversation screen. The second reads the "url"
 * argument, and the third reads the "triggerTypeString" argument. Each of these two skips its work
 * when the argument is absent.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import no.ixvora.chatsdk.chat.presentation.chat.components.ui.WebScreen
import no.ixvora.chatsdk.chat.presentation.feedback.ConversationScreenWrapper
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK

/**
 * Composable contents of the navigation destinations.
 */
internal object ComposableSingletons {
    val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { ConversationScreenWrapper() }
    val `lambda-2`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            backStackEntry.arguments?.getString("url")
                ?.let { encodedUrl ->
                    WebScreen(encodedUrl)
                }
        }
    val `lambda-3`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry ->
            backStackEntry.arguments?.getString("triggerTypeString")
                ?.let { triggerTypeString ->
                    TriggerTypeSDK.valueOf(triggerTypeString)
                }
        }
}
