/*
 * Composable that emits a top app bar, then an optional share button, then a spacer, in that
 * order. The bar gets a null action slot, and the share button is emitted as a separate sibling
 * after it. It is shown only when showShare is true, and it calls onShare when clicked.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R
import kotlin.jvm.functions.Function0

@Composable
fun ShareToolbarContent(
    layoutState: ProfileProduct,
    title: String,
    navigationIcon: Function0<Any?>,
    showShare: Boolean,
    onShare: Function0<Any?>
) {
    TopAppBarWithAction(
        layoutState,
        title,
        navigationIcon,
        null
    )
    // When showShare is false, only the bar and the spacer are emitted.
    if (showShare) {
        ButtonActionSmall(
            onClick = onShare,
            modifier = Modifier.padding(start = Dimens3.spacing),
            painter = painterResource(R.drawable.ic_share_android_24),
            label = stringResource(R.string.global_action_share)
        )
    }
    // The trailing spacer is emitted whether or not the share button is shown.
    Spacer(modifier = Modifier.size(Dimens3.spacing))
}
