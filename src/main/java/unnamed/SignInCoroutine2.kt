/*
 * Suspends while the sign-in handler runs with the given activity context.
 */
package unnamed

import android.content.Context
import com.mirarel.nextory.login.signin.SignInViewModel

suspend fun SignInViewModel.signInCoroutine2(activityContext: Context) {
    signInHandler.handle(activityContext)
}
