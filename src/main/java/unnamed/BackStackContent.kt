package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** The invalid login credentials sheet (BottomSheetContent4): the route's message and a dismiss button. GUESS (b3) */
object BackStackContent {
    @JvmStatic
    @Composable
    fun Content(message: String, onDismiss: () -> Unit, modifier: Modifier?) {
        BottomSheet(modifier ?: Modifier) { padding ->
            Column(Modifier.fillMaxWidth().padding(padding)) {
                Text(message, Modifier.padding(Dimens3.bottomSheetOffset))
                TextButton(onClick = onDismiss, modifier = Modifier.padding(Dimens3.bottomSheetOffset)) {
                    Text(stringResource(R.string.global_button_got_it))
                }
            }
        }
    }
}
