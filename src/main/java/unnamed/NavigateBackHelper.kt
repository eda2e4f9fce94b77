package unnamed

import androidx.navigation.NavController

/** Opens the book card graph of a product (home and magazine item clicks, IntCallback). */
object NavigateBackHelper {
    @JvmStatic
    fun navigateToBookCardGraph(navController: NavController, productId: Int) {
        navController.navigate(BookCardGraphRoute(productId), null)
    }

    @JvmStatic
    fun navigateBack(navController: NavController, productId: Int) = navigateToBookCardGraph(navController, productId)
}
