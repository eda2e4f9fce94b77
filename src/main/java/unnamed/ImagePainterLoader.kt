package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Executes the request and wraps the resulting image, converted to a painter
 * with the default filter quality, together with the result.
 */
object ImagePainterLoader : ImageLoader {

    /**
     * An error result may have no image, in which case the error state carries a null painter.
     */
    override suspend fun load(
        fileRepository: FileRepository,
        request: ImageRequest
    ): Any {
        val result = fileRepository.load(request)
        // The when is exhaustive with no else, so a new result subtype will not compile until it
        // is handled here.
        return when (result) {
            is SuccessImageResult -> AsyncImageState(
                result.image.toPainter(request.context, DrawScope.DefaultFilterQuality),
                result
            )
            is ErrorImageResult -> ErrorImageState(
                result.image?.toPainter(request.context, DrawScope.DefaultFilterQuality),
                result
            )
        }
    }
}
