package com.mirarel.nextory.epub.ui.settings

import unnamed.BookmarkCallback
import unnamed.FontInfo
import unnamed.ReaderTheme

/** The reader settings dialog's state (SettingsViewModel.viewState): a loader until the stored settings arrive. */
sealed interface SettingsViewState {
    object Loading : SettingsViewState
    data class Success(val fonts: List<FontInfo>, val settings: Settings) : SettingsViewState
}

/** The values the dialog shows: font size, reader theme, page margin and the chosen font's name. */
data class Settings(val fontSize: Int, val theme: ReaderTheme, val margin: BookmarkCallback, val fontName: String)
