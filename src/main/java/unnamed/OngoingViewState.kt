package unnamed

import com.mirarel.nextory.library.models.LibraryList
import com.mirarel.nextory.models.library.LibraryListType

/**
 * The "reading now" list as the home and library screens show it. Callers read it as a whole
 * ([entry], [state], [section], [data] are the state itself) and by its list's fields.
 */
class OngoingViewState(@JvmField val item: LibraryList) {
    @JvmField val id: String = item.id
    @JvmField val listType: LibraryListType = item.type
    @JvmField val title: String = item.name
    @JvmField val count: Int = item.bookCount
    @JvmField val entry: OngoingViewState = this
    @JvmField val state: OngoingViewState = this
    @JvmField val section: OngoingViewState = this
    @JvmField val data: OngoingViewState = this
}
