package unnamed

import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.IOException

// ChatRepository's merged roles (c1): the library types are absent or not public.

/** The stream-extractor role (Media3's bundled extractors adapter); nothing calls it through this type. */
interface ProgressiveExtractor

/** Play Billing's connection listener. */
interface BillingStateListener {
    fun onBillingSetupFinished(billingResult: BillingSetupResult)

    fun onBillingServiceDisconnected()
}

/** Play Billing's result: 0 is OK. */
data class BillingSetupResult(val responseCode: Int, val debugMessage: String)

/** Glide's image reader: decodes a source and reads its header. */
interface BitmapImageReader {
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?

    fun stopGrowingBuffers()

    @Throws(IOException::class)
    fun getImageType(): ImageType

    @Throws(IOException::class)
    fun getOrientation(): Int
}

/** The keyboard's committed content (InputContentInfoCompat's implementation). */
interface ContentInfoImpl {
    fun getInputContentInfo(): Any?

    fun getDescription(): ClipDescription?

    fun getContentUri(): Uri?

    fun requestPermission()

    fun getLinkUri(): Uri?
}

/** An error-resuming completable: [resumeFunction] gives the source to go on with. */
class ResumeNextOperator(@JvmField val resumeFunction: io.reactivex.functions.Function<Throwable, io.reactivex.CompletableSource>?)
