package unnamed

import androidx.navigation.NavController

/**
 * Navigates to the profile editor for this id with no navigation options.
 */
fun NavController.navigateToDetail(profileId: Long) = navigate(EditProfileRoute(profileId), null)
