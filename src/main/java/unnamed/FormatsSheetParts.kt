package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mirarel.nextory.bookcard.formats.FormatsEvent
import kotlinx.coroutines.flow.Flow

// b3: the formats sheet's parts (FormatsBottomSheetKt)
object CoroutineHelpers {
    /** Closes the formats sheet on each of its view model's events (FormatsEvent: the sheet closes on it). */
    @JvmStatic
    @Composable
    fun collectEvents(events: Flow<FormatsEvent>, onClose: () -> Unit) {
        LaunchedEffect(events) { events.collect { onClose() } }
    }
}
