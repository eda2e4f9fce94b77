/*
 * A no-argument click callback that starts a sign-in and does nothing when the activity is null.
 * Mode 0 hands the work to the view model's signIn. Any other mode drives FirebaseAuth directly:
 * it resumes a pending result if there is one and otherwise starts a provider sign-in. In both
 * branches, success and failure are reported to the model's authManager.
 */
package unnamed

import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.mirarel.nextory.login.signin.SignInViewModel
import kotlinx.coroutines.launch

class SignInClickAction(
    private val activity: ComponentActivity?,
    private val model: SignInViewModel,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        val action = this
        when (mode) {
            // signIn runs in viewModelScope, so it outlives this click and is cancelled only when
            // the view model is cleared.
            0 -> {
                action.activity?.let { currentActivity ->
                    action.model.viewModelScope.launch {
                        action.model.signIn(currentActivity)
                    }
                }
            }
            else -> {
                action.activity?.let { currentActivity ->
                    val authManager = action.model.authManager
                    val auth = FirebaseAuth.getInstance()
                    val pendingResult = auth.pendingAuthResult
                    // A pending result belongs to a provider flow already under way, so its
                    // outcome is picked up here instead of starting a second flow.
                    if (pendingResult != null) {
                        // Finish a sign-in that is already in progress
                        pendingResult
                            .addOnSuccessListener { authManager.onSignInSuccess(it) }
                            .addOnFailureListener { authManager.onSignInFailure(it) }
                    } else {
                        val providerBuilder = GoogleAuthOptions.newProviderBuilder()
                        providerBuilder.setScopes(listOf("email", "name"))
                        // The language comes from the first system locale, not from the app's
                        // locale; if there is none, no locale is set.
                        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.language?.let {
                            providerBuilder.setLocale(it)
                        }
                        auth.startActivityForSignInWithProvider(currentActivity, providerBuilder.build())
                            ?.addOnSuccessListener { authManager.onSignInSuccess(it) }
                            ?.addOnFailureListener { authManager.onSignInFailure(it) }
                    }
                }
            }
        }
    }
}
