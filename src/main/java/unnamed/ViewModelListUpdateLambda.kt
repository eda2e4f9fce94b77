package unnamed

import kotlin.Pair

class ViewModelListUpdateLambda(
    private val viewModel: EpubPageFragment
) {
    suspend fun invoke(items: List<ReaderItem>) {
        // Any earlier load is cancelled first, so a new item list always supersedes a load still
        // in progress, even when this call then returns early.
        viewModel.loadJob?.cancel()
        // Nothing is opened while a load is pending or before the web view reports it is
        // initialized; a later call with the flag cleared must retry.
        if (viewModel.loadPending || viewModel.webView?.initialized?.value != true) return

        val webView = viewModel.webView
        if (webView != null) {
            val chapters = viewModel.getChapters()
            val startEnd = viewModel.commonPageViewModel.spineItem?.let {
                Pair(it.start, it.end)
            }
            val lang = viewModel.navArgs.showLocalized
            val isMulti = items.size > 1
            val maxIndex = viewModel.pageCount - 1
            val formattedTitle = viewModel.isSmallScreen()

            val formTitle = MediaItemFactory.run {
                val themeState = viewModel.commonPageViewModel.themeState.value as ThemeState
                buildLabel(themeState, lang, formattedTitle)
            }

            // The sub label is built only for non-localized display; localized display passes an
            // empty string instead.
            val subLabelTxt = if (!lang) {
                val bookmarkCallback = viewModel.commonPageViewModel.bookmarkCallback.value as BookmarkCallback
                SubLabelFormatter.format(bookmarkCallback, viewModel.isSmallScreen(), viewModel.moshi)
            } else ""

            webView.openBook(
                items = items,
                chapters = chapters,
                spineItem = startEnd,
                localized = lang,
                multiTypeConverter = isMulti,
                maxIndex = maxIndex,
                formattedTitle = formTitle,
                bookmarkCallback = subLabelTxt
            )
        }
        // Set even when the web view is null, which blocks every later call until something clears
        // the flag.
        viewModel.loadPending = true
    }
}
