package unnamed

import androidx.compose.ui.unit.Dp

// The items ActionDispatcher kinds 25, 26 and 28 read.

/** A table-of-contents row (kind 25): its link's title and href ("file.xhtml#anchor"). */
class LinkItem(val link: TocLink)

data class TocLink(val title: String?, val href: String?)

/** A row of a content list handed to its click callback with its index (kind 26). */
interface ContentItem

/** A fixed total width shared by a number of columns (kind 28: size / count). */
class FixedSizeSpec(val size: Dp)

/** Closes the reader's menus in the view model (kind 1, after the screen's menu state is set closed). */
fun ReaderCloseSuspend(model: com.mirarel.nextory.epub.ui.ReaderViewModel, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    model.readerMenuState.value = ReaderMenuState(false, false)
    model.isMenuOpen.value = false
}

/** Fetches the account's profiles and active profile again (kind 15, in the process scope so leaving the car screen does not stop it). */
internal fun ProfileSelectSuspend(model: com.mirarel.nextory.automotive.signin.SelectProfileViewModel, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    model.sessionRepository.refreshActiveProfile()
}
