/*
 * Runs one image load for AsyncImageController and writes the outcome into its state through
 * updateState. With a preview loader present, the request is prepared as enqueued and handed to
 * loadPreview. Otherwise it is prepared as not enqueued and loaded by the request's own loader. A
 * success becomes a LoadedImageState wrapping the image in a Copied painter. An error becomes an
 * AsyncImageState whose painter exists only when the error carries an image.
 */
package unnamed

class LoadAndApplyRequestCoroutine(
    private val viewModel2: AsyncImageController,
    private val request: LoadRequest
) {
    suspend operator fun invoke() {
        val isLoading = viewModel2.previewLoader

        // A preview loader, when present, handles the request instead of the image loader.
        if (isLoading != null) {
            // The preview loader is cast to ImagePainterLoader to reach loadPreview.
            AsyncImageController.updateState(
                controller = viewModel2,
                result = (isLoading as ImagePainterLoader).loadPreview(
                    imageLoader = request.loader,
                    imageRequest = AsyncImageController.prepareRequest(
                        controller = viewModel2,
                        request = request.imageRequest,
                        enqueued = true
                    )
                )
            )
        } else {
            // Unlike the preview path, the request is prepared with enqueued set to false.
            val ik = AsyncImageController.prepareRequest(
                controller = viewModel2,
                request = request.imageRequest,
                enqueued = false
            )

            when (val loadResult = request.loader.load(ik)) {
                is SuccessResult -> AsyncImageController.updateState(
                    controller = viewModel2,
                    result = LoadedImageState(
                        Copied(
                            image = loadResult.image,
                            context = loadResult.request.context,
                            provider = viewModel2.provider
                        ),
                        loadResult
                    )
                )

                is ErrorResult -> AsyncImageController.updateState(
                    controller = viewModel2,
                    result = AsyncImageState(
                        painter = loadResult.image?.let {
                            // When the error result has no image, the painter is null and the
                            // state holds only the result.
                            Copied(
                                image = it,
                                context = loadResult.request.context,
                                provider = viewModel2.provider
                            )
                        },
                        result = loadResult
                    )
                )
            }
        }
    }
}
