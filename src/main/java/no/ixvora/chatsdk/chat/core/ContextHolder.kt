package no.ixvora.chatsdk.chat.core

import android.content.Context

/**
 * The application context, kept from DI setup for code that has no context of its own.
 */
object ContextHolder {
    var appContext: Context? = null
        private set

    fun setAppContext(context: Context) {
        appContext = context.applicationContext
    }
}
