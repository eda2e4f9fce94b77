/*
 * Checks the account before playback. Success yields PlaybackCheckPassed, while an authentication
 * error yields PlaybackCheckFailed carrying a sign-in message and a PendingIntent that opens
 * SignInActivity, so a media client can offer a sign-in button. The check goes through
 * accountService's runOnDispatcherWithResult and suspends until it returns.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.automotive.signin.SignInActivity

internal suspend fun AudioPlaybackService.playbackSignInError() =
    when (accountService.runOnDispatcherWithResult()) {
        is AuthenticationResult.Success ->
            PlaybackCheckPassed
        is AuthenticationResult.Error -> {
            // FLAG_UPDATE_CURRENT reuses an existing pending intent with the same request code and
            // target and replaces its extras, while FLAG_IMMUTABLE stops receivers from changing
            // it.
            val resolveErrorLauncherIntent =
                PendingIntent.getActivity(
                    this,
                    1,
                    Intent(
                        this,
                        SignInActivity::class.java,
                    ).apply { flags = 0 },
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE,
                )
            PlaybackCheckFailed(
                PlaybackError(
                    Bundle().apply {
                        putString(
                            "android.media.extras.ERROR_RESOLUTION_ACTION_LABEL",
                            getString(R.string.global_button_signin),
                        )
                        putParcelable(
                            "android.media.extras.ERROR_RESOLUTION_ACTION_INTENT",
                            resolveErrorLauncherIntent,
                        )
                        // The same intent is stored under a second key, so clients that read
                        // either key find it.
                        putParcelable(
                            "androidx.media.PlaybackStateCompat.Extras.ERROR_RESOLUTION_USING_CAR_APP_LIBRARY_INTENT",
                            resolveErrorLauncherIntent,
                        )
                    },
                    getString(R.string.automotive_authentication_needed_message),
                    -102,
                ),
            )
        }
    }
