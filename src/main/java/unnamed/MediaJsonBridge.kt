/*
 * Bundles several roles picked by constructor: every constructor sets a kind tag, while depth and
 * source hold values for that role, and most methods cast source to the type they need. With a
 * JSON lexer, readElement peeks each token and hands off to readValue, readArray or inline object
 * parsing, moving to heap-based readObject at the 200th nested object. With a visited set,
 * serializeValue and its helpers turn objects into maps, lists and scalars while guarding against
 * cycles and depth. Other instances list media codecs, build media-button intents, page product
 * APIs or set a bottom sheet's state.
 */
package unnamed

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.KeyEvent
import android.view.View
import androidx.media3.session.MediaSessionService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mirarel.nextory.models.product.ProductType
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.util.JsonSerializationUtils
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.net.InetAddress
import java.net.URI
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

class MediaJsonBridge : ViewCommand, CodecListSource, PageLoader {
    /**
     * Role tag fixed per constructor; only loadPage reads it, telling 6 apart from every other
     * value.
     */
    val kind: Int
    /**
     * Role-specific integer: JSON nesting count, maximum visited-set size, MediaCodecList kind,
     * bottom-sheet state, or the first argument to getProducts.
     */
    var depth: Int = 0
    /**
     * Role-specific object that methods cast on use; a cast to the wrong type throws
     * ClassCastException.
     */
    var source: Any? = null

    constructor(depth: Int, productApi: ProductApi) {
        this.kind = 9
        this.depth = depth
        this.source = productApi
    }

    constructor(mediaSessionService: MediaSessionService) {
        this.kind = 2
        this.depth = 0
        this.source = mediaSessionService
    }

    constructor(depth: Int, api: ContentApi) {
        this.kind = 6
        this.depth = depth
        this.source = api
    }

    // The configuration is accepted but not kept
    constructor(configuration: JsonSettings, lexer: JsonTextLexer) {
        this.kind = 4
        this.source = lexer
    }

    // Kind 11 tracks visited objects up to the given depth; other kinds get a byte buffer of that size
    constructor(capacity: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.source = HashSet<Any>()
                this.depth = capacity
            }
            else -> {
                this.source = ByteArray(capacity)
                this.depth = 0
            }
        }
    }

    constructor(depth: Int, segments: Array<Segment>) {
        this.kind = 10
        this.depth = depth
        this.source = segments
    }

    constructor(systemSupported: Boolean, enabled: Boolean, disabled: Boolean) {
        this.kind = 7
        // Any true flag gives 1, which the codec methods pass as MediaCodecList.ALL_CODECS, and
        // all false gives 0, REGULAR_CODECS; source stays null, so the codec array is built on
        // first use.
        this.depth = if (systemSupported || enabled || disabled) 1 else 0
    }

    constructor(obj: Any?, depth: Int, kind: Int) {
        this.kind = kind
        this.source = obj
        this.depth = depth
    }

    constructor(depth: Int, notification: Notification) {
        this.kind = 8
        this.depth = depth
        this.source = notification
    }

    /**
     * Heap-backed copy of readElement's object branch with the same comma checks, but directly
     * nested objects re-enter through callRecursive and so no longer touch depth.
     */
    private suspend fun DeepRecursiveScope<Unit, JsonValue>.readObject(): JsonValue {
        val lexer = source as JsonTextLexer
        var lastToken = lexer.expectToken(TOKEN_BEGIN_OBJECT)
        if (lexer.peekNextToken() == TOKEN_COMMA) {
            lexer.fail("Unexpected leading comma")
        }
        val result = LinkedHashMap<String, JsonValue>()
        while (lexer.canConsumeValue()) {
            val key = lexer.consumeString()
            lexer.expectToken(TOKEN_COLON)
            // Nested objects go through `callRecursive`, so each level of nesting is kept on the
            // heap instead of the thread stack.
            result[key] = if (lexer.peekNextToken() == TOKEN_BEGIN_OBJECT) callRecursive(Unit) else readElement()
            lastToken = lexer.consumeNextToken()
            if (lastToken == TOKEN_COMMA) {
                continue
            }
            if (lastToken != TOKEN_END_OBJECT) {
                lexer.fail("Expected end of the object or comma")
            }
            break
        }
        // BEGIN_OBJECT means no entry was read, as in {}, so only a closing brace is accepted;
        // COMMA means the loop stopped right after a comma, as in {"a":1,}.
        if (lastToken == TOKEN_BEGIN_OBJECT) {
            lexer.expectToken(TOKEN_END_OBJECT)
        } else if (lastToken == TOKEN_COMMA) {
            failTrailingCommaInObject(lexer)
        }
        return JsonObjectValue(result)
    }

    override fun getCodecInfo(index: Int): MediaCodecInfo {
        // A null source means the codec array is not built yet; the first call fills it with depth
        // as the list kind, later calls reuse it, and getCodecCount shares the same fill.
        if (source as Array<MediaCodecInfo>? == null) {
            source = MediaCodecList(depth).codecInfos
        }
        return (source as Array<MediaCodecInfo>)[index]
    }

    /**
     * Needs a MediaSessionService source: the intent targets that service's own class and carries
     * the session URI as data plus a key event for keyCode.
     */
    fun createMediaButtonIntent(media: MediaSessionRef, keyCode: Int): Intent {
        val intent = Intent("android.intent.action.MEDIA_BUTTON")
        val uri = media.sessionImpl().uri
        intent.setData(uri)
        val mediaSessionService = source as MediaSessionService
        intent.setComponent(ComponentName(mediaSessionService, mediaSessionService.javaClass))
        // Action 0 is KeyEvent.ACTION_DOWN, so only a key-down event is attached.
        val keyEvent = KeyEvent(0, keyCode)
        intent.putExtra("android.intent.extra.KEY_EVENT", keyEvent)
        return intent
    }

    /**
     * Keys become strings by toString, so keys with equal strings collide and the later one wins;
     * null values stay null, others go through serializeValue.
     */
    fun sanitizeMap(map: Map<*, *>, iLogger: ILogger): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for (key in map.keys) {
            val value = map[key]
            if (value != null) {
                result[key!!.toString()] = serializeValue(iLogger, value)
            } else {
                result[key!!.toString()] = null
            }
        }
        return result
    }

    override fun isCodecFeatureSupported(feature: String, mimeType: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return codecCapabilities.isFeatureSupported(feature)
    }

    override fun isCodecFeatureRequired(feature: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return codecCapabilities.isFeatureRequired(feature)
    }

    override fun getCodecCount(): Int {
        if (source as Array<MediaCodecInfo>? == null) {
            source = MediaCodecList(depth).codecInfos
        }
        return (source as Array<MediaCodecInfo>).size
    }

    /**
     * Peeks without consuming: string and literal tokens go to readValue, BEGIN_OBJECT is parsed
     * here, BEGIN_LIST goes to readArray, and any other token fails with its description.
     */
    fun readElement(): JsonValue {
        val lexer = source as JsonTextLexer
        val token = lexer.peekNextToken()
        if (token == TOKEN_STRING) {
            return readValue(true)
        }
        if (token == TOKEN_LITERAL) {
            return readValue(false)
        }
        if (token == TOKEN_BEGIN_OBJECT) {
            val element: JsonValue
            // Deeply nested objects switch to a heap-based recursion to avoid stack overflow
            if (++depth != 200) {
                var lastToken = lexer.expectToken(TOKEN_BEGIN_OBJECT)
                if (lexer.peekNextToken() == TOKEN_COMMA) {
                    lexer.fail("Unexpected leading comma")
                }
                val result = LinkedHashMap<String, JsonValue>()
                while (lexer.canConsumeValue()) {
                    val key = lexer.consumeString()
                    lexer.expectToken(TOKEN_COLON)
                    result[key] = readElement()
                    lastToken = lexer.consumeNextToken()
                    if (lastToken == TOKEN_COMMA) {
                        continue
                    }
                    if (lastToken != TOKEN_END_OBJECT) {
                        lexer.fail("Expected end of the object or comma")
                    }
                    break
                }
                if (lastToken == TOKEN_BEGIN_OBJECT) {
                    lexer.expectToken(TOKEN_END_OBJECT)
                } else if (lastToken == TOKEN_COMMA) {
                    failTrailingCommaInObject(lexer)
                }
                element = JsonObjectValue(result)
            } else {
                element = DeepRecursiveFunction<Unit, JsonValue> { readObject() }.invoke(Unit)
            }
            // Decrementing on the way out keeps depth equal to the current nesting, so two sibling
            // top-level objects both see 1 and only the 200th nested object reaches readObject.
            depth--
            return element
        }
        if (token != TOKEN_BEGIN_LIST) {
            lexer.fail("Cannot read Json element because of unexpected " + tokenDescription(token))
        }
        return readArray()
    }

    /**
     * The opening bracket is consumed without a type check; readElement calls this only after
     * peeking BEGIN_LIST.
     */
    fun readArray(): JsonArrayValue {
        val lexer = source as JsonTextLexer
        var lastToken = lexer.consumeNextToken()
        if (lexer.peekNextToken() == TOKEN_COMMA) {
            lexer.fail("Unexpected leading comma")
        }
        val list = ArrayList<JsonValue>()
        while (lexer.canConsumeValue()) {
            list.add(readElement())
            lastToken = lexer.consumeNextToken()
            // END_LIST does not break the loop; it ends once canConsumeValue reports no further
            // value, and any token other than a comma or END_LIST fails at the lexer's current
            // position.
            if (lastToken != TOKEN_COMMA) {
                val isEnd = lastToken == TOKEN_END_LIST
                val position = lexer.currentPosition
                if (!isEnd) {
                    lexer.fail("Expected end of the array or comma", position)
                }
            }
        }
        // As in objects, [] leaves BEGIN_LIST so the closing bracket is required, and [1,] ends on
        // COMMA and fails as a trailing comma.
        if (lastToken == TOKEN_BEGIN_LIST) {
            lexer.expectToken(TOKEN_END_LIST)
        } else if (lastToken == TOKEN_COMMA) {
            failTrailingComma(lexer, "array")
        }
        return JsonArrayValue(list)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun collapseSheet(view: View): Boolean {
        (source as BottomSheetBehavior<*>).setState(depth)
        return true
    }

    /**
     * Kind 6 asks the ContentApi source for magazine products; any other kind treats source as
     * ProductApi, and each branch wraps the response with toResult and then applies its own
     * mapper.
     */
    override suspend fun loadPage(page: Int, pageSize: Int): Any? {
        when (kind) {
            6 -> {
                val type = ProductType.MAGAZINE.type
                val response = (source as ContentApi).getProducts(depth, page, pageSize, type)
                return mapResult(toResult(response, null), ResponseMapper(15))
            }
            else -> {
                val response = (source as ProductApi).getProducts(depth, page, pageSize)
                return mapResult(toResult(response, null), ResultMapper(7))
            }
        }
    }

    /**
     * Only an unquoted literal can become JsonNullValue: null read leniently gives the null value,
     * while a quoted "null" stays a string literal because isString is true.
     */
    fun readValue(isString: Boolean): JsonPrimitiveValue {
        val lexer = source as JsonTextLexer
        val content: String
        if (!isString) {
            content = lexer.consumeStringLenient()
        } else {
            content = lexer.consumeString()
        }
        if (!isString && content == "null") {
            return JsonNullValue
        }
        return JsonLiteralValue(content, isString)
    }

    /**
     * Scalars come back as they are, several JDK types and enums as their toString, atomics
     * unwrapped and calendars as a map; only other objects reach the visited-set logic below.
     */
    fun serializeValue(iLogger: ILogger, obj: Any?): Any? {
        if (obj == null) {
            return null
        } else if (obj is Char) {
            return obj.toString()
        } else if (obj is Number) {
            return obj
        } else if (obj is Boolean) {
            return obj
        } else if (obj is String) {
            return obj
        } else if (obj is Locale) {
            return obj.toString()
        } else if (obj is AtomicIntegerArray) {
            val length = obj.length()
            val list = ArrayList<Any?>(length)
            var i = 0
            while (i < length) {
                list.add(Integer.valueOf(obj.get(i)))
                i = i + 1
            }
            return list
        } else if (obj is AtomicBoolean) {
            return obj.get()
        } else if (obj is URI) {
            return obj.toString()
        } else if (obj is InetAddress) {
            return obj.toString()
        } else if (obj is UUID) {
            return obj.toString()
        } else if (obj is Currency) {
            return obj.toString()
        } else if (obj is Calendar) {
            return JsonSerializationUtils.calendarToMap(obj)
        } else if (obj.javaClass.isEnum) {
            return obj.toString()
        }
        // source is the kind-11 visited set and holds only objects on the current path, since
        // finally removes each one, so only a real cycle lands here.
        val visited = source as HashSet<Any>
        if (visited.contains(obj)) {
            iLogger.e(SentryLevel.INFO, "Cyclic reference detected. Calling toString() on object.")
            return obj.toString()
        }
        visited.add(obj)
        // depth caps path length: with capacity 3, a fourth nested container makes size 4, exceeds
        // 3, is removed at once and rendered by toString.
        if (visited.size > depth) {
            visited.remove(obj)
            iLogger.e(SentryLevel.INFO, "Max depth exceeded. Calling toString() on object.")
            return obj.toString()
        }
        try {
            if (obj.javaClass.isArray) {
                val array = obj as Array<*>
                val list = ArrayList<Any?>()
                var i = 0
                val length = array.size
                while (i < length) {
                    list.add(serializeValue(iLogger, array[i]))
                    i = i + 1
                }
                return list
            } else if (obj is Collection<*>) {
                val list = ArrayList<Any?>()
                for (item in obj) {
                    list.add(serializeValue(iLogger, item))
                }
                return list
            } else if (obj is Map<*, *>) {
                return sanitizeMap(obj, iLogger)
            } else {
                val fields = serializeFields(iLogger, obj)
                // An object with no readable instance fields, such as one holding only static
                // fields, falls back to toString.
                return if (fields.isEmpty()) obj.toString() else fields
            }
        } catch (exception: Exception) {
            iLogger.log(SentryLevel.INFO, "Not serializing object due to throwing sub-path.", exception)
            return null
        } finally {
            visited.remove(obj)
        }
    }

    fun serializeFields(iLogger: ILogger, obj: Any): HashMap<String, Any?> {
        val fields: Array<Field> = obj.javaClass.declaredFields
        val result = HashMap<String, Any?>()
        for (field in fields) {
            // Transient and static fields are left out; a field whose access throws is logged by
            // name and omitted rather than stored as null.
            val skipped =
                (field.modifiers and Modifier.TRANSIENT) == Modifier.TRANSIENT
                || (field.modifiers and Modifier.STATIC) == Modifier.STATIC
            if (!skipped) {
                val name = field.name
                try {
                    field.isAccessible = true
                    val serializedValue = serializeValue(iLogger, field.get(obj))
                    result[name] = serializedValue
                    field.isAccessible = false
                } catch (exception: Exception) {
                    iLogger.e(SentryLevel.INFO, "Cannot access field $name.")
                }
            }
        }
        return result
    }

    private companion object {
        const val TOKEN_LITERAL: Byte = 0
        const val TOKEN_STRING: Byte = 1
        const val TOKEN_COMMA: Byte = 4
        const val TOKEN_COLON: Byte = 5
        const val TOKEN_BEGIN_OBJECT: Byte = 6
        const val TOKEN_END_OBJECT: Byte = 7
        const val TOKEN_BEGIN_LIST: Byte = 8
        const val TOKEN_END_LIST: Byte = 9
    }
}
