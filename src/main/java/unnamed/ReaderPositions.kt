package unnamed

import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlinx.coroutines.CoroutineScope

/* The reader positions ActionDispatcher kinds 2 and 4 read (ReaderSheetContent's chapter index). */

/** A place in the book: the href of its spine document. */
class Locator(val href: String)

/** The loaded book: its number of spine documents (null until known). */
class Publication(val pageCount: Int?)

/** The book and the place each of its spine documents starts at, in reading order. */
class PublicationState(val publication: Publication, val positions: List<Locator>) {
    companion object {
        fun of(chapters: List<PageEntry>) = PublicationState(Publication(chapters.size), chapters.map { Locator(it.spine.href) })
    }
}

object PositionMath {
    /** The index of [locator]'s document among [positions], kept within [pageCount]; 0 when it is not there. */
    fun resolveIndex(locator: Locator, positions: List<Locator>, pageCount: Int): Int =
        positions.indexOfFirst { it.href.substringBefore('#') == locator.href.substringBefore('#') }.coerceIn(0, maxOf(pageCount - 1, 0))
}

/** Goes on to the next chapter of the reader (kind 2: the end-of-chapter action, in the screen's scope). */
fun ReaderFragmentSuspend(fragment: ReaderFragment, completion: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.goToNextChapter()
}
