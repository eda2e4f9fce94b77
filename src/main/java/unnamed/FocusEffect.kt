package unnamed

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The search results' LaunchedEffect (SearchScreenContent3): clears the focus, so the keyboard closes, each time results show. */
class FocusEffect(private val focusManager: FocusManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = focusManager.clearFocus()
}
