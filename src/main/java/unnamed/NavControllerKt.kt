package unnamed

import androidx.navigation.NavController

/**
 * Navigates to the settings of the profile with this id with no navigation options.
 */
fun NavController.navigateToDetail(profileId: Long) = navigate(ProfileSettingsRoute(profileId), null)
