/*
 * Wires the wearable data layer to an Android lifecycle owner. onCreate must run before registry
 * or helper is read. It builds the registry on the owner's lifecycleScope and then the phone app
 * helper from that registry. It also starts collecting the active-profile flow, with upstream work
 * on the given dispatcher, for as long as that scope lives. Separately, sendDataItem writes
 * through the data client created at construction and suspends until the put finishes.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.horologist.annotations.ExperimentalHorologistApi
import com.google.android.horologist.data.WearDataLayerRegistry
import com.google.android.horologist.datalayer.phone.PhoneDataLayerAppHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Observer that builds the wear client registry in onCreate and forwards every lifecycle callback
 * to DefaultLifecycleObserver's own default.
 */
@OptIn(ExperimentalHorologistApi::class)
class DataSyncLifecycleObserver(
    private val context: Context,
    private val repository: AccountRepository,
    private val eventSource: ProfileRepository2,
    private val config: FeatureFlagStore,
    private val preferences: LibraryListManager,
    private val dispatcher: CoroutineDispatcher,
) : DefaultLifecycleObserver {
    /**
     * Created at construction, so sendDataItem can be called even before onCreate has run.
     */
    internal val client: DataClient =
        Wearable.getDataClient(context)
    /**
     * Set only in onCreate; reading registry or helper earlier throws
     * UninitializedPropertyAccessException, and a second onCreate replaces both.
     */
    lateinit var registry: WearDataLayerRegistry
    lateinit var helper: PhoneDataLayerAppHelper

    /**
     * Suspends on the put's Task; an ApiException from it is caught, so callers cannot tell
     * whether the item was stored, while other exceptions still propagate.
     */
    suspend fun sendDataItem(request: PutDataRequest) {
        try {
            client.putDataItem(request)
            client.putDataItem(request).await()
        } catch (e: ApiException) {
            // a failed put is ignored
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Whatever the registry launches in this scope is cancelled when the owner is destroyed.
        val lifecycleScope = owner.lifecycleScope
        val context = this.context
        // The registry gets its own data, node, message and capability clients rather than reusing
        // the client field.
        registry =
            WearDataLayerRegistry(
                Wearable.getDataClient(context),
                Wearable.getNodeClient(context),
                Wearable.getMessageClient(context),
                Wearable.getCapabilityClient(context),
                lifecycleScope
            )
        // Built only after registry is assigned, because the helper is constructed from the
        // registry just created.
        helper =
            PhoneDataLayerAppHelper(
                context,
                registry
            )

        eventSource.observeActiveProfile()
            .onEach { profile ->
            }
            .flowOn(dispatcher)
            .launchIn(owner.lifecycleScope)

        owner.lifecycleScope.launch {
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
