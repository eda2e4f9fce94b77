/*
 * Renders a book's main action buttons from a ButtonsState: an optional full-width read-and-listen
 * button sits above a row with the listen and read buttons. Read actions go through onReadClick,
 * which gets true for read-and-listen and false for plain read, while listen goes straight to
 * onListenClick. Each button shows a lock icon when its locked flag is set and takes its enabled
 * flag from the state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

@Composable
fun BookFirstLevelActionButtons(buttonsState: ButtonsState, onListenClick: Function0<Unit>, onReadClick: Function1<Boolean, Unit>, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens3.spacing), horizontalAlignment = Alignment.Start) {
            // The combined button needs both showRead and showReadAndListen, so it never appears
            // when showRead is false, even if showReadAndListen is true. It shares readLocked and
            // readEnabled with the plain read button.
            if (buttonsState.showRead && buttonsState.showReadAndListen) {
                ButtonPrimaryLarge(
                    onClick = { onReadClick(true) },
                    modifier = Modifier.fillMaxWidth().testTag("BookCard.ReadAndListenButton"),
                    text = stringResource(R.string.global_action_read_and_listen),
                    icon = painterResource(if (buttonsState.readLocked) R.drawable.ic_lock_24 else R.drawable.ic_read_and_listen_24),
                    enabled = buttonsState.readEnabled,
                    maxLines = 1
                )
            }
            // Both row buttons use weight(1f), so when both show they split the row width equally,
            // and a single one takes the full width.
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(Dimens3.spacing)) {
                if (buttonsState.showListen) {
                    ButtonPrimaryLarge(
                        onClick = onListenClick,
                        modifier = Modifier.weight(1f).fillMaxWidth().testTag("BookCard.ListenButton"),
                        text = stringResource(R.string.global_action_listen),
                        icon = painterResource(if (buttonsState.listenLocked) R.drawable.ic_lock_24 else R.drawable.ic_listen_24),
                        enabled = buttonsState.listenEnabled,
                        maxLines = 1
                    )
                }
                // The read button depends only on showRead, not on showListen, so it can stand
                // alone in the row.
                if (buttonsState.showRead) {
                    ButtonPrimaryLarge(
                        onClick = { onReadClick(false) },
                        modifier = Modifier.weight(1f).fillMaxWidth().testTag("BookCard.ReadButton"),
                        text = stringResource(R.string.global_action_read),
                        icon = painterResource(if (buttonsState.readLocked) R.drawable.ic_lock_24 else R.drawable.ic_read_24),
                        enabled = buttonsState.readEnabled,
                        maxLines = 1
                    )
                }
            }
        }
}
