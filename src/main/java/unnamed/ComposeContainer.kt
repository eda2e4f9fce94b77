package unnamed

import androidx.compose.runtime.Composable

/** Hosts a fragment's compose content in the app theme (compiled caller: ComposableContentLambda case 7). */
object ComposeContainer {
    @JvmStatic
    @Composable
    fun Host(content: @Composable () -> Unit) = NextoryTheme(content = content)
}
