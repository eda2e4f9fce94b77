package unnamed

/**
 * State of the reader's text settings sheet (SettingsViewModel.settingsState): the font size and
 * family in use and the families to choose from. Default is the state before the settings load:
 * the reader's default size 21, the default family (named "") and no families yet.
 */
data class SettingsDefaults(
    val fontSize: Int,
    val fontFamily: String,
    val fontFamilies: List<FontInfo>,
) {
    companion object {
        val Default = SettingsDefaults(21, "", emptyList())
    }
}
