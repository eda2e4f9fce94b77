/*
 * Routes each value collected from a flow to one of many behaviours, chosen by the integer kind
 * fixed at construction. Target and source hold whatever objects that behaviour casts them to.
 * Most kinds transform the value and re-emit it to target as a downstream collector, while others
 * dispatch actions, navigate, or switch coroutine context. The fallback kind builds a wearable
 * data request for the session path from the profile id it collects. Kind 1 keeps a last-seen
 * index on its counter so that stale values are dropped.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.wearable.zzw
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.PutDataRequest
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Flow collector shared by several flows; [kind] selects what is done with each collected value. */
class SwitchingFlowCollector2(val kind: Int, val target: Any?, val source: Any?) : FlowCollector<Any?> {

    /**
     * Fixes kind 8, so each collected item is transformed with the given suspend function and the
     * result is emitted to target.
     */
    constructor(target: FlowCollector<*>, transform: suspend (Any?) -> Any?) : this(8, target, transform)

    /**
     * How target, source and value are cast depends on kind, so a kind paired with objects of the
     * wrong types fails with ClassCastException at the first emission. Kinds 4 and 12 have no
     * branch of their own and fall into the session-data branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { val iu = SnackbarMessage(source as String); (target as ActionHandler2).onAction(iu) }
            1 -> emitIfNewer(value as BooleanFlowState)
            2 -> {
                // The configured storage path wins. When it is null, the absolute path of the
                // app's files directory is used, so a path is always emitted.
                var path = (value as ConfigHolder).get(ConfigKey.storagePath) as String?
                if (path == null) {
                    val dir = ((source as AppHolder).provider as ContextHolder).context.filesDir
                    dir.usableSpace
                    path = dir.absolutePath
                    dir.totalSpace
                }
                (target as FlowCollector<Any?>).emit(path)
            }
            3 -> {
                val p = value as Profile?
                var list: List<*>? = null
                if (p != null) {
                    // Kids profiles start from the kids filter set and all others from the default
                    // set.
                    var filters: Set<FilterState> = if (p.isKids()) FilterType.kidsFilters else FilterType.defaultFilters
                    val ids = p.filterIds
                    // With no stored filter ids the base set is emitted unchanged. Otherwise a
                    // filter is selected exactly when its id is among the profile's ids: ids {2}
                    // over filters 1, 2, 3 selects filter 2 and deselects 1 and 3.
                    if (!ids.isEmpty()) {
                        // Rebuild the set with each filter's selection taken from the profile
                        val selected = LinkedHashSet<FilterState>()
                        for (fs in filters) selected.add(FilterState.withSelected(fs, ids.contains(fs.id)))
                        filters = selected
                    }
                    list = CollectionUtils2.toList(filters)
                }
                // A null profile emits nothing, not an empty list.
                if (list != null) (target as FlowCollector<Any?>).emit(list)
            }
            5 -> {
                // The pair's first component is the id, and the value loaded for it with the two
                // fixed flags is emitted.
                val id = ((value as BookStats).first as Number).toLong()
                val collector = target as FlowCollector<Any?>
                collector.emit((source as ColorStop).load(id, false, true))
            }
            6 -> (target as FlowSource).process(source as LoadType, value as ResultSupplier)
            7 -> {
                val v = value as SwitchMapHolderItem
                // Logs at verbose level only when the Paging tag allows it.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) Log.v("Paging", "Collected $v", null)
                val handler = target as PagingHandler
                // The page is handled inside the handler's coroutine context, and emit suspends
                // until that block finishes.
                withContext(handler.context, CollectPageContinuation(v, handler, source as CardsFlowSource, null))
            }
            8 -> {
                val item = value as SwitchMapHolderItem
                val collector = target as FlowCollector<Any?>
                collector.emit(item.transform(source as suspend (Any?) -> Any?))
            }
            9 -> {
                val bs = value as BookStats; val custom = bs.first as Boolean?; val p = bs.second as Profile
                val collector = target as FlowCollector<Any?>
                // An explicit setting in the pair wins. Without one, non-kids profiles not
                // filtered as teenagers use the default provider. Kids or teenager profiles get
                // true, except on e-readers and on the manufacturer compared here.
                val result: Any? = if (custom != null) custom else {
                    val useCase = source as ProfileUseCase
                    if (!p.isKids() && p.filter != ProfileFilter.TEENAGERS) useCase.defaultProvider.get() else !DeviceSupport.isEReader() && Build.MANUFACTURER != "inkBOOK"
                }
                collector.emit(result)
            }
            // Pairs the collected flag with the fixed profile, giving the Boolean?/Profile pair
            // that kind 9 reads.
            10 -> (target as FlowCollector<Any?>).emit(BookStats(value as Boolean?, source as Profile))
            // Switching profiles opens PIN entry to switch, and the settings action navigates
            // back.
            11 -> when (value as PinCodeAction) {
                PinCodeAction.EnterPinSwitchProfiles -> (target as NavigationActions).invoke(PinCodeInputLaunchMode.EnterPinToSwitchProfiles)
                PinCodeAction.PinCodeSettings -> (source as NavigateBackAction).invoke()
            }
            13 -> (target as FlowCollector<Any?>).emit((source as MapLookupState).get(value))
            // The callback runs only when the collected destination is the very instance held in
            // target, so equal but distinct objects are ignored.
            14 -> { if ((value as Destination2) === target as Destination2) (source as suspend () -> Any?).invoke() }
            15 -> (target as FlowCollector<Any?>).emit(StringValue3((value as ConfigHolder).get(StringKey.key) as String?))
            else -> {
                // The collected value is the current profile id, which may be null.
                val profileId = value as Long?
                val c = source as SessionDataState; val deviceId = c.deviceInfo.deviceId(); val accounts = c.accountRepository
                val collector = target as FlowCollector<Any?>
                val account = accounts.currentAccount() as Account2?
                // Urgent data request for the "/sessionData" path carrying the session's ids and tokens
                if (TextUtils.isEmpty("/sessionData")) throw IllegalArgumentException("An empty path was supplied.")
                val uri = Uri.Builder().scheme("wear").path("/sessionData").build()
                Checks.checkNotNull(uri, "uri must not be null")
                val request = PutDataRequest(uri, Bundle(), null, PutDataRequest.e)
                val dataMap = WearDataMap()
                val map = dataMap.map
                map["deviceId"] = deviceId
                // Missing account or profile values and null tokens are left out of the map rather
                // than written as null.
                if (account != null) map["accountId"] = account.id
                if (profileId != null) map["profileId"] = profileId
                account?.loginToken?.let { map["loginToken"] = it }
                account?.profileToken?.let { map["profileToken"] = it }
                request.d = 0L
                val converted = zzw.zzb(dataMap)
                request.c = converted.zza.zzK()
                val size = converted.zzb.size
                // Each converted asset is added with putParcelable under its list index as a
                // decimal string, so the third asset goes under "2". A null entry aborts with
                // IllegalStateException.
                for (i in 0 until size) {
                    val assets = converted.zzb
                    val key = Integer.toString(i)
                    val asset = assets[i] as Asset?
                    if (key == null) throw IllegalStateException("asset key cannot be null: $asset")
                    if (asset == null) throw IllegalStateException("asset cannot be null: key=$key")
                    if (Log.isLoggable("DataMap", 3)) Log.d("DataMap", "asPutDataRequest: adding asset: $key $asset")
                    request.b.putParcelable(key, asset)
                }
                // One request is emitted for each profile id collected.
                collector.emit(request)
            }
        }
    }


    /**
     * Forwards the value to source only when its index is strictly greater than the last recorded
     * one, then records it. After index 5, values with index 5 or 3 are dropped and index 6
     * passes. The index is updated after emit, so a failing emit leaves it unchanged.
     */
    suspend fun emitIfNewer(value: BooleanFlowState) {
        val counter = target as IndexCounter
        if (value.index > counter.lastIndex) {
            (source as FlowCollector<Any?>).emit(value.value)
            counter.lastIndex = value.index
        }
    }
}
