/*
 * Draws the reader's bottom sheet body as a column: chapter title, progress bar, a line with
 * percent and position, and an OK button. Every value is read from a Compose state the caller
 * owns, so the body recomposes when that state changes. The button only writes the shared show
 * flag.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.epub.ui.ReaderFragment

/** The reader's bottom sheet body: chapter, reading progress and position; the button closes it. */
@Composable
fun ReaderSheetBody(fragment: ReaderFragment, showState: MutableState<Boolean>, progressState: State<Float>, scrollState: State<Int>, chapterState: State<String>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(chapterState.value, style = MaterialTheme.typography.titleMedium)
        LinearProgressIndicator(progress = { progressState.value }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        // progressState is a fraction, and toInt truncates, so 0.429 shows "42%". The number after
        // the dot is scrollState's value unchanged.
        Text("${(progressState.value * 100).toInt()}% · ${scrollState.value}")
        // This only clears the caller's flag. Whatever reads that flag decides whether the sheet
        // disappears.
        TextButton(onClick = { showState.value = false }) { Text(stringResource(android.R.string.ok)) }
    }
}
