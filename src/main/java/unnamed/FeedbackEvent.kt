package unnamed

/** Analytics event sent when the give-feedback sheet closes (event and attribute names). */
class FeedbackEvent(rating: Int, comment: String, submitted: Boolean, productId: Int?, source: FeedbackSource) : NamedAttributes {
    private val attrs = mapOf(
        "nx_rating" to rating,
        "nx_comment" to comment,
        "nx_submitted" to submitted,
        "nx_product_id" to productId,
        "nx_source" to source.alias,
    )

    override fun getName(): String = "nx_give_feedback"

    override fun getAttributes(): Map<*, *> = attrs
}
