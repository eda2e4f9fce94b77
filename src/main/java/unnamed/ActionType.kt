package unnamed

/** User action reported with analytics events; alias is the value sent as "nx_action". */
enum class ActionType(val alias: String) {
    SendEmail("send_email"),
    TapOnProductCover("tap_on_product_cover"),
    TapOnHeart("tap_on_heart"),
    TapToConsume("tap_to_consume"),
}
