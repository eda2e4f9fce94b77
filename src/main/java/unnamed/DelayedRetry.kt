/*
 * Reruns the image load for the held request, passing attempt 1.
 */
package unnamed

class DelayedRetry(private val session: ImageRequest, private val owner: ImageLoader) {
    suspend fun retry() = owner.loadImage(session = session, attempt = 1)
}
