package unnamed

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.models.person.PersonType
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * kind selects the behaviour of invoke; target and extra must have the types that kind casts them
 * to.
 */
class MultiPurposeCallback(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : Function1<Any?, Unit>, Callback {
    /**
     * Kind 7 dialog handler: i receives dismiss events, c receives destinations to open.
     */
    constructor(i: () -> Unit, c: Function1<Any?, Unit>) : this(7, i, c)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> with(p1 as List<Any>) {
                // Any author in the list makes it an author list, otherwise a narrator list.
                val authors = filterIsInstance<AuthorItem>()
                // One author anywhere in the list picks the author source and type for the whole
                // list.
                val s = if (authors.isNotEmpty()) BookStats(L3Source.Author, PersonType.AUTHOR)
                else BookStats(L3Source.Narrator, PersonType.NARRATOR)

                val source = s.first
                val type = s.second

                // A single person opens that person's product list directly; several are passed on
                // by id with their type.
                if (size == 1) {
                    val title = if (type == PersonType.AUTHOR) "Author list" else "Narrator list"
                    val person = first() as NamedItem
                    val params = listParams(L3ProductItem(source, person.id, person.name, isExplicit = false))
                    (target as ActionRefP).invoke(params.source, params.id, params.title, params.parentId, params.origin, title, params.isExplicit, emptyList())
                } else {
                    (extra as ActionRefB).invoke(type, map { (it as NamedItem).id })
                }
            }
            1 -> {
                val mediaId = (p1 as MediaId).mediaId
                target as AudioChaptersViewModel
                target.trackAction(ChapterEvent.CHAPTER_SELECTED, mediaId)
                // Seeking happens only when the media id has a numeric third part and a controller
                // exists; the chapter event, navigation emit and extra callback run either way.
                val n = MediaId.parseThirdPartOrNull(mediaId)
                if (n != null) {
                    val i = n.toInt()
                    val browser = target.audioControlService.playerService
                    browser.mediaController?.let {
                        it.seekTo(i, 0L)
                        browser.refreshEvents.tryEmit(Unit)
                    }
                }
                target.viewModelScope.launch {
                    target.gotoChapterAction.emit(Unit)
                }
                (extra as NavigationActionRef).invoke()
            }
            // Exceptions thrown by cancel are swallowed.
            2 -> runCatching { (target as Call).cancel() }
            // The data policy is applied only when p1 is true.
            3 -> if (p1 as Boolean) (target as Function1<DownloadPolicy, Unit>).invoke(extra as DownloadPolicy)
            4 -> {
                // The cast only checks that p1 is a Boolean; the filter is applied for either
                // value.
                p1 as Boolean
                (target as Function1<FormatFilter, Unit>).invoke(extra as FormatFilter)
            }
            5 -> {
                when (p1 as NavigationEvent) {
                    is PermissionRationaleState -> (target as () -> Unit).invoke()
                    NavigationEventDismiss -> {
                        (extra as ActionDispatcher2).invoke()
                        (target as () -> Unit).invoke()
                    }
                }
            }
            6 -> (target as BinaryMerger).merge(extra as MergeValue, p1 as MergeValue)
            7 -> {
                when (val event = p1 as DialogNavigation) {
                    is DismissDialog -> (target as () -> Unit).invoke()
                    is OpenDestination -> (extra as Function1<Any?, Unit>).invoke(event.destination)
                }
            }
            else -> {
                // As in kind 4, the subcategory is passed on whether p1 is true or false.
                p1 as Boolean
                (target as Function1<SubCategoryItem, Unit>).invoke(extra as SubCategoryItem)
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure after cancellation does not resume the continuation; the cancelling side
        // handles it.
        if (!call.isCanceled()) { with(extra as CancellableContinuation<Response>) { resumeWithException(e) } }
    }
    override fun onResponse(call: Call, response: Response) { with(extra as CancellableContinuation<Response>) { resume(response) } }
}
