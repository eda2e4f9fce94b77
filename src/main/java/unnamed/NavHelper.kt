package unnamed

import androidx.navigation.NavController

fun NavController.navigateWithTitle(
    title: String,
    number: Int? = null,
    id: String? = null,
    seoTag: String? = null
) {
    // The route's argument order differs from the parameters, with seoTag placed before id.
    navigate(TitleRoute(title, number, seoTag, id))
}
