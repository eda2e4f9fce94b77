package unnamed

/** App events sent through AnalyticsEventLogger.sendEvent (names in the style of the other events). */
sealed class AnalyticsEvent(private val eventName: String, private val params: Map<String, Any?> = emptyMap()) : NamedAttributes {
    override fun getName(): String = eventName
    override fun getAttributes(): Map<String, Any?> = params

    /** The user followed the link of an in-app banner. */
    class ClickedBannerRedirect(bannerName: String) : AnalyticsEvent("nx_clicked_banner_redirect", mapOf("nx_banner_name" to bannerName))

    /** The user opened the system settings from the notification permission prompt. */
    data object DidOpenAppSettings : AnalyticsEvent("nx_did_open_app_settings")

    /** The user declined the system notification permission. */
    data object DidDeclineSystemNotificationsPermission : AnalyticsEvent("nx_did_decline_system_notifications_permission")

    /** The connection is unstable while [source] (the screen shown) is open (InternetStatusCollector). */
    class UnstableInternet(source: String?) : AnalyticsEvent("nx_unstable_internet", mapOf("nx_source" to source))

    /** A link was opened from the logged-out screen (ViewModelFunctionReference 3). */
    data object LoggedOutLinkOpened : AnalyticsEvent("nx_logged_out_link_opened")

    /** The user left the onboarding with back on its first page (OnBoardingScreen). */
    data object ONBOARDING_CLOSED : AnalyticsEvent("nx_onboarding_closed")
}
