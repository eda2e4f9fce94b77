package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.models.product.ProductType

fun NavController.navigateToContentList(
    contentType: ProductType,
    title: String,
    categoryId: Int? = null,
) {
    // A missing category is sent as -1, so the route always carries an integer. The content list is the
    // sub-categories screen (ContentListRoute = SubCategoriesRoute: same fields; SubCategoriesViewModel reads that one).
    navigate(SubCategoriesRoute(contentType, title, categoryId ?: -1))
}
