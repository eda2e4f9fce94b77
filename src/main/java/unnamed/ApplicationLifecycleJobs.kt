package unnamed

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The coroutine jobs ApplicationLifecycleObserver starts (each from its name and the
 * observer's members).
 */

/** Reports the device's connectivity (the default network) to analytics as it changes. */
fun ObserveNetworkStatus(observer: ApplicationLifecycleObserver): suspend CoroutineScope.() -> Unit = {
    val manager = observer.context.getSystemService(ConnectivityManager::class.java)!!
    callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(true) }
            override fun onLost(network: Network) { trySend(false) }
        }
        trySend(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().collect { observer.analyticsManager.setConnected(it) }
}

/** Fetches the remote config once the app starts. */
fun ViewModelStarter(observer: ApplicationLifecycleObserver): suspend CoroutineScope.() -> Unit = {
    observer.configProvider.refresh()
}

/** Refreshes the inbox count on each refresh event while the owner is started. */
fun LifecycleFlowCollector(observer: ApplicationLifecycleObserver, owner: LifecycleOwner): suspend CoroutineScope.() -> Unit = {
    LifecycleFlowCollector(owner, observer.refreshEvents) { observer.appScope.launch { observer.refreshCount() } }
}

/** Removes the downloaded products a visitor (or non-member) account may not read, as the account changes. */
@OptIn(ExperimentalCoroutinesApi::class)
fun ObserveBookState(observer: ApplicationLifecycleObserver): suspend CoroutineScope.() -> Unit = {
    observer.sessionStore.observeData().filterNotNull().map { it.memberType }.distinctUntilChanged()
        .flatMapLatest { kind ->
            if (kind == EntryKind.VISITOR || kind == EntryKind.NONMEMBER) {
                observer.downloadService.repository.dao.observeDownloadedProductsInaccessibleToVisitor()
            } else {
                flowOf(emptyList())
            }
        }
        .collect { views -> views.forEach { observer.downloadWorkerManager.enqueueRemoveTask(it.downloadEntity.id, it.downloadEntity.profileId) } }
}

/** Each in-app message refreshes the inbox count. */
fun CollectMessageFlow(observer: ApplicationLifecycleObserver): suspend (Any?) -> Unit = { observer.refreshCount() }

/** On each resume the account's profiles are fetched again; a session the server ended fails there and signs out. */
fun LogoutCoroutine(observer: ApplicationLifecycleObserver): suspend CoroutineScope.() -> Unit = {
    observer.profileRepository.refreshActiveProfile().logFailure(AppLogger())
}
