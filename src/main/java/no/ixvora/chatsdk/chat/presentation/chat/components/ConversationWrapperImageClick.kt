/*
 * Opens the image details screen, then stores the clicked url as the "imageUrl" argument of the
 * new back stack entry.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.presentation.navigation.NavigationItem
import no.ixvora.chatsdk.chat.sdk.data.core.Navigation

internal object ConversationWrapperImageClick : Function1<String, Unit> {
    override fun invoke(url: String) {
        Navigation.navController.navigate(NavigationItem.ImageDetails.route)
        // Runs after navigate, so the current entry is the details screen.
        Navigation.navController.currentBackStackEntry?.arguments?.putString("imageUrl", url)
    }
}
