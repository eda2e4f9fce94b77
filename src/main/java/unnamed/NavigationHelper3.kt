/*
 * An extension that navigates any NavController to ProfilesGraph, with no navigation options
 * given.
 */
package unnamed

import androidx.navigation.NavController

fun NavController.navigateToRoot() {
    navigate(ProfilesGraph)
}
