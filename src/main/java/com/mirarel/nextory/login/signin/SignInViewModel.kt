/*
 * Holds the sign-in screen's state, seeded with the e-mail from the navigation route, and runs
 * sign-in actions one at a time through runSignInAction, which writes into mutableState. At
 * creation it launches startRefreshJob in viewModelScope. A separate LoginUiState flow and a flow
 * of Facebook login requests are exposed for the screen, and Facebook logout goes straight to the
 * SDK's LoginManager singleton.
 */
package com.mirarel.nextory.login.signin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.facebook.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.BannerPreferences
import unnamed.DatabaseHolder
import unnamed.EmailValue
import unnamed.FacebookLogoutEvent
import unnamed.LoginUiState
import unnamed.LoginUseCase
import unnamed.SignInAction
import unnamed.SignInCredentialStore
import unnamed.SignInManager
import unnamed.SignInRoute
import unnamed.SignInTestUser
import unnamed.SignInTracker
import unnamed.SignInUiState
import unnamed.runSignInAction
import unnamed.startRefreshJob

class SignInViewModel(
    savedStateHandle: SavedStateHandle,
    internal val applicationScope: CoroutineScope,

    internal val loginUseCase: LoginUseCase,
    internal val databaseHolder: DatabaseHolder,
    internal val signInManager: SignInManager,
    val logger: AppLogger,
    private val credentialStore: SignInCredentialStore,
    private val bannerPreferences: BannerPreferences,
    private val signInTracker: SignInTracker,
) : ViewModel() {

    /**
     * Set by startSignInAction; while it is active, further actions are ignored.
     */
    internal var signInJob: Job? = null
    private var refreshJob: Job? = null

    /**
     * Must be declared before mutableUiState, whose initial e-mail reads state.value.initialEmail
     * during construction; a null e-mail becomes an empty string there.
     */
    private val mutableState = MutableStateFlow<SignInUiState>(
        value = EmailValue(
            savedStateHandle.toRoute<SignInRoute>().email,
        ),
    )
    val state = mutableState.asStateFlow()
    private var items = emptyList<SignInTestUser>()

    init {
        viewModelScope.launch {
            // Launched in viewModelScope, so it stops when the view model is cleared.
            startRefreshJob(
                loginUseCase = loginUseCase,
                bannerPreferences = bannerPreferences,
            )
        }
    }

    fun logOutFromFacebook(event: FacebookLogoutEvent) {
        // Ends the Facebook SDK's login session through its singleton LoginManager.
        LoginManager.getInstance().logOut()
    }

    fun startSignInAction(action: SignInAction) {
        // An action started while another is running is dropped.
        if (signInJob?.isActive == true) return

        signInJob = viewModelScope.launch {
            runSignInAction(
                action = action,
                mutableState = mutableState,
                signInTracker = signInTracker,
            )
        }
    }

    /** ViewModelFunctionReference 7: the known emails to suggest (the test users'), and the writable state. */
    internal val emails: List<String> get() = items.map { it.email }
    internal val emailState get() = mutableState

    /** The sign-in screen's state and its Facebook login requests (SignInScreenKt). */
    val mutableUiState = MutableStateFlow(LoginUiState(email = state.value.initialEmail.orEmpty()))
    val uiState = mutableUiState.asStateFlow()
    /**
     * One buffer slot lets a request be sent without suspending while a collector is busy.
     */
    val facebookLoginRequests = kotlinx.coroutines.flow.MutableSharedFlow<Collection<String>>(extraBufferCapacity = 1)
}
