package unnamed

import androidx.navigation.NavController

/**
 * Navigates to the profile route for this id with no navigation options.
 */
fun NavController.navigateToDetail(profileId: Long) = navigate(ProfileRoute(profileId), null)
