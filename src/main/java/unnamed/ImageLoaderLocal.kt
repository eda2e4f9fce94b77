package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

/** Provides the profile screens' error texts (ProfileErrorMessages) to their content (compiled caller: EditProfileNameScreens). */
object ImageLoaderLocal {
    @JvmField
    val Key = staticCompositionLocalOf<ProfileErrorMessages> { error("No ProfileErrorMessages provided") }

    @JvmStatic
    @Composable
    fun Content(content: @Composable () -> Unit) =
        CompositionLocalProvider(Key provides ProfileErrorMessages(LocalContext.current), content = content)
}
