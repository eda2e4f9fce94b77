package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Options that pop the back stack up to and including the current destination
 * @return NavOptions
 */
internal fun NavController.popUpToCurrentOptions() =
    NavOptions
        .Builder()
        .setPopUpTo(currentDestination?.route ?: "", inclusive = true)
        .build()

internal fun NavController.setPreviousResults(
    result: List<Map.Entry<String, Any?>>,
) {
    // Entries are lost without error when there is no previous back stack entry; for duplicate
    // keys the last one wins.
    result.forEach { entry ->
        previousBackStackEntry?.savedStateHandle?.set(entry.key, entry.value)
    }
}
