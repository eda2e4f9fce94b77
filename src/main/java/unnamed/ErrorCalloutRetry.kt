package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** The error callout's action: a Retry button that runs [onRetry]. */
fun errorRetryAction(onRetry: () -> Unit): @Composable () -> Unit = {
    TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
}
