package unnamed

import androidx.navigation.NavController

/**
 * Navigates to the Give Feedback screen.
 *
 * @param source The feedback source.
 * @param productId Optional: The ID of the book product.
 * @param formatName Optional: The format of the book.
 * @param extra Optional: Additional context.
 */
fun NavController.navigateToFeedback(
    source: String,
    productId: String? = null,
    formatName: String? = null,
    extra: String? = null
) {
    // Null optional values are passed through as null route arguments rather than being left out.
    navigate(
        GiveFeedbackRoute(
            source,
            productId,
            formatName,
            extra
        ),
        navOptions = null
    )
}

/**
 * Builds the feedback arguments: not yet sent, the source and the rate,
 * plus the product and the format when they are given.
 *
 * @return An [ArrayList] of name-value [Pair]s configured for the feedback route.
 */
fun buildFeedbackArgs(route: FeedbackSource, rate: Int, product: Int?, format: String?) = arrayListOf<Pair<String, Any?>>(
    Pair(
        "feedbackSent",
        false
    ),
    Pair(
        "feedbackSource",
        route
    ),
    Pair(
        "feedbackRate",
        rate
    ),
).apply {
    // Product and format are added only when given, so the list holds three to five arguments.
    if (product != null) {
        add(Pair("feedbackProduct", product))
    }
    if (format != null) {
        add(Pair("feedbackFormat", format))
    }
}
