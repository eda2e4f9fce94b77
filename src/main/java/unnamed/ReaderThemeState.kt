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
)
