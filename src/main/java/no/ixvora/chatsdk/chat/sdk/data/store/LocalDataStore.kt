/*
 * Keeps the SDK's persisted session values (tokens, chat id, handover flag, typing delay,
 * encryption material, device id) in one private SharedPreferences file. Each value is a property
 * whose reads and writes go through a preference delegate bound to a fixed key string.
 */
package no.ixvora.chatsdk.chat.sdk.data.store

import android.content.Context
import android.content.SharedPreferences

import no.ixvora.chatsdk.chat.sdk.common.delegate.BoolPreference
import no.ixvora.chatsdk.chat.sdk.common.delegate.LongPreference
import no.ixvora.chatsdk.chat.sdk.common.delegate.StringPreference

class LocalDataStore(context: Context) {

    /**
     * Every instance opens the same named file, so separate LocalDataStore objects share the same
     * stored values.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("no.ixvora.sdk", Context.MODE_PRIVATE)

    var kindlyToken by StringPreference(preferences, ID_TOKEN)
    var agentPic by StringPreference(preferences, AGENT_PIC)
    /**
     * Stored under the AUTH_ID key, not one matching the property name. The key string, not the
     * property name, decides which saved value is read.
     */
    var jwtToken by StringPreference(preferences, AUTH_ID)
    var userAuthState by StringPreference(preferences, USER_AUTH_STATE)
    /**
     * Only this property passes an explicit default, false.
     */
    var isInHandoverSession by BoolPreference(preferences, IS_IN_HANDOVER_SESSION, false)
    var chatId by StringPreference(preferences, CHAT_ID)
    var typingDelay by LongPreference(preferences, TYPING_DELAY)
    var firebaseToken by StringPreference(preferences, FIREBASE_TOKEN)
    var encryptionKey by StringPreference(preferences, ENCRYPTION_KEY)
    var encryptionIV by StringPreference(preferences, ENCRYPTION_IV)
    var deviceId by StringPreference(preferences, DEVICE_ID)

    /**
     * Renaming any of these strings leaves values saved under the old key unreachable.
     */
    private companion object {
        const val ID_TOKEN = "ID_TOKEN"

        const val AGENT_PIC = "AGENT_PIC"

        const val AUTH_ID = "AUTH_ID"

        const val USER_AUTH_STATE = "USER_AUTH_STATE"

        const val IS_IN_HANDOVER_SESSION = "IS_IN_HANDOVER_SESSION"

        const val CHAT_ID = "CHAT_ID"

        const val TYPING_DELAY = "TYPING_DELAY"

        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"

        const val ENCRYPTION_KEY = "ENCRYPTION_KEY"

        const val ENCRYPTION_IV = "ENCRYPTION_IV"

        const val DEVICE_ID = "DEVICE_ID"
    }
}
