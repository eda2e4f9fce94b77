package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The notification actions the base providers hand down (NxApp's WrapWithBaseProviders provides
 * [AppNotificationsActions.DEFAULT]); null outside them. Nothing reads it yet.
 */
object AppNotificationsLocal {
    @JvmField
    val LOCAL = staticCompositionLocalOf<AppNotificationsActions?> { null }
}
