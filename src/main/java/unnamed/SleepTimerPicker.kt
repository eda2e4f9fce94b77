/*
 * Shows a titled, full-width column with one text button per offered minute count. Tapping a
 * button hands that count to one ActionLambda4 built from the view model and the dismiss callback.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirarel.nextory.R
import com.mirarel.nextory.player.sleep.SleepTimerViewModel

// The sleep timer sheet (BottomSheetContent5); the picked minutes start the timer and close the sheet (ActionLambda4's sleep timer branch). The offered times
private val sleepTimerMinutes = listOf(5L, 10L, 15L, 30L, 45L, 60L)

@Composable
fun SleepTimerPicker(viewModel: SleepTimerViewModel?, onDismiss: NavigationActionRef) {
    // With no view model passed in, Hilt supplies one scoped to the current owner, such as the
    // navigation entry.
    val model = viewModel ?: hiltViewModel<SleepTimerViewModel>()
    // The keys rebuild the action only when the model or dismiss callback changes, so
    // recompositions reuse one instance.
    val onSelect = remember(model, onDismiss) { ActionLambda4(-1, model, onDismiss) }
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.sleeptimer_title), style = MaterialTheme.typography.titleMedium)
        // The unit is read once and appended to each count, giving labels such as "15 " plus the
        // unit text.
        val unit = stringResource(R.string.global_minute_min)
        sleepTimerMinutes.forEach { minutes ->
            TextButton(onClick = { onSelect(minutes, true, false) }, Modifier.fillMaxWidth()) { Text("$minutes $unit") }
        }
    }
}
