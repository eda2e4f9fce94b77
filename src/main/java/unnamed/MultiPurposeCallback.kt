/*
 * Bundles several small callbacks into one object chosen by kind, and also acts as an OkHttp
 * callback that resumes the coroutine continuation stored in extra. Each branch casts target,
 * extra and the argument to the types that branch expects, so building the object with mismatched
 * values fails with a ClassCastException only when that branch runs.
 */
package unnamed

import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class MultiPurposeCallback(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : Function1<Any?, Unit>, Callback {
    override fun invoke(p1: Any?) {
        // Kind 1 expects a MediaId argument, kind 2 ignores it, and every other kind expects a
        // Boolean.
        when (kind) {
            1 -> {
                val mediaId = (p1 as MediaId).mediaId
                target as AudioChaptersViewModel
                target.trackAction(ChapterAction.CHAPTER_SELECTED, mediaId)
                // Seeking happens only when the media id has a numeric third part; the facade
                // does nothing while no controller is connected.
                MediaId.parseThirdPartOrNull(mediaId)?.let { target.audioControlService.seekTo(it.toInt(), 0L) }
                (extra as NavigationActionRef).invoke()
            }
            // runCatching swallows any exception thrown by cancel.
            2 -> runCatching { (target as Call).cancel() }
            // The policy is forwarded only when the argument is true.
            3 -> if (p1 as Boolean) (target as Function1<DownloadPolicy, Unit>).invoke(extra as DownloadPolicy)
            4 -> {
                // The cast only checks the type; the filter is forwarded whether the value is true
                // or false, as is the fallback's item.
                p1 as Boolean
                (target as Function1<FormatFilter, Unit>).invoke(extra as FormatFilter)
            }
            else -> {
                p1 as Boolean
                (target as Function1<SubCategoryItem, Unit>).invoke(extra as SubCategoryItem)
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on a cancelled call leaves the continuation untouched; any other failure
        // resumes it with the IOException.
        if (!call.isCanceled()) { with(extra as CancellableContinuation<Response>) { resumeWithException(e) } }
    }
    override fun onResponse(call: Call, response: Response) { with(extra as CancellableContinuation<Response>) { resume(response) } }
}
