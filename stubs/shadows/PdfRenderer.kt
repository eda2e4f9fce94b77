// Stand-in for android.graphics.pdf.PdfRenderer under Robolectric, whose framework class hands the file to
// pdfium natively (PdfProcessor: ParcelFileDescriptor.detachFd, which the JDK's FileDescriptor cannot
// serve, then PdfDocumentProxy's native calls): not a renderer. A
// Robolectric shadow (named in src/test/resources/robolectric.properties) that reads the page count
// and each page's size (its /MediaBox, else the file's first, else US Letter) from the page objects
// (/Type /Page) written plainly in the PDF file (compressed object streams are not read), and draws a
// page as a white sheet with a grey frame; no text, images or links.
package shadows

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject private lateinit var renderer: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    /** Each page's width and height, in points. */
    internal lateinit var sizes: List<Pair<Int, Int>>

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        val box = Regex("""/MediaBox\s*\[\s*(-?[\d.]+)\s+(-?[\d.]+)\s+(-?[\d.]+)\s+(-?[\d.]+)\s*]""")
        fun size(dict: String) = box.find(dict)?.destructured?.let { (x1, y1, x2, y2) ->
            (x2.toFloat() - x1.toFloat()).toInt() to (y2.toFloat() - y1.toFloat()).toInt()
        }
        val first = size(text) ?: (612 to 792)
        sizes = Regex("""\bobj\b(.*?)\bendobj\b""", RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }
            .filter { Regex("""/Type\s*/Page\b""").containsMatchIn(it) }.map { size(it) ?: first }.toList()
        // As the framework's: a file that is no PDF does not open.
        if (sizes.isEmpty()) throw IOException("file not in a supported document format")
    }

    @Implementation
    protected fun getPageCount(): Int = sizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        require(index in sizes.indices) { "Invalid page index" }
        return PdfRenderer.Page::class.java.getDeclaredConstructor(PdfRenderer::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(renderer, index)
    }

    @Implementation
    protected fun close() = input.close()
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private var index = 0
    private var size = 0 to 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        this.index = index
        size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
    }

    @Implementation
    protected fun getIndex(): Int = index

    @Implementation
    protected fun getWidth(): Int = size.first

    @Implementation
    protected fun getHeight(): Int = size.second

    /** The page's sheet, placed by [transform] (else fitted to the bitmap) within [destClip]. */
    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        val page = RectF(0f, 0f, size.first.toFloat(), size.second.toFloat())
        Canvas(destination).run {
            destClip?.let { clipRect(it) }
            concat(transform ?: Matrix().apply { setRectToRect(page, RectF(0f, 0f, destination.width.toFloat(), destination.height.toFloat()), Matrix.ScaleToFit.FILL) })
            drawRect(page, Paint().apply { color = Color.WHITE })
            drawRect(page, Paint().apply { color = Color.GRAY; style = Paint.Style.STROKE; strokeWidth = 4f })
        }
    }

    @Implementation
    protected fun close() {}
}
