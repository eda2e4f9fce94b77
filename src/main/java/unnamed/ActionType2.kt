package unnamed

/**
 * What the user did with a product in a list, as reported to analytics under [alias].
 */
enum class ActionType2(val alias: String) {
    TapOnProductCover("TapOnProductCover"),
    TapOnHeart("TapOnHeart"),
    TapOnNotifyMe("TapOnNotifyMe"),
    TapToComplete("TapToComplete"),
    TapToConsume("TapToConsume"),
    SendEmail("SendEmail")
}
