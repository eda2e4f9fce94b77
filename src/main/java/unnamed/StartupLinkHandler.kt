/*
 * Starts the main activity's session for an incoming deep link source. It syncs purchases for a
 * non-empty link URI, starts a user sync and waits for the first user state. It then logs a
 * navigation event, forwards the URI to the main view model, and combines settings, session and
 * user flows into one state stream collected under loadJob. Account and profile presence from that
 * first state feed both the analytics login state and the emitter that handles each combined
 * state.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.mirarel.nextory.R
import com.mirarel.nextory.app.MainActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class StartupLinkHandler(
    private val intentHandler: DeepLinkSource?,
    private val activity: MainActivity,
    private val autoStart: Boolean
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun call() {
        // Only a link that carries a non-empty URI triggers a purchase store sync. Other sources
        // and empty URIs skip it.
        if (intentHandler is DeepLinkWithUri && !StringUtils.isEmpty(intentHandler.uri)) {
            activity.userViewModel.purchaseStore.sync()
        }

        val userViewModel = activity.userViewModel
        userViewModel.viewModelScope.launch(block = UserSyncTask(userViewModel, null))

        // Suspends until the user state flow yields a value. Only this first snapshot decides
        // hasAccount and hasProfile, and later user changes are not read again here.
        val userState = UserStateFlow(userViewModel.state, 2).first()
        val activeAccount = userState.activeAccount
        val activeProfile = userState.activeProfile
        val hasAccount = activeAccount != null
        val hasProfile = activeProfile != null

        if (intentHandler != null) {
            // No analytics event is sent when the source has no link URI.
            val cleanUri = intentHandler.linkUri?.let { UriHelper.clean(it).toString() }
            if (cleanUri != null) {
                val mainViewModel = activity.getMainViewModel()
                // A true onlineState value maps to Online here.
                val networkState = if (mainViewModel.onlineState.value) NetworkState.Online else NetworkState.Offline
                // For example, an account with no profile gives SoftLoggedOut. No account gives
                // LoggedOut, whatever the profile is.
                val loginState = when {
                    hasAccount && hasProfile -> LoginState.LoggedIn
                    hasAccount && !hasProfile -> LoginState.SoftLoggedOut
                    else -> LoginState.LoggedOut
                }
                mainViewModel.analyticsManager.track(
                    NavigationEvent(
                        currentFragment = cleanUri,
                        loginState = loginState,
                        networkState = networkState
                    )
                )
            }
        }

        activity.ready = false
        val mainViewModel = activity.getMainViewModel()
        // Sources that are not DeepLinkWithUri forward a null uri.
        val uri = if (intentHandler is DeepLinkWithUri) intentHandler.uri else null
        mainViewModel.viewModelScope.launch(block = ForwardIntentUriTask(uri, mainViewModel, null))

        val mainViewModel2 = activity.getMainViewModel()
        val sessionHolder = mainViewModel2.sessionHolder
        val settingsSource = sessionHolder.settingsSource
        // Settings emit only when the value actually changes, and reading them upstream runs on
        // the settings source's dispatcher.
        val settingsFlow = SettingsFlow(settingsSource.dataStoreHolder.dataStore.data, 2)
            .distinctUntilChanged()
            .flowOn(settingsSource.dispatcher)
        val sessionFlow = flow(SessionFlowBlock(sessionHolder, null))
        val userFlow = SessionEventFlow(
            sessionHolder.userSource.observe().transformLatest(SessionTransform(null, sessionHolder, 19)),
            22
        )
        val dispatcher = sessionHolder.dispatcher
        // combine emits nothing until each of the three flows has produced a value. After that it
        // re-emits whenever any one of them changes.
        val stateFlow = combine(
            settingsFlow,
            sessionFlow,
            userFlow.flowOn(dispatcher),
            SessionStateCombiner(4, null)
        ).flowOn(dispatcher)
            .onEach(SessionStateObserver(mainViewModel2, null))

        // The collection runs in viewModelScope, so it stops when that scope is cancelled. Each
        // combined state reaches the emitter with the startup account and profile flags and the
        // original source.
        mainViewModel2.loadJob = SessionEventFlow(stateFlow, 0).onEach(
            MainViewModelEmitter(
                mainViewModel2,
                hasAccount,
                hasProfile,
                intentHandler,
                null
            )
        ).launchIn(mainViewModel2.viewModelScope)

        // Splash navigation happens only for a DeepLinkSplash source when autoStart is false.
        if (intentHandler is DeepLinkSplash && !autoStart) {
            EventBus.navigate(activity.getNavController(), ActionOnlyNavDirections(R.id.action_global_splash_screen))
        }

        // This task runs in the activity's lifecycleScope, so it is bound to the activity's
        // lifecycle rather than to the view model's.
        activity.lifecycleScope.launch(block = UserNotLoggedInDeeplinkEvent(activity, null))
    }
}
