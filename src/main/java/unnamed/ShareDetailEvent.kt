package unnamed

/** The share event of a referral (ReferAFriendScreen) share; canReshared goes out as nx_did_send. */
data class ShareDetailEvent(
    val screen: String,
    val productId: Int?,
    val packageName: String?,
    val elementType: EntryType,
    val canReshared: Boolean,
) : NamedAttributes {
    override fun getName(): String = "nx_exp_share"

    override fun getAttributes(): Map<String, Any?> = mapOf(
        "nx_screen" to screen, "nx_product_id" to productId.toString(), "nx_service_type" to packageName,
        "nx_type" to elementType.alias, "nx_did_send" to canReshared,
    )
}
