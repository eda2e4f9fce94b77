package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.bookcard.formats.FormatsEvent
import kotlinx.coroutines.flow.Flow

// The formats sheet's parts (FormatsBottomSheetKt)
object CoroutineHelpers {
    /** Closes the formats sheet on each of its view model's events (FormatsEvent: the sheet closes on it). */
    @JvmStatic
    @Composable
    fun collectEvents(events: Flow<FormatsEvent>, onClose: () -> Unit) {
        LaunchedEffect(events) { events.collect { onClose() } }
    }
}

/** The formats sheet's access checks (PreferenceKeys.canDownload/isLocked: that merged name is RxJava's error hook elsewhere). */
object FormatAccessRules {
    /** An upcoming format or one the account may not open shows the lock. */
    @JvmStatic
    fun isLocked(item: ItemSpec?): Boolean = item is UpcomingFormat || (item is FormatAccess && item.restricted)

    /** A format the account may open (a preview opens too). */
    @JvmStatic
    fun canOpen(item: ItemSpec?): Boolean = item is FormatAccess && !item.restricted

    /** Only an open, full (not preview) format can be downloaded. */
    @JvmStatic
    fun canDownload(item: ItemSpec?): Boolean = item is FormatAccess && !item.restricted && !item.isPreview
}

