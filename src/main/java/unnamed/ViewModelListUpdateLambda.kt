package unnamed

import com.squareup.moshi.Moshi
import kotlin.Pair
import org.json.JSONArray
import org.json.JSONObject

class ViewModelListUpdateLambda(
    private val fragment: EpubPageFragment
) {
    suspend fun invoke(items: List<String>) {
        // Any earlier load is cancelled first, so a new item list always supersedes a load still
        // in progress, even when this call then returns early.
        fragment.loadJob?.cancel()
        // Nothing is opened while a load is pending or before the web view reports it is
        // initialized; a later call with the flag cleared must retry.
        if (fragment.loadPending || fragment.webView?.initialized?.value != true) return

        val webView = fragment.webView
        if (webView != null) {
            val chapters = fragment.chapters
            // The page's size for a fixed-layout spread: the spine's viewport.
            val startEnd = fragment.commonPageViewModel.currentSpineItem?.let {
                Pair(it.viewportWidth, it.viewportHeight)
            }
            val lang = fragment.navArgs.isFixedLayout
            val isMulti = items.size > 1
            val maxIndex = fragment.pageCount - 1

            val formTitle = buildLabel(fragment.commonPageViewModel.uiState.value, lang)

            // The insets are built only for reflowable pages; a fixed-layout page passes an empty
            // string instead.
            val subLabelTxt = if (!lang) {
                val bookmarkCallback = fragment.commonPageViewModel.bookmarkCallback.value
                SubLabelFormatter.format(bookmarkCallback, fragment.isSmallScreen(), fragment.moshi)
            } else ""

            webView.openBook(items, chapters, startEnd, lang, isMulti, maxIndex, formTitle, subLabelTxt)
        }
        // Set even when the web view is null, which blocks every later call until something clears
        // the flag.
        fragment.loadPending = true
    }
}

/**
 * The page's theme for its script: the reader theme's name and font size, one object for a
 * fixed-layout page and a list of it for a reflowable one, as openBook reads them (the
 * page's script is not in the tree).
 */
internal fun buildLabel(state: ReaderThemeState, fixedLayout: Boolean): String {
    val theme = JSONObject().put("theme", state.theme.themeName).put("font-size", "${state.fontSize}px")
    return if (fixedLayout) theme.toString() else JSONArray().put(theme).toString()
}

/** The page's insets for its script: the book settings' margin size (as above). */
private object SubLabelFormatter {
    fun format(padding: BookmarkCallback, smallScreen: Boolean, moshi: Moshi): String =
        moshi.adapter(Map::class.java).toJson(mapOf("padding" to padding.value, "isSmallScreen" to smallScreen))
}
