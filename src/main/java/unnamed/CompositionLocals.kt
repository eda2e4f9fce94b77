/*
 * Exposes the screen-state composition local, which takes its default factory value when no
 * provider supplies one.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals {
    val LocalScreenState = compositionLocalOf(defaultFactory = DefaultFactories.screenState)
}
