package unnamed

/** The tooltips and banners a profile sees once; [key] + "_<profile id>" is the stored flag (TooltipPersistor's keys, in its ordinal order; SettingsSwitchMap's AppFeature names the same). */
enum class PlayerProgressBarKind(val key: String) {
    SaveForLater("saveforlater_tooltip_displayed"),
    SaveForLaterCustomList("saveforlater_customlist_tooltip_displayed"),
    LibraryCustomList("library_customlist_tooltip_displayed"),
    SortAndFilter("sortandfilter_tooltip_displayed"),
    PlayerProgressBar("playerprogressbar_tooltip_displayed"),
    BookmarkWithNotes("bookmarkwithnotes_tooltip_displayed"),
    ReferralBannerSettings("referral_banner_settings_closed"),
}
