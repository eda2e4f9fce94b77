/*
 * Connects the characters screen to navigation: one function registers a destination keyed by the
 * CharactersRoute type, and the other navigates there by building that route from a title.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.registerComposableRoute(
    windowSizeClass: WindowSizeClass,
    actions: (Any?, Any?) -> Any?,
    action: NavigationActionRef
) {
    composable<CharactersRoute> {
        CharactersRoute(windowSizeClass, actions, action)
    }
}

fun NavController.navigateToCharacters(title: String) {
    this.navigate(CharactersRoute(title))
}
