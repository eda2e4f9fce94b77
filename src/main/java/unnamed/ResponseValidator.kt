/*
 * Passes a response to next only when its status is 200–299 or 304.
 */
package unnamed

import coil3.network.HttpException
import coil3.network.NetworkResponse

suspend fun <T> NetworkResponse.validateResponse(next: suspend (NetworkResponse) -> T): T {
    // 200..299 ve 304 (Not Modified) başarı kabul
    val ok = code in 200..299 || code == 304
    // A 404, for example, throws here.
    if (!ok) throw HttpException(this)
    return next(this)
}
