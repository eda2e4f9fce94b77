package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The app shell's notification permission prompt (NxAppContent2): none, the system dialog alone, or the full prompt (HomeEventCollector's SheetLayoutMode.Full). */
enum class DialogState { None, NativeDialogOnly, Full }

/** NxAppContent2's prompt: the compiled RequestNotificationPermission (its sheet opener gets the route to open). */
@Composable
fun requestNotificationPermission(
    forceForeground: Boolean,
    existingOnly: Boolean,
    setFlag: (Any?) -> Unit,
    onNavigate: (Any) -> Unit,
    nativeDialogOnly: Boolean,
) = RequestNotificationPermissionKt.requestNotificationPermission(
    forceForeground, existingOnly, setFlag, onNavigate, !nativeDialogOnly, currentComposer, 0, 0,
)
