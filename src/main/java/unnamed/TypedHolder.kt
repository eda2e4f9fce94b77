/*
 * Pairs one untyped delegate with an integer kind, and most methods cast delegate to the single
 * type they need. As a result, a holder only serves the methods that match the constructor that
 * built it. The secondary constructors choose that pair. API clients for the AI librarian, avatars
 * and paging are called through ResultUnwrapper, and a CodedOutputStream gets the protobuf field
 * writers. Audio attribute builders, ContentInfo builders and values, menu and toolbar callbacks,
 * window insets and a preferences store each have their own methods. A method whose cast does not
 * match the delegate throws at the cast. The companion caches one lazily created,
 * preferences-backed instance.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassifier

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.car.app.model.CarIcon
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.IconCompat

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.mirarel.nextory.network.ailibrarian.AiLibrarianFeedbackBody
import com.mirarel.nextory.network.ailibrarian.AiLibrarianResponse
import com.mirarel.nextory.network.ailibrarian.AiLibrarianSessionBody
import com.mirarel.nextory.network.ailibrarian.AiLibrarianSessionResponse
import com.mirarel.nextory.network.ailibrarian.ConversationStartersResponse
import com.mirarel.nextory.network.avatar.AvatarsResponse

import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONException
import com.google.protobuf.CodedOutputStream

/**
 * The kind is fixed at construction, but delegate is a var, so a later reassignment changes which
 * methods still work.
 */
class TypedHolder(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int
) :
    SubMenuCallback,
    MenuModeCallback,
    TextSuperCaller,
    InsetsListener,
    ServiceBindingCallbacks,
    MenuHoverListener,
    ProgressCallback,
    CompletionObserver,
    ContentBuilderCompat,
    ContentCompat,
    PageLoader {
    /**
     * Only kind 11 (an AtomicLong counter, used by onTick) and kind 13 (an
     * AudioAttributes.Builder, used by setUsage and buildAudioAttributes) get a delegate here.
     * Every other kind leaves delegate null, so any method that casts it fails.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            11 -> this.delegate = AtomicLong()
            13 -> this.delegate = AudioAttributes.Builder()
            else -> {}
        }
    }

    /**
     * Kind 0 wraps a PreferencesStore. It reads the stored default account name and, if there is
     * one, the sign-in options JSON kept under that name's prefixed key, and parses it with
     * GoogleSignInOptions.zab. A JSONException is swallowed, so malformed stored JSON never makes
     * construction fail.
     */
    constructor(context: Context) : this(PreferencesStore.open(context), 0) {
        val store = delegate as PreferencesStore
        store.getSavedDefaultAccount()
        val accountName = store.getString("defaultGoogleSignInAccount")
        // TextUtils.isEmpty is true for both null and "", so the options lookup runs only when an
        // account name was actually saved.
        if (!TextUtils.isEmpty(accountName)) {
            val optionsJson = store.getString(PreferencesStore.prefixedKey("googleSignInOptions", accountName))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.zab(optionsJson)
                } catch (_: JSONException) {
                }
            }
        }

    }

    /**
     * Kinds 17, 23 and 6 hold the avatar, paging and AI librarian API clients, used by
     * fetchAvatars, loadPage and the chat methods respectively.
     */
    constructor(value: AvatarsApi) : this(value as Any?, 17)

    constructor(value: PagingApi) : this(value as Any?, 23)

    constructor(value: AiLibrarianApi) : this(value as Any?, 6)

    /**
     * Builds the final AudioAttributes at once and stores it under kind 12. This kind therefore
     * holds no builder, and setUsage or buildAudioAttributes would fail on it.
     */
    constructor(value: PlayerAudioAttributes) : this(
        AudioAttributes.Builder()
            .setContentType(value.contentType)
            .setFlags(value.flags)
            .setUsage(value.usage)
            .also {
                // The capture-policy setter exists only from API 29 and the spatialization setter
                // only from API 32, so on older devices those two values are dropped.
                if (BuildInfo.sdkInt >= 29) {
                    AudioAttributesApi29.setAllowedCapturePolicy(
                        it,
                        (value).allowedCapturePolicy
                    )
                }
                if (BuildInfo.sdkInt >= 32) {
                    AudioAttributesApi32.setSpatializationBehavior(
                        it,
                        (value).spatializationBehavior
                    )
                }
            }
            .build(),
        12
    )

    /**
     * The stream's wrapper is pointed back at this holder. writeGroup and writeMessageField hand
     * output.wrapper to MessageSchema.writeTo, so nested fields are written through these same
     * methods.
     */
    constructor(value: CodedOutputStream) : this(value as Any?, 24) {
        ProtoChecks.checkNotNull(value, "output")
        value.wrapper = this
    }

    constructor(value: ContentInfo) : this(value as Any?, 28)


    /**
     * Kind 27 holds a ContentInfo builder, which setFlags, setLinkUri, setExtras and build use.
     */
    constructor(value: ClipData, source: Int) : this(
        ContentInfoBuilders.newBuilder(value, source),
        27
    )

    fun getHeldValue(): HeldValue {
        return delegate as HeldValue
    }

    /**
     * Synchronized on this holder, so concurrent callers obtain the keyset one at a time. A
     * GeneralSecurityException from obtain propagates unchanged.
     */
    @Throws(GeneralSecurityException::class)
    @Synchronized
    fun getKeyset(): KeysetSource {
        return (delegate as KeysetSource).obtain()
    }

    fun getTextClassifier(): TextClassifier {
        return AudioSession.`access$501`(delegate as AudioSession)
    }

    fun getSerializable(): Any {
        return delegate as Serializable
    }

    /**
     * The raw API result goes through ResultUnwrapper.toOutcome and is unwrapped by getOrThrow.
     * The value is then cast to ConversationStartersResponse, so any other value throws
     * ClassCastException.
     */
    suspend fun fetchConversationStarters(): List<*> {
        val libApi = delegate as AiLibrarianApi
        val end = ResultUnwrapper.toOutcome(
            libApi.getConversationStarters(),
            null
        )
        val response = ResultUnwrapper.getOrThrow(end) as ConversationStartersResponse
        return response.conversations
    }

    /**
     * Sends the message with the session's id, profile id and agent engine id. Suggestions that
     * StringUtils.isBlank rejects are filtered out, and each recommendation is copied into a
     * Recommendation with its bookId, title and reason, keeping the original order.
     */
    suspend fun sendMessage(session: ChatSession, message: String): ChatResponse {
        val apiObj = this.delegate as AiLibrarianApi
        val endResult: Any = ResultUnwrapper.toOutcome(
            apiObj.sendQuery(session.sessionId, session.profileId, message, session.agentEngineId),
            null
        )
        val unwrapped = ResultUnwrapper.getOrThrow(endResult) as AiLibrarianResponse
        val filteredMessages = unwrapped.suggestions.filter { !StringUtils.isBlank(it) }
        val recommendations = unwrapped.recommendations.map { rec -> Recommendation(rec.bookId, rec.title, rec.reason) }
        return ChatResponse(unwrapped.answer, unwrapped.responseId, recommendations, filteredMessages)
    }

    /**
     * The body takes profileId, sessionId and agentEngineId, then the two question and answer
     * pairs, in that order. The result is only passed through getOrThrow, and nothing is returned.
     */
    suspend fun sendFeedback(data: ServiceRequest, session: ChatSession) {
        val body = AiLibrarianFeedbackBody(
            session.profileId,
            session.sessionId,
            session.agentEngineId,
            data.question1,
            data.answer1,
            data.question2,
            data.answer2
        )
        val api = delegate as AiLibrarianApi
        val result = ResultUnwrapper.toOutcome(
            api.sendFeedback(body),
            null
        )
        ResultUnwrapper.getOrThrow(result)
    }

    /**
     * This method and the three setters below pass the delegate, cast to AudioSession, as the
     * first argument of the matching AudioSession static accessor.
     */
    fun setTextClassifierRange(start: Int, end: Int, packed: Int, token: Int) {
        AudioSession.`access$601`(delegate as AudioSession, start, end, packed, token)
    }

    fun setInts(ints: IntArray, value: Int) {
        val audioSession = delegate as AudioSession
        AudioSession.`access$701`(audioSession, ints, value)
    }

    fun setIntValue(value: Int) {
        AudioSession.`access$801`(delegate as AudioSession, value)
    }

    fun setClassifier(classifier: TextClassifier) {
        AudioSession.`access$901`(delegate as AudioSession, classifier)
    }

    /**
     * A usage of 16 is passed to the builder as 12, and every other value is passed unchanged. For
     * example, setUsage(16) stores 12 while setUsage(5) stores 5. It returns this so calls can be
     * chained before buildAudioAttributes.
     */
    fun setUsage(value: Int): TypedHolder {
        val mapped = if (value == 16) 12 else value
        (delegate as AudioAttributes.Builder).setUsage(mapped)
        return this
    }

    fun setUsageCompat(value: Int): TypedHolder {
        return setUsage(value)
    }

    /**
     * The ChatSession is built entirely from the response, including its profileId, rather than
     * from the argument. sendMessage, sendFeedback and sendSessionEvent all expect a session
     * obtained this way.
     */
    suspend fun openSession(profileId: Long): ChatSession {
        val apiObj = this.delegate as AiLibrarianApi
        val endResult: Any = ResultUnwrapper.toOutcome(
            apiObj.createSession(AiLibrarianSessionBody(profileId)),
            null
        )
        val response = ResultUnwrapper.getOrThrow(endResult) as AiLibrarianSessionResponse
        return ChatSession(response.sessionId, response.profileId, response.agentEngineId)
    }

    /**
     * A null icon, or one whose type is not 1, passes without any check. Otherwise the backing
     * IconCompat type must appear in the delegate IntArray. With EMPTY's array {1, 2}, type 2
     * returns and type 4 throws "not allowed" before the URI scheme check is ever reached.
     */
    fun validateCustomIcon(value: CarIcon?) {
        if (value != null && value.getType() == 1) {
            val iconCompat: IconCompat =
                value.getIcon() ?: throw IllegalStateException("Custom icon does not have a backing IconCompat")
            val type = iconCompat.getType()
            val allowed = delegate as IntArray
            for (i in allowed) {
                if (type == i) {
                    // A URI-typed icon (type 4) must also use the content scheme, compared without
                    // case. A null scheme fails equals and throws.
                    if (type == 4 && !"content".equals(iconCompat.getUri().getScheme(), ignoreCase = true)) {
                        throw IllegalArgumentException("Unsupported URI scheme for: $iconCompat")
                    }
                    return
                }
            }
            throw IllegalArgumentException(MiscUtils.concatIntString(type, "Custom icon type is not allowed: "))
        }
    }

    /**
     * These getters read attribute values through AudioSession accessors, so they require an
     * AudioSession delegate.
     */
    fun getAttributeUsage(): Int {
        return AudioSession.`access$001`(delegate as AudioSession)
    }

    fun getAttributeFlags(): Int {
        return AudioSession.`access$101`(delegate as AudioSession)
    }

    fun getAttributeContentType(): Int {
        return AudioSession.`access$201`(delegate as AudioSession)
    }

    fun getAttributeIds(): IntArray {
        return AudioSession.`access$301`(delegate as AudioSession)
    }

    fun getAttributeSource(): Int {
        return AudioSession.`access$401`(delegate as AudioSession)
    }

    /**
     * Each response avatar becomes an Avatar with its id, image and thumbnail, in the same order.
     * An empty response yields an empty list.
     */
    suspend fun fetchAvatars(): List<Avatar> {
        val api = delegate as AvatarsApi
        val result = ResultUnwrapper.toOutcome(
            api.fetchAvatars(),
            null
        )
        val response = ResultUnwrapper.getOrThrow(result) as AvatarsResponse
        val avatars = response.avatars
        return avatars.map { Avatar(it.id, it.avatar, it.avatarThumbnail) }
    }

    /**
     * Wire type 0 (varint). The single raw byte 1 or 0 is already a complete one-byte varint.
     */
    fun writeBool(field: Int, value: Boolean) {
        val output = delegate as CodedOutputStream
        output.writeTag(field, 0)
        output.writeRawByte((if (value) 1 else 0).toByte())
    }

    /**
     * Length-delimited layout of tag, byte count varint, then raw bytes. For 3 bytes in field 5
     * this gives tag 42 (5 shl 3 or 2), then 3, then the bytes copied from the literal's offset.
     * Any ByteSequence that is not LiteralBytes fails the cast.
     */
    fun writeMessage(field: Int, value: ByteSequence) {
        val output = delegate as CodedOutputStream
        output.writeTag(field, 2)
        output.writeUInt32NoTag(value.size())
        val literal = value as LiteralBytes
        val offset = literal.getOffsetIntoBytes()
        val length = literal.size()
        output.writeRawBytes(literal.bytes, offset, length)
    }

    /**
     * The argument order is value then field, unlike most writers here. The raw IEEE bits are
     * written as a fixed64, so NaN payloads are kept.
     */
    fun writeDouble(value: Double, field: Int) {
        val output = delegate as CodedOutputStream
        output.writeFixed64(field, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Writes a varint after a wire-type-0 tag. writeInt32NoTag sign-extends negatives, so -1 takes
     * 10 bytes.
     */
    fun writeInt32(field: Int, value: Int) {
        val output = delegate as CodedOutputStream
        output.writeTag(field, 0)
        output.writeInt32NoTag(value)
    }

    fun writeFixed32(field: Int, value: Int) {
        (delegate as CodedOutputStream).writeFixed32(field, value)
    }

    fun writeFixed64(field: Int, value: Long) {
        (delegate as CodedOutputStream).writeFixed64(field, value)
    }

    /**
     * As with writeDouble, the value comes first. The float's raw bits go into a fixed32 field.
     */
    fun writeFloat(value: Float, field: Int) {
        val output = delegate as CodedOutputStream
        output.writeFixed32(field, java.lang.Float.floatToRawIntBits(value))
    }

    /**
     * Writes the start-group tag (wire type 3), lets the schema write the body through this
     * holder, and closes with the end-group tag (wire type 4) for the same field. For field 2
     * those tags are 19 and 20.
     */
    fun writeGroup(field: Int, value: Any?, schema: MessageSchema) {
        val message = value as ProtoMessage
        val output = delegate as CodedOutputStream
        output.writeTag(field, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(field, 4)
    }

    /**
     * Encodes exactly like writeInt32.
     */
    fun writeInt(field: Int, value: Int) {
        val output = delegate as CodedOutputStream
        output.writeTag(field, 0)
        output.writeInt32NoTag(value)
    }

    /**
     * int64 and uint64 share the same varint encoding, so a negative long is written as its 64-bit
     * two's complement.
     */
    fun writeInt64(field: Int, value: Long) {
        (delegate as CodedOutputStream).writeUInt64(field, value)
    }

    /**
     * The length must come before the body. The memoized size is -1 until it is first computed, so
     * the schema computes it once and stores it, and later writes of the same message reuse it.
     */
    fun writeMessageField(field: Int, value: Any?, schema: MessageSchema) {
        val message = value as ProtoMessage
        val output = delegate as CodedOutputStream
        output.writeTag(field, 2)
        val abstractMessage = (message as com.google.crypto.tink.shaded.protobuf.AbstractMessageLite<*, *>)
        var size = abstractMessage.getMemoizedSerializedSize()
        if (size == -1) {
            size = schema.getSerializedSize(abstractMessage)
            abstractMessage.setMemoizedSerializedSize(size)
        }
        output.writeUInt32NoTag(size)
        schema.writeTo(message, output.wrapper)
    }

    /**
     * Stores the disposable in the repository's upstream reference through DisposableUtil.set.
     */
    override fun onSubscribe(disposable: Disposable2) {
        (DisposableUtil.set((delegate as ChatRepository).upstream as DisposableReference, disposable))
    }

    /**
     * Writes a message-set item: start group 1 (tag 11), type id field 2 (tag 16) carrying the
     * field number, payload field 3 (tag 26) length-delimited, then end group 1 (tag 12). Byte
     * payloads are copied raw, and messages are serialized with their own size and writeTo rather
     * than through a schema.
     */
    fun writeValue(field: Int, value: Any?) {
        val output = delegate as CodedOutputStream
        if (value is ByteSequence) {
            output.writeTag(1, 3)
            output.writeTag(2, 0)
            output.writeUInt32NoTag(field)
            output.writeTag(3, 2)
            output.writeUInt32NoTag((value as ByteSequence).size())
            val literal = value as LiteralBytes
            val offset = literal.getOffsetIntoBytes()
            val length = literal.size()
            output.writeRawBytes(literal.bytes, offset, length)
            output.writeTag(1, 4)
        } else {
            val message = value as ProtoMessage
            output.writeTag(1, 3)
            output.writeTag(2, 0)
            output.writeUInt32NoTag(field)
            output.writeTag(3, 2)
            val generatedMessage = (message as com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<*, *>)
            output.writeUInt32NoTag(generatedMessage.getSerializedSize())
            generatedMessage.writeTo(output)
            output.writeTag(1, 4)
        }
    }

    /**
     * On success, requests the remote service with a null first argument and the client's scopes.
     * On failure, forwards the result to the zzl() listener, doing nothing when it is null.
     */
    override fun onReportServiceBinding(connectionResult: ConnectionResult) {
        val client = delegate as GmsServiceClient
        if (connectionResult.isSuccess()) {
            client.getRemoteService(null, client.getScopes())
        } else {
            if (client.zzl() != null) {
                client.zzl()!!.onConnectionFailed(connectionResult)
            }
        }
    }

    /**
     * Writes 4 fixed bytes (wire type 5) rather than a zigzag varint, which is what writeZigZag32
     * produces.
     */
    fun writeSInt32(field: Int, value: Int) {
        (delegate as CodedOutputStream).writeFixed32(field, value)
    }

    /**
     * Requires kind 27. The built ContentInfo is wrapped in a kind-28 holder and then in a
     * ContentInfoWrapper.
     */
    override fun build(): ContentInfoWrapper {
        val wrapper = TypedHolder(
            (delegate as ContentInfo.Builder).build()
        )
        return ContentInfoWrapper(wrapper)
    }

    /**
     * When a submenu closes, its root menu is closed first, with false. The presenter's callback
     * is then told, if one is set.
     */
    override fun onCloseMenu(menu: MenuModel?, closeAll: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val presenter = delegate as ActionPresenter
        (presenter.callback)?.onCloseMenu(menu, closeAll)
    }

    /**
     * Writes 8 fixed bytes rather than a zigzag varint, which is what writeZigZag64 produces.
     */
    fun writeSInt64(field: Int, value: Long) {
        (delegate as CodedOutputStream).writeFixed64(field, value)
    }

    /**
     * Drops the delayed submenu task that onItemHoverEnter posted with this menu as its token.
     */
    override fun onItemHoverExit(menu: MenuModel?, item: MenuItem2?) {
        (delegate as LayoutListenerHost).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Zigzag mapping relies on the arithmetic shift filling with the sign bit. -1 gives (-1) xor
     * (-2) = 1, 1 gives 2, and -2 gives 3, so small magnitudes stay short varints.
     */
    fun writeZigZag32(field: Int, value: Int) {
        val output = delegate as CodedOutputStream
        output.writeTag(field, 0)
        output.writeUInt32NoTag(value shr 31 xor (value shl 1))
    }

    override fun setLinkUri(uri: Uri) {
        ContentInfoBuilders.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    /**
     * The same zigzag mapping on 64 bits, for example -3 gives (-1) xor (-6) = 5.
     */
    fun writeZigZag64(field: Int, value: Long) {
        (delegate as CodedOutputStream).writeUInt64(
            field,
            value shr 63 xor (value shl 1)
        )
    }

    /**
     * Like onProgress and onFinished below, this ignores its argument and records nothing.
     */
    override fun onStarted(value: Int) {
    }

    /**
     * The int is treated as unsigned, so a negative value becomes a 5-byte varint.
     */
    fun writeUInt32(field: Int, value: Int) {
        val output = delegate as CodedOutputStream
        output.writeTag(field, 0)
        output.writeUInt32NoTag(value)
    }

    override fun onMenuModeChange(value: MenuModel?) {
        (delegate as ActionMenuView).mMenuBuilderCallback?.onMenuModeChange(value)
    }

    fun writeUInt64(field: Int, value: Long) {
        (delegate as CodedOutputStream).writeUInt64(field, value)
    }

    override fun getClip(): ClipData {
        return (delegate as ContentInfo).getClip()
    }

    /**
     * First clears every pending callback, since a null token matches all of them, and then finds
     * the hovered menu among showingMenus. If the menu is absent, nothing is posted. Otherwise the
     * next shown menu, or null for the last one, is passed to a task that runs 200 ms later. For
     * example, hovering B in [A, B, C] pairs it with C.
     */
    override fun onItemHoverEnter(menu: MenuModel?, item: MenuItem2?) {
        val popup = delegate as LayoutListenerHost
        val handler = popup.handler
        // Clearing everything here means only the most recent hover can open a submenu.
        handler.removeCallbacksAndMessages(null)
        val snapshot = popup.showingMenus
        val length = snapshot.size
        var outerIndex = -1
        for (index in 0 until length) {
            if (menu === (snapshot[index] as ShownMenuInfo).menu) {
                outerIndex = index
                break
            }
        }
        if (outerIndex != -1) {
            val siblingIndex: Int = outerIndex + 1
            val siblingRecord = if (siblingIndex < popup.showingMenus.size) (popup.showingMenus[siblingIndex] as ShownMenuInfo) else null
            val task = HoverSubmenuTask(this, siblingRecord, item, menu, 0)
            val delayTime = SystemClock.uptimeMillis() + 200
            // The menu is used as the token, which lets onItemHoverExit cancel exactly this task.
            popup.handler.postAtTime(task, menu, delayTime)
        }
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).getFlags()
    }

    /**
     * Holds both this holder's monitor and the store's lock. apply writes the cleared preferences
     * to disk asynchronously, and the finally block always releases the lock.
     */
    @Synchronized
    fun clearPreferences() {
        val store = delegate as PreferencesStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).getSource()
    }

    override fun getWrapped(): ContentInfo {
        return delegate as ContentInfo
    }

    /**
     * Unlike the other API calls, this does not call getOrThrow. It returns whatever mapOutcome
     * produces from the outcome and IndexedMapper(27).
     */
    override suspend fun loadPage(i: Int, j: Int): Any? {
        val api = delegate as PagingApi
        val endOutcome: Any = ResultUnwrapper.toOutcome(api.fetchPage(i, j), null)
        return ResultUnwrapper.mapOutcome(endOutcome, IndexedMapper(27))
    }

    /**
     * Returns false for the presenter's own root menu. Any other menu must be a SubMenuModel with
     * a non-null item, otherwise the cast or requireNonNull throws. The callback then decides, and
     * the result is false when there is none.
     */
    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val presenter: BasePresenter = delegate as ActionPresenter
        if (menu === presenter.menu) {
            return false
        }
        Objects.requireNonNull((menu as SubMenuModel).item)
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(menu)
        }
        return false
    }

    /**
     * Tries the toolbar's menu host helper first, then its click listener, which is routed to the
     * action bar's window callback with feature id 0. The result is false when no listener is set
     * or neither handler claims the item.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val toolbar: Toolbar = (listener as ToolbarMenuClickForwarder).toolbar
            val handled: Boolean
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                handled = true
            } else {
                val clickListener = toolbar.mOnMenuItemClickListener
                handled = if (clickListener != null) {
                    (clickListener as ActionBarMenuClicker).actionBar.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    /**
     * Works only for kind 13, whose delegate is still a builder.
     */
    fun buildAudioAttributes(): AudioAttributesHolder {
        return AudioAttributesHolder((delegate as AudioAttributes.Builder).build())
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoBuilders.setExtras(delegate as ContentInfo.Builder, bundle)
    }


    suspend fun sendSessionEvent(session: ChatSession) {
        val apiObj = this.delegate as AiLibrarianApi
        val endResult: Any = ResultUnwrapper.toOutcome(
            apiObj.sendSessionEvent(session.sessionId, session.profileId, session.agentEngineId),
            null
        )
        ResultUnwrapper.getOrThrow(endResult)
    }

    /**
     * Only kind 28 prints the wrapped ContentInfo, and every other kind falls back to the default
     * Object text.
     */
    override fun toString(): String {
        return if (this.kind == 28) {
            "ContentInfoCompat{" + (this.delegate as ContentInfo) + "}"
        } else {
            super.toString()
        }
    }

    override fun onProgress(i: Int, f: Float) {
    }

    override fun onFinished(i: Int) {
    }

    override fun setFlags(i: Int) {
        ContentInfoBuilders.setFlags(delegate as ContentInfo.Builder, i)
    }

    /**
     * Adds one to the kind-11 counter for each tick.
     */
    override fun onTick() {
        (delegate as AtomicLong).getAndAdd(1L)
    }

    /**
     * Completion and errors from upstream are forwarded unchanged to the repository's downstream
     * observer.
     */
    override fun onComplete() {
        ((delegate as ChatRepository).downstream as CompletionObserver).onComplete()
    }

    companion object {
        const val DEFAULT_KIND: Int = 0

        /**
         * Kind 1 with allowed icon types 1 and 2, as read by validateCustomIcon.
         */
        @JvmField
        val EMPTY: TypedHolder = TypedHolder(intArrayOf(1, 2), 1)

        @JvmField
        var instance: TypedHolder? = null

        /**
         * The application context is used, so the cached instance holds that context rather than
         * the caller's.
         */
        @JvmStatic
        @Synchronized
        fun getInstanceFromApp(context: Context): TypedHolder {
            return getInstance(context.getApplicationContext())
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedHolder {
            // Both getters are synchronized on the companion, so at most one instance is created.
            // Whatever context the first call passes is the one kept.
            return instance ?: TypedHolder(context).also { instance = it }
        }
    }

    /**
     * Does work only when the insets differ from the last recorded ones, and Objects.equals also
     * handles a null first value. A top inset above 0 turns on the status-bar background. Drawing
     * is skipped only when that is off and the view has no background.
     */
    override fun onApplyWindowInsets(view: View?, v: WindowInsetsState): WindowInsetsState {
        val coordinatorLayout = delegate as CoordinatorLayout
        var insets = v
        if (!Objects.equals(coordinatorLayout.mLastInsets, v)) {
            coordinatorLayout.mLastInsets = v
            val drawBackground = v.getSystemWindowInsetTop() > 0
            coordinatorLayout.mDrawStatusBarBackground = drawBackground
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null)
            val impl = v.impl
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.getChildCount()
                // Each child that fits system windows and has a behavior gets the insets returned
                // by the previous behavior, and the loop stops as soon as they are consumed.
                for (i in 0..<childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    val weakHashMap: WeakHashMap<*, *> = ViewCompatState.viewMap
                    val behavior = (childAt.getLayoutParams() as CoordinatorLayout.LayoutParams).mBehavior
                    if (childAt.getFitsSystemWindows() && behavior != null) {
                        @Suppress("UNCHECKED_CAST")
                        insets = (behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(coordinatorLayout, childAt, insets)
                        if (insets.impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // Runs on every change of insets, even when children consumed nothing, and the
            // possibly consumed insets are returned.
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    override fun onError(throwable: Throwable) {
        ((delegate as ChatRepository).downstream as CompletionObserver).onError(throwable)
    }

}
