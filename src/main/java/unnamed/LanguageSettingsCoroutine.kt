package unnamed

import com.mirarel.nextory.profile.filters.LanguageFilterViewModel

// Sends the selected language from the languages settings screen.
internal suspend fun languageSettingsCoroutine(viewModel: LanguageFilterViewModel, callback: LanguageItem) {
    // The label marks this selection as coming from the languages settings screen.
    viewModel.languageRepository.sendSelection(callback, "Settings - Languages")
}
