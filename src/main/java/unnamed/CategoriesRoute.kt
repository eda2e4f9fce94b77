/*
 * Declares the categories screen route and a NavController helper that navigates to it.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the categories screen. */
@Serializable
@SerialName("com.mirarel.nextory.categories.navigation.CategoriesRoute")
data object CategoriesRoute

/**
 * A null navOptions navigates without extra options.
 */
fun NavController.navigateToCategories(navOptions: NavOptions? = null) {
    navigate(CategoriesRoute, navOptions)
}
