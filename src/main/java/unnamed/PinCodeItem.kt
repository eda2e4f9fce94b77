/*
 * Shows a PIN code as a single end-aligned line, either in full or masked as four dots, followed
 * by an icon that matches the current visibility. The caller owns the visibility flag; this
 * composable only renders it and handles no clicks.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.mirarel.nextory.R

@Composable
fun PinCodeItem(
    isPinCodeVisible: Boolean,
    pinCodeText: String,
) {
    // The mask is always four dots, so its length never reveals how long the real PIN is.
    val pinTextContent = if (isPinCodeVisible) pinCodeText else "••••"
    val textAlign = TextAlign.End
    val textColor = MaterialTheme.colorScheme.onBackground
    val fontFamily = AppTypography.fontFamily
    // Letter spacing of 4 sp spreads out digits and dots alike.
    val textStyle = TextStyles2.pinText.copy(
        letterSpacing = 4.sp
    )
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = pinTextContent,
            color = textColor,
            textAlign = textAlign,
            maxLines = 1,
            style = textStyle
        )
        Spacer(modifier = Modifier.width(Dimens.smallSpacing))
        Icon(
            painter = painterResource(if (isPinCodeVisible) R.drawable.ic_visible else R.drawable.ic_invisible),
            tint = MaterialTheme.colorScheme.onBackground,
            contentDescription = null
        )
    }
}
