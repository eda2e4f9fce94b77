package unnamed

/**
 * Text settings of a reader page (CommonPageViewModel.uiState): font size, theme and the font
 * families, null while they load.
 */
data class ReaderThemeState(
    val fontSize: Int,
    val theme: ReaderTheme,
    val fontFamilies: List<FontInfo>?,
    val isLoading: Boolean,
) {
    /** Nothing is saved on pause before the settings are read. */
    val skipSaveOnPause: Boolean get() = isLoading

    /** What places the text on the page: a change relays it out. */
    val pagePosition get() = fontSize to fontFamilies
}
