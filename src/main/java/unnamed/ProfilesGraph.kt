/*
 * Declares the profiles graph's route object with a fixed serial name, plus a NavController helper
 * that opens it.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the profiles navigation graph. */
@Serializable
@SerialName("com.mirarel.nextory.profile.navigation.ProfilesGraph")
data object ProfilesGraph

/**
 * navOptions defaults to null, so a call with no argument navigates with no extra options.
 */
fun NavController.navigateToProfilesGraph(navOptions: NavOptions? = null) {
    navigate(ProfilesGraph, navOptions)
}
