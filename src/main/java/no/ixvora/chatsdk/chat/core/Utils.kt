/*
 * Groups companion helpers for JSON parsing, HTML-to-text conversion, device and app-state checks,
 * AES/CBC encryption and decryption, and posting local notifications. The device id and the
 * no-context notification overload pull their collaborators (LocalDataStore, Session) from
 * MyIsolatedKoinContext rather than taking them as parameters. The two shorter showNotification
 * overloads both delegate to the six-argument one, which uses a value from generateRandomInt as
 * notification id, channel id and PendingIntent request code at once. decrypt reports its result
 * through a Promise, while encrypt returns its result directly and lets exceptions propagate to
 * the caller.
 */
package no.ixvora.chatsdk.chat.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson

import java.net.NetworkInterface
import java.net.URL
import java.util.Collections
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import no.ixvora.chatsdk.chat.BuildConfig
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.core.Promise
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore

import unnamed.BookStats

class Utils {
    companion object {
        /**
         * Parses [json] into [T] with Gson.
         */
        inline fun <reified T> decodeJson(json: String): T = Gson().fromJson(json, T::class.java)

        /**
         * Only the format "html" (any case) returns the text untouched; any other format, and a
         * null format, goes through Html.fromHtml and toString, so tags are dropped and entities
         * decoded, e.g. "<b>Hi</b> &amp; bye" becomes "Hi & bye".
         */
        fun formatText(text: String, msgFormat: String? = "text"): String {
            return when (msgFormat?.lowercase()) {
                "html" -> text
                else ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
                    } else {
                        @Suppress("DEPRECATION") Html.fromHtml(text).toString()
                    }
            }
        }

        /**
         * Builds an id from the millisecond clock rather than a random source, so two calls in the
         * same millisecond return the same value; e.g. "1712345678901" drops "1712" and yields
         * 345678901, which stays below Int.MAX_VALUE while the timestamp has 13 digits.
         */
        private fun generateRandomInt(): Int {
            val currentTimestamp = System.currentTimeMillis().toString()

            val startIndex = 4

            // Drop the leading digits of the timestamp so the rest fits into an Int
            val randomIntString = currentTimestamp.substring(startIndex)

            // Convert the substring to an Int. Be mindful of potential NumberFormatException if the
            // substring isn't a valid Int.
            return randomIntString.toInt()
        }

        /**
         * Returns the stored id when it is non-null and non-empty; otherwise creates a random UUID
         * string, saves it to localDataStore, and returns it, so later calls reuse the same value.
         */
        fun getDeviceId(): String {
            return localDataStore.deviceId?.takeIf { it.isNotEmpty() } ?: run {
                val newDeviceId = UUID.randomUUID().toString()
                localDataStore.deviceId = newDeviceId
                return@run newDeviceId
            }
        }

        /**
         * Reads pixel width and height from the default display's metrics and wraps them in a
         * BookStats.
         */
        fun getScreenSize(context: Context): BookStats {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            return BookStats(width = screenWidth, height = screenHeight)
        }

        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Reads FLAG_DEBUGGABLE from the applicationInfo of the app that owns the context, which
         * differs from isLocalEnvironment, which reads this module's BuildConfig.DEBUG.
         */
        fun isAppDebuggable(context: Context): Boolean {
            return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        /**
         * Returns true only when a process named after the package is listed with an importance
         * other than IMPORTANCE_FOREGROUND; if no process with that name is listed, the result is
         * false.
         */
        fun isAppInBackground(context: Context): Boolean {
            val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list is reported as not in the background, so isAppInForeground then
            // returns true.
            val runningAppProcesses = activityManager.runningAppProcesses ?: return false
            for (processInfo in runningAppProcesses) {
                if (processInfo.processName == context.packageName &&
                                processInfo.importance !=
                                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Plain negation of isAppInBackground, so both the null-list case and the
         * no-matching-process case count as foreground.
         */
        fun isAppInForeground(context: Context): Boolean {
            return !isAppInBackground(context)
        }

        fun isAppInReleaseMode(context: Context): Boolean {
            return !isAppDebuggable(context)
        }

        fun isRunningLocally(): Boolean {
            return KindlyUtils.isDevSDKMode()
        }

        /**
         * Resolved from the Koin container once, when the companion is initialised, so that
         * container must be able to supply a LocalDataStore before Utils is first used.
         */
        private val localDataStore: LocalDataStore = MyIsolatedKoinContext.koin.get()
        fun isValidURL(urlString: String): Boolean {
            return try {
                URL(urlString)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Unlike decodeJson, parse failures return null instead of throwing; Gson also returns
         * null for empty input, so callers must handle null either way.
         */
        inline fun <reified T> parseJson(jsonString: String): T? {
            return try {
                val gson = Gson()
                gson.fromJson(jsonString, T::class.java)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Each argument is Base64 text decoded with the DEFAULT flag (0); the key must decode to
         * 16, 24 or 32 bytes for AES and the IV to 16 bytes for CBC, otherwise cipher.init throws.
         */
        internal fun decrypt(
                encryptedMessage64: String,
                keyBase64: String,
                ivBase64: String
        ): Promise<String> {
            // Every failure, including bad Base64, a wrong key or IV length, or a padding error
            // from a wrong key, is caught and passed to fail, so this Promise does not throw to
            // its caller.
            return Promise { success, fail ->
                try {
                    // 1. Decode Base64
                    val encryptedMessage = android.util.Base64.decode(encryptedMessage64, 0)
                    val key = android.util.Base64.decode(keyBase64, 0)
                    val iv = android.util.Base64.decode(ivBase64, 0)

                    // 2. Create SecretKeySpec
                    val secretKey = SecretKeySpec(key, "AES")

                    // 3. Create IvParameterSpec
                    val ivParameterSpec = IvParameterSpec(iv)

                    // 4. Initialize Cipher
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

                    // 5. Initialize for Decryption
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

                    // 6. Decrypt
                    val decryptedMessage = cipher.doFinal(encryptedMessage)

                    // 7. Convert to String
                    success(String(decryptedMessage, Charsets.UTF_8))
                } catch (e: Exception) {
                    fail(e)
                }
            }
        }

        /**
         * Mirrors decrypt with the same DEFAULT Base64 flag and AES/CBC/PKCS5Padding, so its
         * output can be passed back to decrypt with the same key and IV; any decoding or
         * key-length error is thrown straight to the caller.
         */
        fun encrypt(plaintext: String, keyBase64: String, ivBase64: String): String {
            // 1. Decode Base64
            val key = Base64.decode(keyBase64, 0)
            val iv = Base64.decode(ivBase64, 0)

            // 2. Create SecretKeySpec
            val secretKey = SecretKeySpec(key, "AES")

            // 3. Create IvParameterSpec
            val ivParameterSpec = IvParameterSpec(iv)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            val plaintextBytes = plaintext.toByteArray(Charsets.UTF_8)
            val cipherText = cipher.doFinal(plaintextBytes)
            return Base64.encodeToString(cipherText, 0)
        }

        /**
         * Needs no context from the caller: it uses the main activity when LifecycleVars holds
         * one, and the application from the injected Session otherwise, with the SDK's default
         * small icon.
         */
        fun showNotification(
                title: String,
                message: String,
                channelName: String,
                extraData: Map<String, String>? = null
        ) {

            val session: Session = MyIsolatedKoinContext.koin.get()
            // Using the activity makes the tap intent reopen that activity's class; with the
            // application the full overload falls back to the launch intent.
            val context: ContextWrapper = LifecycleVars.mainActivity ?: session.application
            showNotification(
                    context,
                    title,
                    message,
                    channelName,
                    extraData,
                    R.drawable.ic_kindly
            )
        }

        /**
         * Same as the overload above but with a caller-supplied context, still using the default
         * icon.
         */
        fun showNotification(
                context: Context,
                title: String,
                message: String,
                channelName: String,
                extraData: Map<String, String>? = null
        ) {
            showNotification(
                    context,
                    title,
                    message,
                    channelName,
                    extraData,
                    R.drawable.ic_kindly
            )
        }

        // Shows a notification
        @SuppressLint("UnspecifiedImmutableFlag")
        fun showNotification(
                context: Context,
                title: String,
                message: String,
                channelName: String,
                extraData: Map<String, String>? = null,
                iconResId: Int,
        ) {

            // Work is ordered so the channel is registered before the builder refers to channelId,
            // and notify runs last, after any permission check.
            val notificationManager = NotificationManagerCompat.from(context)
            val id: Int = generateRandomInt()

            // The channel id is the same per-call number, so on Android O and later every
            // notification registers its own channel whose user-visible name is channelName.
            val channelId: String = "$id"
            // Prepare the intent to open the current context's activity when the notification is
            // clicked, or the app's launch activity when the context is not an activity
            val intent = (if (context is Activity) Intent(context, context::class.java)
                    else context.packageManager.getLaunchIntentForPackage(context.packageName)
                            ?: Intent(context, context::class.java)).apply {
                // Attach the extra data to the intent extras
                extraData?.forEach { entry -> putExtra(entry.key, entry.value) }
            }

            // The notification id is used as request code, so each notification keeps its own
            // PendingIntent and its own extras.
            val pendingIntent: PendingIntent =
                    PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            // Get the default notification sound URI
            val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Build the Android notification channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // IMPORTANCE_HIGH on the channel is what controls heads-up behaviour on O and
                // later; the builder's priority is only set for older versions.
                val androidNotificationChannel =
                        NotificationChannel(
                                channelId,
                                channelName,
                                NotificationManager.IMPORTANCE_HIGH
                        )
                        .apply {
                            description = channelName
                            setShowBadge(true)
                            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        }

                // Register the notification channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(androidNotificationChannel)
                }
            }

            // Create and build the notification
            val notificationBuilder =
                    NotificationCompat.Builder(context, channelId).apply {
                        setContentTitle(title)
                        setContentText(message)
                        setSmallIcon(iconResId) // Setting the small icon
                        setContentIntent(pendingIntent) // Setting the pending intent
                        setAutoCancel(true)
                        setSound(defaultSoundUri) // Setting the default sound.

                        // Before O there are no channels, so priority comes from the builder
                        // instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        }
                    }

            // On Android 13 and later, nothing is posted unless POST_NOTIFICATIONS is granted, and
            // the call returns quietly; exceptions while posting are only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
                try {
                    val permissionCheck =
                            ContextCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.POST_NOTIFICATIONS
                            )
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        notificationManager.notify(id, notificationBuilder.build())
                    }
                } catch (e: Exception) {
                    // Handle other potential exceptions
                    android.util.Log.e(
                            "NotificationError",
                            "Failed to show notification: ${e.message}"
                    )
                }
            } else {
                // Below Android 13 no runtime permission is needed, so the notification is posted
                // directly and exceptions reach the caller.
                notificationManager.notify(id, notificationBuilder.build())
            }
        }

        // Helper Function to check if running on emulator
        private fun isEmulator(): Boolean {
            // Check the build properties
            val buildProps =
                    listOf(
                            Build.FINGERPRINT,
                            Build.MODEL,
                            Build.BRAND,
                            Build.DEVICE,
                            Build.PRODUCT,
                            Build.HARDWARE
                    )

            // Common emulator indicators
            val emulatorIndicators =
                    listOf(
                            "generic",
                            "unknown",
                            "emulator",
                            "android_sdk",
                            "sdk_gphone",
                            "sdk",
                            "google_sdk",
                            "vbox86",
                            "genymotion",
                            "goldfish", // Emulator kernel
                            "ranchu" // Another emulator kernel
                    )

            // Check if any build property contains emulator indicators (case-insensitive)
            for (prop in buildProps) {
                for (indicator in emulatorIndicators) {
                    // Substring match ignoring case, so one hit in any of the six properties is
                    // enough; e.g. HARDWARE "ranchu" matches, and any value containing "sdk"
                    // matches that entry before the longer sdk variants are reached.
                    if (prop.contains(indicator, ignoreCase = true)) {
                        return true
                    }
                }
            }
            return false
        }

        // Helper function to check if the app is running in a local environment
        private fun isLocalEnvironment(): Boolean {
            // Reflects how this library module was built, not the host app's manifest flag.
            return BuildConfig.DEBUG
        }

        // Helper function to check if connected to a local network
        private fun isLocalNetwork(): Boolean {
            val localPrefixes = listOf("192.168", "10.0", "172.16")
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                for (networkInterface in Collections.list(interfaces)) {
                    val addresses = networkInterface.inetAddresses
                    for (address in Collections.list(addresses)) {
                        if (!address.isLoopbackAddress) {
                            // An address without a textual form is skipped rather than ending the
                            // scan.
                            val ip = address.hostAddress ?: continue
                            if (localPrefixes.any { ip.startsWith(it) }) {
                                return true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Enumeration errors are logged and the method falls through to false, so a
                // failure reads as not on a local network.
                android.util.Log.e("Utils", "Error checking local network: ${e.message}")
            }
            return false
        }

        // Helper function to log build properties
        private fun logBuildProperties() { // Log the build properties to help identify the
            // emulator.
            android.util.Log.d("EmulatorCheck", "Build.FINGERPRINT: ${Build.FINGERPRINT}")
            // Writes each build property under the "EmulatorCheck" tag so the values isEmulator
            // tests can be compared in logcat.
            android.util.Log.d("EmulatorCheck", "Build.MODEL: ${Build.MODEL}")
            android.util.Log.d("EmulatorCheck", "Build.BRAND: ${Build.BRAND}")
            android.util.Log.d("EmulatorCheck", "Build.DEVICE: ${Build.DEVICE}")
            android.util.Log.d("EmulatorCheck", "Build.PRODUCT: ${Build.PRODUCT}")
            android.util.Log.d("EmulatorCheck", "Build.HARDWARE: ${Build.HARDWARE}")
        }
    }
}
