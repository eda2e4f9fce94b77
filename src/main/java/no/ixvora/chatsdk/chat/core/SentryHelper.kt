/*
 * Starts Sentry with a DSN, closes it on request, and keeps an environment name. A name set before
 * initSentry is copied into the init options; a name set afterwards only becomes a tag on the
 * current scope.
 */
package no.ixvora.chatsdk.chat.core

import android.app.Application
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid

/**
 * Crash reporting through Sentry, started and stopped as the user's choice changes.
 */
object SentryHelper {
    private var environment: String? = null

    fun initSentry(application: Application, dsn: String) {
        SentryAndroid.init(application) { options ->
            options.dsn = dsn
            environment?.let { options.environment = it }
        }
    }

    fun stopSentry() {
        Sentry.close()
    }

    fun setEnvironment(environment: String) {
        this.environment = environment
        Sentry.configureScope { it.setTag("environment", environment) }
    }
}
