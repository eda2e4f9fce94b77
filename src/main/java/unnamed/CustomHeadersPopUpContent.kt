/*
 * Shows the custom header settings inside a full-width card with padding and rounded corners. The
 * dismiss callback and all four state holders go unchanged to CustomHeadersCardContent, which
 * renders them.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun CustomHeadersPopUpContent(
    onDismissRequest: (Any?) -> Unit,
    keyState: MutableState<Map<String, String>>,
    valueState: MutableState<String?>,
    keyValueState: MutableState<String>,
    fetchResponseHeaders: MutableState<String>,
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(Dimens2.cardPadding),
        shape = RoundedCornerShape(Dimens2.cardCornerRadius),
    ) {
        // The MutableState objects are passed by reference, so any writes made through them reach
        // the caller's holders.
        CustomHeadersCardContent(onDismissRequest, keyState, valueState, keyValueState, fetchResponseHeaders).Content()
    }
}
