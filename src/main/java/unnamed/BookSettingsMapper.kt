/*
 * Gathers unrelated top-level helpers that share no state. They map EPUB spine and SMIL network
 * responses, and sort-field responses, into database and UI models. They build a snapping
 * horizontal pager on a LazyRow, parse ids out of URLs, check kotlinx.serialization Json encoders
 * and decoders, score runs in a QR ByteMatrix, and build Moshi wildcard types and proxy-backed
 * annotation instances. The rest clear a cache directory for ProfileInstaller, POST DRM requests
 * with redirects, and validate UTF-8 bytes. In the pager path, HorizontalPager gets its default
 * fling from pagerFlingBehavior and passes it to Pager, which gives it to both the PaddingState
 * and the LazyRow.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.SnapperFlingBehavior
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import com.mirarel.nextory.database.epub.SmilEntity
import com.mirarel.nextory.database.epub.SpineEntity
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.epub.SpineResponse
import com.mirarel.nextory.network.epub.SpineSmilResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import com.squareup.moshi.internal.Util.WildcardTypeImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import com.google.zxing.qrcode.encoder.ByteMatrix
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.StatsDataSource
import androidx.profileinstaller.ProfileInstaller
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.Locale

@JvmField
val emptyArray = arrayOf<KSerializer<*>>()

/**
 * Builds the row key from the book and spine ids, so 42 and "ch1" give "42:ch1". A freshly mapped
 * spine always starts with isDownloaded false.
 */
fun SpineResponse.toSpineEntity(bookId: Long): SpineEntity {
    return SpineEntity(
        packageAndSpineId = "${bookId}:${spineId}",
        spineId = spineId,
        spineHref = spineHref,
        spineUrl = spineUrl,
        spineSize = spineSize,
        spineMimetype = spineMimetype,
        spineOpfRoot = spineOpfRoot,
        spineRenditionLayout = spineRenditionLayout,
        spineStartPercent = spineStartPercent,
        spineStopPercent = spineStopPercent,
        packageId = bookId,
        isDownloaded = false,
        isSpineLinear = spineLinear,
        viewportWidth = spineViewportWidth,
        viewportHeight = spineViewportHeight,
    )
}

/**
 * Finds the format whose id, read as a Long, equals bookId, and wraps it with this product. It
 * returns null when no format matches. The cast assumes formats holds Item2 values.
 */
fun Product.findById(bookId: Long): BookSettings? =
    (this.formats as List<Item2>).find { it.id.toLong() == bookId }?.let { BookSettings(format = it, product = this) }

/**
 * The copy is taken before wrapping, so later changes to this ArrayList do not show through the
 * result.
 */
private fun <T> ArrayList<T>.toUnmodifiableList(): List<T> =
    when (size) {
        0 -> emptyList()
        // A one-element list gets the fixed-size singleton form instead of a copied ArrayList.
        1 -> java.util.Collections.singletonList(first())
        else -> java.util.Collections.unmodifiableList(ArrayList(this))
    }

// Unmodifiable copy that keeps insertion order
private fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> =
    when (size) {
        0 -> emptyMap()
        // A single entry becomes a singletonMap, which keeps no separate copy of the source map.
        1 -> entries.first().let { java.util.Collections.singletonMap(it.key, it.value) }
        else -> java.util.Collections.unmodifiableMap(LinkedHashMap(this))
    }

/**
 * Compares against each enum entry's value string and returns the first match, or null for an
 * unknown string.
 */
private fun fromSortValue(value: String): SortField.Key? =
    SortField.Key.entries.find { it.value == value }

/**
 * Response fields that match no SortField.Key are dropped, so the result can be shorter than the
 * input.
 */
fun List<SortFieldResponse>.toSortFields(): ArrayList<SortFieldEntry> =
    mapNotNullTo(ArrayList()) { from ->
        fromSortValue(from.field)?.let { SortFieldEntry(it, from.default) }
    }

/**
 * Builds one entry per available key and marks only the key that is the selected one. A null list
 * gives an empty result, and a null selection marks nothing. Identity comparison works because
 * enum entries are singletons.
 */
fun markSelectedSortField(
    available: List<SortField.Key>?,
    selected: SortField.Key?,
): ArrayList<SortFieldEntry> =
    (available ?: emptyList()).mapTo(ArrayList(available?.size ?: 0)) { key ->
        SortFieldEntry(key, key === selected)
    }

/**
 * Passing false for initialize loads the class without running its static initializers. Only
 * ClassNotFoundException is turned into null; other linkage errors still propagate.
 */
fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? =
    try {
        Class.forName(fqName, false, loader)
    } catch (e: ClassNotFoundException) {
        null
    }

@Composable
fun HorizontalPager(
    pageCount: Int,
    modifier: Modifier,
    state: PaddingState,
    pageSpacing: Dp,
    contentPadding: PaddingValues,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: FlingBehavior =
        pagerFlingBehavior(
            state = state,
            endContentPadding = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
        ),
    userScrollEnabled: Boolean = true,
    content: @Composable PageTracker.(page: Int) -> Unit,
) {
    // Forwards to Pager unchanged. By default the fling comes from pagerFlingBehavior, built with
    // the end padding measured for left-to-right layout.
    Pager(
        pageCount = pageCount,
        modifier = modifier,
        state = state,
        pageSpacing = pageSpacing,
        flingBehavior = flingBehavior,
        contentPadding = contentPadding,
        userScrollEnabled = userScrollEnabled,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}

@Composable
fun pagerFlingBehavior(
    state: PaddingState,
    endContentPadding: Dp,
): FlingBehavior {
    // Snapper uses the decay spec for free flings and the spring spec for settling on a page.
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    val snapAnimationSpec = SnapperFlingBehaviorDefaults.SpringAnimationSpec
    val lazyListState = state.lazyListState
    // The layout info is rebuilt only when the list state changes, because the snap offset key is
    // constant.
    val layoutInfo = remember(lazyListState, SnapOffsets.Start) {
        LazyListSnapperLayoutInfo(lazyListState, SnapOffsets.Start)
    }
    // This runs on every recomposition, so a new end padding or density reaches the existing
    // layout info without rebuilding the fling behavior. The padding is rounded to whole pixels.
    layoutInfo.endContentPadding = with(LocalDensity.current) { endContentPadding.roundToPx() }
    return remember(layoutInfo, decayAnimationSpec, snapAnimationSpec, SnapperFlingBehaviorDefaults.MaximumFlingDistance) {
        SnapperFlingBehavior(layoutInfo, decayAnimationSpec, snapAnimationSpec, SnapperFlingBehaviorDefaults.MaximumFlingDistance)
    }
}

@Composable
fun Pager(
    pageCount: Int,
    modifier: Modifier,
    state: PaddingState,
    pageSpacing: Dp,
    flingBehavior: FlingBehavior,
    contentPadding: PaddingValues,
    userScrollEnabled: Boolean,
    verticalAlignment: Alignment.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable PageTracker.(page: Int) -> Unit,
) {
    // Rejects negative counts before any effect or layout work starts.
    require(pageCount >= 0) { "pageCount must be >= 0" }

    // The state reads the fling through this provider. Reassigning it on each recomposition keeps
    // the state on the latest fling passed in.
    state.flingBehaviorProvider.value = { flingBehavior }

    LaunchedEffect(pageCount) {
        // When the page count changes, the settled page is clamped to the last valid index, so it
        // cannot point past the end. For example, a state settled on page 9 goes to page 4 when
        // the count drops to 5.
        state.requestScrollToPage(state.settledPage.coerceAtMost(pageCount - 1))
    }
    // Both observers are keyed on state and restart only when a different state object is passed.
    LaunchedEffect(state) {
        state.observeSnapshots()
    }
    LaunchedEffect(state) {
        state.observeScrollProgress()
    }

    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // The two `false` keys stand for the fixed horizontal orientation and the non-reversed layout.
    LaunchedEffect(density, contentPadding, false, layoutDirection, false, state) {
        // Recomputes the state's scroll delta whenever density, padding, direction or the state
        // itself changes.
        state.updateDeltaForContentPadding(density, contentPadding, layoutDirection)
    }

    // A single PageTracker per state serves as the receiver for every page's content lambda.
    val snapshotObserver = remember(state) { PageTracker() }
    // The key is constant, so one consumer is created and reused for all pages.
    val flingConsumer = remember(false) { NestedFlingConsumer(true) }

    LazyRow(
        modifier = modifier,
        state = state.lazyListState,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(pageSpacing, horizontalAlignment),
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        // Each page sits in a Box wired to the shared nested-scroll consumer, so nested scrolling
        // from inside a page passes through it.
        items(pageCount) { page ->
            Box(Modifier.nestedScroll(flingConsumer)) {
                snapshotObserver.content(page)
            }
        }
    }
}

fun productIdFromUrl(url: String?): Long? =
    try {
        val queryParameter = Uri.parse(url).getQueryParameter("productId")
        // A missing parameter or a non-numeric value ends in an exception, which the catch turns
        // into null.
        queryParameter?.toLong()!!
    } catch (e: Exception) {
        null
    }

// Parses the number after the last '-' of the last path segment, or the whole segment when it has none.
fun trailingIdFromUrl(url: String?): Int? {
    try {
        val lastPathSegment = Uri.parse(url).lastPathSegment
        if (lastPathSegment != null) {
            val dashIndex = lastPathSegment.lastIndexOf("-")
            return if (dashIndex == -1) {
                lastPathSegment.toInt()
            } else {
                lastPathSegment.substring(dashIndex + 1).toInt()
            }
        }
    } catch (e: Exception) {
    }
    return null
}

fun Encoder.requireJsonEncoder() {
    (this as? JsonEncoder)
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${this::class}"
        )
}

// Penalty for runs of five or more equal cells, counted along rows or along columns.
fun runPenalty(matrix: ByteMatrix, isHorizontal: Boolean): Int {
    // One function covers both directions. It swaps which dimension is walked outside, and it
    // swaps the index order on the cells.
    val width = matrix.width
    val height = matrix.height
    val outerLimit = if (isHorizontal) height else width
    val innerLimit = if (isHorizontal) width else height
    var penalty = 0
    for (i in 0 until outerLimit) {
        // A starting value of -1 means the first cell opens a new run, or extends the zero count
        // to 1 if the cell itself is -1. Either way the count comes out right.
        var previous: Byte = -1
        var runLength = 0
        for (j in 0 until innerLimit) {
            val cells = matrix.array
            val value = if (isHorizontal) cells[i][j] else cells[j][i]
            if (value == previous) {
                runLength++
            } else {
                if (runLength >= 5) {
                    // Each finished run of n ≥ 5 adds n − 2. A run of 5 adds 3 and a run of 7 adds
                    // 5.
                    penalty += runLength - 2
                }
                runLength = 1
                previous = value
            }
        }
        // This catches a run that reaches the end of the line, since no differing cell follows to
        // close it.
        if (runLength >= 5) {
            penalty += runLength - 2
        }
    }
    return penalty
}

fun Decoder.asJsonDecoder(): JsonDecoder {
    // Returns the same object as a JsonDecoder, or throws with the actual decoder class when
    // another format is in use.
    return (this as? JsonDecoder)
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${this::class}"
        )
}

/**
 * A JsonClassDiscriminator annotation on the descriptor wins. Otherwise the Json instance's
 * configured discriminator is used.
 */
fun SerialDescriptor.classDiscriminator(json: Json): String {
    for (annotation in annotations) {
        if (annotation is JsonClassDiscriminator) {
            return annotation.discriminator
        }
    }
    return json.configuration.classDiscriminator
}

// kotlin-reflect's own TypeIntersectionScope.create (this was a copy of it; the scopes it builds have private constructors).
fun intersectionScopeOf(message: String, types: Collection<KotlinType>): MemberScope =
    TypeIntersectionScope.create(message, types)

@Throws(CloneNotSupportedException::class)
fun wildcardTypeOf(upperBounds: Array<Type>, lowerBounds: Array<Type>): WildcardTypeImpl {
    // Accepts exactly one upper bound and at most one lower bound.
    require(lowerBounds.size <= 1)
    require(upperBounds.size == 1)
    // A lower bound gives the `? super X` form. That form needs its upper bound to be Object and
    // stores the canonical lower bound.
    if (lowerBounds.size == 1) {
        TypeChecks.requireNotPrimitive(lowerBounds[0])
        require(upperBounds[0] === Any::class.java)
        return WildcardTypeImpl(Any::class.java, TypeChecks.canonicalize(lowerBounds[0]))
    }
    // Without a lower bound the result is `? extends X`, with the canonical upper bound and an
    // empty lower-bound array.
    TypeChecks.requireNotPrimitive(upperBounds[0])
    return WildcardTypeImpl(TypeChecks.canonicalize(upperBounds[0]), null)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    // Both values are computed once, on the first call that needs them, and then reused. The hash
    // sums (127 × name hash) xor value hash over the members, in the way
    // java.lang.annotation.Annotation specifies.
    val hashCode by lazy {
        values.entries.sumOf { (name, value) -> (127 * name.hashCode()) xor value.hashCode() }
    }
    val toString by lazy {
        values.entries.joinToString(", ", "@${annotationClass.canonicalName}(", ")") { (name, value) -> "$name=$value" }
    }
    // Every interface call on the proxy lands in this handler and is answered from values, with
    // the method looked up by name.
    val result = Proxy.newProxyInstance(annotationClass.classLoader, arrayOf<Class<*>>(annotationClass)) { _, method, args ->
        when (val name = method.name) {
            "annotationType" -> annotationClass
            "toString" -> toString
            "hashCode" -> hashCode
            else -> when {
                // Equality needs an instance of the same annotation type whose listed methods all
                // return the stored values. Values are compared with ==, so they rely on each
                // value's equals.
                name == "equals" && args != null && args.size == 1 -> {
                    val other = args[0]
                    annotationClass.isInstance(other) && methods.all { values[it.name] == it.invoke(other) }
                }
                // Any other member name answers with its stored value. A name that has no value
                // throws.
                values.containsKey(name) -> values[name]
                else -> throw IllegalStateException("Method is not supported: $method")
            }
        }
    }
    return result as T
}

// Deletes all files below the given directory; the directories themselves are kept.
fun deleteFilesRecursively(file: File): Boolean {
    if (file.isDirectory) {
        // A directory that cannot be listed counts as a failure.
        val files = file.listFiles() ?: return false
        var success = true
        for (child in files) {
            // The recursive call comes first, so after one failure the remaining children are
            // still visited and not skipped by short-circuiting.
            success = deleteFilesRecursively(child) && success
        }
        return success
    }
    // A plain file passed in directly is deleted as well, and the function reports true.
    file.delete()
    return true
}

// Reports 14 when the cache directory was cleared and 15 otherwise.
fun clearCacheDirectory(context: Context, callback: ProfileInstaller.DiagnosticsCallback) {
    val sdkInt = Build.VERSION.SDK_INT
    // Picks the directory by API level. API 34 and up uses the device-protected cache dir, 24 to
    // 33 the device-protected code cache, 23 the code cache, and older levels the cache dir.
    val cacheDir = if (sdkInt >= 34) {
        context.createDeviceProtectedStorageContext().cacheDir
    } else if (sdkInt >= 24) {
        context.createDeviceProtectedStorageContext().codeCacheDir
    } else if (sdkInt == 23) {
        context.codeCacheDir
    } else {
        context.cacheDir
    }
    if (deleteFilesRecursively(cacheDir)) {
        callback.onResultReceived(14, null)
        return
    }
    callback.onResultReceived(15, null)
}

// Posts the body to the url, following up to five 307/308 redirects.
@Throws(MediaDrmCallbackException::class)
fun executePost(
    dataSource: DataSource,
    url: String,
    httpBody: ByteArray?,
    requestProperties: Map<String, String>,
): ByteArray {
    // The stats wrapper records the last URI, headers and byte count, which go into the DRM
    // exception if the request fails.
    val statsSource = StatsDataSource(dataSource)
    val builder = DataSpec.Builder()
    builder.setUri(Uri.parse(url))
    builder.setHttpRequestHeaders(requestProperties)
    builder.setHttpMethod(2)
    builder.setHttpBody(httpBody)
    builder.setFlags(1)
    val dataSpec = builder.build()
    var redirectCount = 0
    var currentSpec = dataSpec
    try {
        // Each pass opens a stream for the current spec and returns the whole body on success. A
        // qualifying redirect starts another pass.
        while (true) {
            val inputStream = DataSourceInputStream(statsSource, currentSpec)
            try {
                return Util.toByteArray(inputStream)
            } catch (e: HttpDataSource.InvalidResponseCodeException) {
                val responseCode = e.responseCode
                var redirectUrl: String? = null
                // A redirect is followed only for 307 or 308 while fewer than five have been
                // taken, and only when a Location header is present. The first Location value is
                // used.
                if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                    val headerFields = e.headerFields
                    if (headerFields != null) {
                        val locations = headerFields["Location"]
                        if (locations != null && locations.isNotEmpty()) {
                            redirectUrl = locations[0]
                        }
                    }
                }
                // Any other error response, including a sixth redirect, is rethrown as is and then
                // wrapped below.
                if (redirectUrl == null) {
                    throw e
                }
                redirectCount++
                val redirectBuilder = currentSpec.buildUpon()
                redirectBuilder.setUri(Uri.parse(redirectUrl))
                currentSpec = redirectBuilder.build()
            } finally {
                // The stream is closed after each attempt, whether it succeeded, redirected or
                // failed.
                Util.closeQuietly(inputStream)
            }
        }
    } catch (e: Exception) {
        // The exception carries the original spec, not the redirected one, along with the stats
        // wrapper's data.
        throw MediaDrmCallbackException(
            dataSpec,
            statsSource.lastOpenedUri!!,
            statsSource.responseHeaders,
            statsSource.bytesRead,
            e,
        )
    }
}

/**
 * Each loader passes the ProductType's type string to the matching ProductsApi call and returns
 * that call's result as is.
 */
fun loadBooks(api: ProductsApi, callback: ProductsCallback): Any? =
    api.loadProducts(ProductType.BOOK.type, callback)

fun createApiClient(context: Context): ApiClient =
    ApiClient(context, null, ApiClient.api, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS)

fun loadMagazines(api: ProductsApi, callback: ProductsCallback): Any? =
    api.loadLatest(ProductType.MAGAZINE.type, callback)

fun loadBookPage(api: ProductsApi, page: Int, callback: PageCallback): Any? =
    api.loadPage(page, ProductType.BOOK.type, callback)

// State of an incomplete two-byte UTF-8 sequence, or -1 when it is malformed.
fun utf8State(first: Int, second: Int): Int {
    // Both bytes must pass the range checks. The second byte is packed above the lead byte in one
    // Int, and any other pair gives -1.
    if (first <= -12 && second <= -65) {
        return first xor (second shl 8)
    }
    return -1
}

// State of the incomplete UTF-8 sequence that starts at index - 1 and runs to limit.
fun utf8StateAt(bytes: ByteArray, index: Int, limit: Int): Int {
    // index points just past the lead byte, and limit − index is the number of bytes present after
    // it, from 0 to 2.
    val first = bytes[index - 1].toInt()
    return when (limit - index) {
        // With only the lead byte present, a lead above -12 is malformed. Otherwise the lead
        // itself is the state.
        0 -> if (first > -12) -1 else first
        1 -> utf8State(first, bytes[index].toInt())
        2 -> {
            val second = bytes[index].toInt()
            val third = bytes[index + 1].toInt()
            // Three bytes are packed with the lead in the low byte, the second above it and the
            // third on top.
            if (first <= -12 && second <= -65 && third <= -65) {
                (third shl 16) xor ((second shl 8) xor first)
            } else {
                -1
            }
        }
        else -> throw AssertionError()
    }
}

fun isNotProvisionedConstructorError(e: Throwable): Boolean =
    Util.SDK_INT == 34 && e is NoSuchMethodError &&
        e.message?.contains("Landroid/media/NotProvisionedException;.<init>(") == true

fun isResourceBusyConstructorError(e: Throwable): Boolean =
    Util.SDK_INT == 34 && e is NoSuchMethodError &&
        e.message?.contains("Landroid/media/ResourceBusyException;.<init>(") == true

fun isFromSource(event: MotionEvent, source: Int): Boolean =
    (event.source and source) == source

// Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of a truncated trailing sequence.
fun validateUtf8(bytes: ByteArray, start: Int, limit: Int): Int {
    var index = start
    // Non-negative signed bytes are single-byte characters. Skipping them first lets a plain input
    // return 0 without entering the decoding loop.
    while (index < limit && bytes[index] >= 0) {
        index++
    }
    if (index >= limit) {
        return 0
    }
    while (index < limit) {
        val next = index + 1
        val first = bytes[index].toInt()
        if (first < 0) {
            // Lead bytes below -32 start two-byte sequences. A lead that is the last byte returns
            // itself as the truncated state.
            if (first < -32) {
                if (next >= limit) {
                    return first
                }
                // Leads below -62 fall through to -1. index is advanced before the continuation
                // check, but a bad continuation still reaches -1.
                if (first >= -62) {
                    index += 2
                    if (bytes[next] <= -65) {
                        continue
                    }
                }
            } else if (first < -16) {
                // Three-byte leads with fewer than two following bytes before limit are handed to
                // utf8StateAt as a truncated sequence.
                if (next >= limit - 1) {
                    return utf8StateAt(bytes, next, limit)
                }
                val thirdIndex = index + 2
                val second = bytes[next].toInt()
                // The second byte must be a continuation. With lead -32 it must also be at least
                // -96, and with lead -19 it must be below -96.
                if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                    index += 3
                    if (bytes[thirdIndex] <= -65) {
                        continue
                    }
                }
            } else {
                // Four-byte leads with fewer than three following bytes return the truncated
                // state.
                if (next >= limit - 2) {
                    return utf8StateAt(bytes, next, limit)
                }
                val thirdIndex = index + 2
                var second = bytes[next].toInt()
                if (second <= -65) {
                    second += 112
                    // Adding 112 and shifting folds the lead and second byte into one test. For
                    // lead -16 and second -112 the sum is 0, so it passes. For lead -16 and second
                    // -128, -16 shr 30 gives -1, so it fails.
                    if ((second + (first shl 28)) shr 30 == 0) {
                        val fourthIndex = index + 3
                        if (bytes[thirdIndex] <= -65) {
                            index += 4
                            if (bytes[fourthIndex] <= -65) {
                                continue
                            }
                        }
                    }
                }
            }
            // Every branch that fails its checks ends here.
            return -1
        }
        index = next
    }
    return 0
}

/**
 * Locale.US keeps a dot as the decimal separator. Alpha is scaled to 0–1 with three decimals, so
 * 0x80FF0000 gives "rgba(255,0,0,0.502)".
 */
fun toRgbaString(color: Int): String =
    String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color) / 255.0,
    )

fun SpineSmilResponse.toSmilEntity(bookId: Long, spine: SpineResponse): SmilEntity {
    val separator = File.separator
    // Empty, "." and ".." segments are dropped, so "../audio/./a.mp3" becomes "audio/a.mp3". The
    // path is then prefixed with the spine id and OPF root.
    val normalizedPath = audioSrc.split(separator)
        .filter { it.isNotEmpty() && it != "." && it != ".." }
        .joinToString(File.separator)
    val spineId = spine.spineId
    val fullPath = "$spineId$separator${spine.spineOpfRoot}$separator$normalizedPath"
    val idParts = textSrc.split("#")
    // The SMIL id adds the part after the last '#' of textSrc, or nothing. Book 7, spine "s1" and
    // "c1.xhtml#p5" give "7:s1:p5".
    val smilId = "$bookId:$spineId:" + (if (idParts.size > 1) idParts.last() else "")
    val spineKey = "$bookId:$spineId"
    return SmilEntity(smilId, spineKey, spine.spineId, bookId, textSrc, fullPath, clipStart, clipEnd, duration)
}

/** Moshi's Util checks, and its WildcardTypeImpl in (upper, lower) form, for wildcardTypeOf. */
private object TypeChecks {
    /**
     * Primitive classes are rejected as bounds. Other types are canonicalized through Moshi's
     * Util.
     */
    fun requireNotPrimitive(type: Type) = require(!(type is Class<*> && type.isPrimitive))
    fun canonicalize(type: Type): Type = com.squareup.moshi.internal.Util.canonicalize(type)
}

/**
 * Wraps the single upper bound and the optional lower bound into the arrays the constructor takes.
 * A null lower bound becomes an empty array.
 */
private fun WildcardTypeImpl(upper: Type, lower: Type?) = WildcardTypeImpl(arrayOf(upper), if (lower == null) arrayOf() else arrayOf(lower))
