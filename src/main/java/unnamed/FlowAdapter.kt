/*
 * Wraps a downstream collector and, by the integer kind fixed at construction, maps, filters or
 * rethrows each emitted value before passing it on. Every emit call casts the raw value to the
 * type its branch expects, so a value of another type fails with ClassCastException; branches 6,
 * 15, 16 and 26 use is-checks instead and silently drop other values. Filtering branches forward
 * the original object or nothing, while the others derive a new value from it. Any kind not listed
 * falls to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import unnamed.WorkLoadState as LoadState
import unnamed.WorkLoadState.Pending
import unnamed.WorkLoadState.Running
import unnamed.ResultWrapper.Success
import unnamed.StoreResponse.Failure

import android.util.Patterns
import com.mirarel.nextory.data.AppPreferences
import com.mirarel.nextory.database.account.AccountEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * kind is read on every emit and never changes, so one instance applies the same branch to the
 * whole stream.
 */
class FlowAdapter(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null entity, or a mapped model whose accountInfo is null, emits nothing.
            0 -> {
                val accountEntity = value as AccountEntity?
                accountEntity?.let { AccountMapper.toAccountModel(it).accountInfo }?.let {
                    downstream.emit(it)
                }
            }
            1 -> {
                // Unlike kind 0, a null entity is forwarded as a null model rather than dropped.
                val entity = value as AccountEntity?
                downstream.emit(entity?.let { AccountMapper.toAccountModel(it) })
            }
            2 -> downstream.emit((value as AppPreferences).lastOnlineTime)
            3 -> {
                if (!StringHelper.isBlank((value as ReaderItem).text)) {
                    downstream.emit(value)
                }
            }
            4 -> downstream.emit((value as Account2).lastSeen)
            5 -> {
                val state = value as LoadState
                // Only Pending and Running states pass; every other state is filtered out.
                if ((state is Pending) || (state is Running)) {
                    downstream.emit(value)
                }
            }
            6 -> {
                if (value is StateMarker) {
                    downstream.emit(value)
                }
            }
            7 -> {
                val session = value as ScopedSession
                // The session's flow is wrapped so StartAction runs when collection starts and
                // CompletionAction when it ends, then bundled with the parent's receivers into a
                // FlowSource2.
                downstream.emit(FlowSource2(session.dispatcher.flow.onStart(StartAction(session, null)).onCompletion(CompletionAction(session, null)), session.parent.uiReceiver, session.parent.hintReceiver, LazySupplier(session, 4)))
            }
            8 -> {
                // A pair whose second element is null emits nothing; otherwise the second element
                // alone is forwarded, not the pair.
                val data = (value as Pair<*, *>).second
                if (data != null) {
                    downstream.emit(data)
                }
            }
            9 -> {
                // Compared by equality against Idle, so any other PlaybackInfo passes.
                if ((value as PlaybackInfo) != PlaybackInfo.Idle) {
                    downstream.emit(value)
                }
            }
            10 -> {
                if ((value as PlaybackInfo).downloadUrl != null) {
                    downstream.emit(value)
                }
            }
            11 -> {
                // Only true passes, so downstream sees nothing but true values.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            12 -> {
                val dataResult = value as DataResult
                // A Failure3 rethrows its stored error into the collecting coroutine instead of
                // emitting; a TaggedResult unwraps to its value; Cancelled and InvalidState raise
                // IllegalStateException, and any other subtype NoWhenBranchMatchedException.
                if (dataResult is Failure3) {
                    throw dataResult.error
                } else {
                    if (dataResult is TaggedResult) {
                        downstream.emit(dataResult.value)
                        return
                    }
                    if ((dataResult is Cancelled) || (dataResult is InvalidState)) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
            }
            13 -> downstream.emit((value as ContextMap).resolve(DefaultKey))
            14 -> {
                // Matching uses the exact enum name, so a name differing only in case also falls
                // back.
                val str = value as String
                // Unknown names fall back to the default policy
                val policy = DownloadPolicy.entries.firstOrNull { it.name == str } ?: DownloadPolicy.WIFI_DATA
                downstream.emit(policy)
            }
            15 -> {
                if (value is Marked) {
                    downstream.emit(value)
                }
            }
            16 -> {
                if (value is Ready) {
                    downstream.emit(value)
                }
            }
            17 -> downstream.emit(Success(value))
            18 -> {
                val outcome = value as Outcome
                // Success becomes a StoreResponse carrying its value and ErrorResult a Failure
                // carrying its error, both with Meta(null); any other Outcome throws.
                val response = if (outcome is Success) {
                    StoreResponse(outcome.value, Meta(null))
                } else {
                    if (outcome !is ErrorResult) {
                        throw NoWhenBranchMatchedException()
                    }
                    Failure(outcome.error, Meta(null))
                }
                downstream.emit(response)
            }
            19 -> {
                // The pair is forwarded whole only when its second element, cast to Profile, is
                // present.
                if (((value as Pair<*, *>).second as Profile?) != null) {
                    downstream.emit(value)
                }
            }
            20 -> {
                val pair = value as Pair<*, *>
                val account = pair.first as Account2
                val profile3 = pair.second as Profile?
                val country = account.country
                // Example: a null profile yields Pair(country, emptyList()), so downstream always
                // receives a list.
                downstream.emit(Pair(country, profile3?.languageFilters ?: emptyList<Any?>()))
            }
            21 -> {
                if ((value as List<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            22 -> {
                // Example: a string matching the email pattern emits null, while any other string
                // is emitted unchanged.
                val str = value as String
                // E-mail addresses are replaced by null
                downstream.emit(if (!Patterns.EMAIL_ADDRESS.matcher(str).matches()) str else null)
            }
            23 -> downstream.emit((value as Profile).isMagazineEnabled)
            24 -> {
                val timestamp = (value as Number).toLong()
                // True when the timestamp is set and lies within one day of now
                val recent = timestamp != 0L && abs(System.currentTimeMillis() - timestamp) <= TimeUnit.MILLISECONDS.convert(1L, TimeUnit.DAYS)
                // Example: a timestamp 25 hours in the past or future gives false, since one day
                // is 86,400,000 ms; 0 gives false regardless.
                downstream.emit(recent)
            }
            25 -> {
                // Each element is cast to Product, so a list holding another type fails during
                // mapping.
                val records = (value as List<*>).map { RecordMapper.toRecord(it as Product) }
                downstream.emit(records)
            }
            26 -> {
                if (value is OngoingViewState) {
                    downstream.emit(value)
                }
            }
            27 -> downstream.emit((value as Profile).profileId)
            28 -> {
                val profile32 = value as Profile
                downstream.emit(Pair(profile32.profileId, profile32.filter))
            }
            else -> {
                // Every kind not matched above, including negative ones, takes this branch: a
                // non-null list becomes OngoingViewState and null becomes IdleViewState.
                val homeFilter = value as com.mirarel.nextory.library.models.LibraryList?
                downstream.emit(if (homeFilter != null) OngoingViewState(homeFilter) else IdleViewState)
            }
        }
    }
}
