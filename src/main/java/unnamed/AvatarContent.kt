/*
 * Adapts the edit-avatar state to `AvatarPage`: it casts the avatar list, reads the save label,
 * title and body from resources, and reduces a chosen `AvatarItem` to its id for `onSelectAvatar`.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** The edit-avatar screen (compiled caller: ComposableContentLambda case 3): the avatar pager, save, back, error dismiss. */
object AvatarContent {
    /**
     * Java can call this as a static method; the unchecked cast assumes `state.avatars` holds
     * `AvatarItem` values.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun EditAvatarScreen(
        state: AvatarUiState, windowSizeClass: WindowSizeClass, onSelectAvatar: (Int) -> Unit, onSave: () -> Unit,
        onBack: NavHostFunctionReference, onErrorDismissed: () -> Unit,
    ) = AvatarPage(
        state.avatars as List<AvatarItem>, state.initialAvatarId, stringResource(R.string.global_action_save),
        stringResource(R.string.kids_edit_profile_avatar_title), stringResource(R.string.kids_edit_profile_avatar_body),
        windowSizeClass, onSave, onBack, onErrorDismissed, { onSelectAvatar(it.id) }, state.avatarId, state.avatarsError,
    )
}
