/*
 * Navigates this controller to a profile route built from both arguments.
 */
package unnamed

import androidx.navigation.NavController

fun NavController.navigateToProfile(countryCode: String, profileName: String) {
	this.navigate(
		ProfileRoute2(countryCode, profileName)
	)
}
