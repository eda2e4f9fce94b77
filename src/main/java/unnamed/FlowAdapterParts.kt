@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.paging.CachedPageEventFlow
import com.mirarel.nextory.network.library.AddProductToListBody
import kotlinx.coroutines.flow.FlowCollector

// What FlowAdapter's kinds name (shapes from its reads)

/** kind 0: the account's info part, as the account API gives it. */
val Account2.accountInfo: AccountInfo
    get() = AccountInfo(id, email, country, signInCount, phoneNumber, acceptNewsletter, acceptPush, emailable, memberType,
        firstName, lastName, userSubStates, pinCode, pinCodeEnabled, referralUrl, firstLoggedIn)

/** kind 4: when the account was last seen: its first log in time is the one kept. */
val Account2.lastSeen: Long? get() = firstLoggedIn

/** kind 3: a text query; blank ones are dropped. */
typealias ReaderItem = ReviewQuery

object StringHelper {
    fun isBlank(text: CharSequence?) = text.isNullOrBlank()
}

/** kind 5: a background task's state; only waiting and running ones pass. */
sealed interface WorkLoadState {
    data object Pending : WorkLoadState
    data object Running : WorkLoadState
    data object Done : WorkLoadState
}

/** kind 7: paging's multicast of a page event flow (cachedIn): the session's cached flow; no flow tracker here. */
@Suppress("UNCHECKED_CAST")
internal val ScopedSession.dispatcher get() = flow as CachedPageEventFlow<Any>
typealias FlowSource2 = androidx.paging.PagingData<Any>
@Suppress("UNCHECKED_CAST")
internal fun FlowSource2(
    flow: kotlinx.coroutines.flow.Flow<androidx.paging.PageEvent<Any>>, uiReceiver: androidx.paging.UiReceiver,
    hintReceiver: androidx.paging.HintReceiver, cachedEvent: Function0<*>,
) = FlowSource2(flow, uiReceiver, hintReceiver) { cachedEvent() as androidx.paging.PageEvent.Insert<Any>? }
internal val <T : Any> CachedPageEventFlow<T>.flow get() = downstreamFlow

@Suppress("UNUSED_PARAMETER")
fun <T> StartAction(session: ScopedSession, completion: Any?): suspend FlowCollector<T>.() -> Unit = {}

@Suppress("UNUSED_PARAMETER")
fun <T> CompletionAction(session: ScopedSession, completion: Any?): suspend FlowCollector<T>.(Throwable?) -> Unit = {}

/** kind 10: the current item's own address (the file it plays from). */
val PlaybackInfo.downloadUrl get() = (this as? PlaybackInfo.Current)?.item?.localConfiguration?.uri

/** kind 12: a stored value's read state (as a data store's): read, failed, or states a reader never sees. */
sealed interface DataResult
class TaggedResult(val value: Any?, val version: Int = 0) : DataResult
class Failure3(val error: Throwable) : DataResult
data object Cancelled : DataResult
data object InvalidState : DataResult

/** kind 13: the value a preference map keeps under the default key. */
val DefaultKey = PreferenceEntry("default")

fun ContextMap.resolve(key: PreferenceEntry): Any? = fetch(key)

/** kinds 15/16: marks on values that pass those filters. */
interface Marked
interface Ready

/** kind 18: a store's answer: the value or the error, with where it came from. */
class Meta(val origin: Any?)
sealed interface StoreResponse {
    val meta: Meta
    class Data(val value: Any?, override val meta: Meta) : StoreResponse
    class Failure(val error: Throwable, override val meta: Meta) : StoreResponse
}
fun StoreResponse(value: Any?, meta: Meta): StoreResponse = StoreResponse.Data(value, meta)

/** kind 25: a product as the list API's product record. */
object RecordMapper {
    fun toRecord(product: Product) = AddProductToListBody.Product(product.id)
}

/** The home's ongoing list when there is none. */
data object IdleViewState
