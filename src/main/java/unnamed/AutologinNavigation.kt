/*
 * Defines a NavController extension that navigates to the autologin route with both tokens.
 */
package unnamed

import androidx.navigation.NavController

fun NavController.navigateToAutologin(externalTransactionToken: String, autologinToken: String) {
	navigate(route = AutologinRoute(externalTransactionToken, autologinToken), navOptions = null)
}
