/*
 * Observes the owner's lifecycle and does most of its work in onCreate. There it launches a set of
 * collector coroutines, each handed this observer so they can reach its injected repositories,
 * flows and the repository, flowContext and _uiState members. All but one run in the owner's
 * lifecycleScope, so they stop when the owner is destroyed; the library-state collector runs in
 * appScope instead. onCreate also creates and registers the inbox receiver, and onDestroy
 * unregisters it. Each resume launches a fresh logout coroutine, and refreshCount writes a fetched
 * count into countState.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blueshift.inbox.BlueshiftInboxManager
import com.mirarel.nextory.app.observer.ApplicationObserverReceiver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:max-line-length")
class ApplicationLifecycleObserver(
    val userRepository: ProfileRepository2,
    val sessionStore: ProfileStateRepository,
    val downloadService: FormatSyncManager,
    val downloadWorkerManager: DownloadWorkerManager,
    val settingsStore: FileDirectories,
    val networkMonitor: FeatureFlagStore,
    val appScopeJob: PlaybackSettingsRepository,
    val playbackController: FilterStateViewModel,
    val deeplinkFlow: DownloadSettingsStore,
    val profileRepository: ProfileRepository2,
    val notificationHandler: ProfileUseCase,
    val analyticsManager: AnalyticsEventLogger,
    val countRepository: InAppMessageRepository,
    val configProvider: FeatureFlagStore,
    val logoutFlow: DownloadSettingsStore,
    val dispatcher: CoroutineDispatcher,
    val refreshEvents: MutableSharedFlow<Any?>,
    val countState: MutableStateFlow<CountState>,
    val errorEvents: MutableSharedFlow<Any?>,
    val messageFlow: MutableStateFlow<Any?>,
    val context: Context,
    val timeLimitStore: org.mobilenativefoundation.store.store5.Store<Long, com.mirarel.nextory.database.subscription.TimeLimitInfoEntity>,
) : DefaultLifecycleObserver {
    /**
     * The SupervisorJob keeps one failing child from cancelling the others, and this scope is not
     * tied to the owner's lifecycle.
     */
    val appScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launch(block = ObserveNetworkStatus(this@ApplicationLifecycleObserver))
        owner.lifecycleScope.launch { CategoryFlowCollector(this@ApplicationLifecycleObserver, owner).collectFlow() }
        owner.lifecycleScope.launch { collectSessionState(this@ApplicationLifecycleObserver, owner) }
        owner.lifecycleScope.launch(block = ViewModelStarter(this@ApplicationLifecycleObserver))
        owner.lifecycleScope.launch(block = SignedInAccountCollector(this@ApplicationLifecycleObserver, owner))
        owner.lifecycleScope.launch(block = LifecycleFlowCollector(this@ApplicationLifecycleObserver, owner))
        owner.lifecycleScope.launch { CollectHomeFlowAction(this@ApplicationLifecycleObserver, owner) }
        // This is the only collector launched in appScope rather than in the owner's
        // lifecycleScope.
        appScope.launch { ObserveLibraryStateCollector(this@ApplicationLifecycleObserver)() }
        owner.lifecycleScope.launch(block = ObserveBookState(this@ApplicationLifecycleObserver))

        // The receiver is stored before it is registered, so onDestroy can reach the same instance
        // later.
        inboxReceiver = ApplicationObserverReceiver(this@ApplicationLifecycleObserver)
        BlueshiftInboxManager.registerForInboxBroadcasts(context, inboxReceiver)
        // filterNotNull skips null values, including any initial null held by messageFlow, so
        // CollectMessageFlow only sees real messages.
        messageFlow.filterNotNull()
            .onEach(CollectMessageFlow(this@ApplicationLifecycleObserver))
            .launchIn(owner.lifecycleScope)
    }

    lateinit var inboxReceiver: ApplicationObserverReceiver

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // The catch also absorbs the lateinit access error if onDestroy runs before onCreate
            // has assigned inboxReceiver.
            context.unregisterReceiver(inboxReceiver)
        } catch (e: Exception) {
            // The receiver may not be registered.
        }
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This runs on every resume, so each return to the foreground starts a new LogoutCoroutine
        // in the owner's scope.
        owner.lifecycleScope.launch(block = LogoutCoroutine(this@ApplicationLifecycleObserver))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    suspend fun refreshCount() {
        // The update is atomic on countState. A failed fetch gives getOrNull a null, so the stored
        // count becomes 0 rather than keeping its previous value.
        countState.update { it.copy(count = countRepository.fetchCount().getOrNull() ?: 0) }
    }

    /** The account repository behind the user repository (SignedInAccountCollector). */
    val repository: AccountRepository get() = userRepository.accountRepository
    val flowContext: CoroutineDispatcher get() = dispatcher

    /** The session state collectSessionState keeps (LifecycleStateCollector.kt). */
    val _uiState = MutableStateFlow(AppSessionState())
}
