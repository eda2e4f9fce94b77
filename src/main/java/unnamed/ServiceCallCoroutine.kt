/*
 * Casts ctx.service to FileDownloadService, throwing ClassCastException otherwise, and returns its
 * download result.
 */
package unnamed

suspend fun ServiceCallCoroutine(ctx: BannerPreferences, chapterId: String): String {
    return (ctx.service as FileDownloadService).download(chapterId)
}
