package unnamed

/**
 * The search screen's state: the active profile's avatar data (SearchStateUpdater), the browse
 * sections (SearchScreenContent) and the layout flags (L1SearchScreenKt).
 */
data class SearchUiState(
    val isMagazineEnabled: Boolean = false,
    val initials: String? = null,
    val color: String? = null,
    val imageUrl: String? = null,
    val avatarThumbUrl: String? = null,
    val isKids: Boolean = false,
    val isExpanded: Boolean = false,
    val characters: List<Any> = emptyList(),
    val themes: EmptyMarker4? = null,
    val state: Int = 0,
    val isBannerVisible: Boolean = false,
    val showBrowseSections: Boolean = false,
    val results: Any? = null,
) {
    companion object {
        /** The profile part of [copy] for Java callers; bits 6-8 of [mask] keep the old flags and lists. */
        @JvmStatic
        fun copy(s: SearchUiState, isMagazineEnabled: Boolean, initials: String?, color: String?, imageUrl: String?, avatarThumbUrl: String?, isKids: Boolean, isExpanded: Boolean, characters: List<Any>?, themes: EmptyMarker4?, mask: Int) =
            s.copy(isMagazineEnabled = isMagazineEnabled, initials = initials, color = color, imageUrl = imageUrl, avatarThumbUrl = avatarThumbUrl, isKids = isKids,
                isExpanded = if (mask and 64 != 0) s.isExpanded else isExpanded,
                characters = if (mask and 128 != 0 || characters == null) s.characters else characters,
                themes = if (mask and 256 != 0) s.themes else themes)
    }
}
