/*
 * Suspends the caller while a listener holding its continuation is attached to the task built from
 * the request's source.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AwaitRequestLambda(
    context: Context,
    request: PdfDocumentSource
) {
    suspendCancellableCoroutine { continuation ->
        ENCODE_THUMBNAILS.create(context, request.source).addListener(
            ImageResult(continuation, 1)
        )
    }
}
