package unnamed

import android.content.Context
import coil3.Image
import coil3.request.ImageRequest

/** coil3's ImageRequest.Builder with the data as a property (`data = url` in an apply block). */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null

    fun placeholder(image: Image?) = apply { builder.placeholder(image) }

    fun build(): ImageRequest = builder.data(data).build()
}
