/*
 * Reads the theme's outline and secondaryContainer colors on each composition, so the gradient
 * follows theme changes. It then renders a full-width Card whose content comes from
 * UpsellCalloutCardContent. Every text, callback and flag goes straight to that content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.functions.Function0

/**
 * アップセルのコールアウトカード。
 *
 * outline から secondaryContainer への横グラデーションを作り、カードの中身に渡す。
 */
@Composable
fun UpsellCalloutContent(
    title: String,
    message: String,
    actionLabel: String,
    windowSizeClass: WindowSizeClass,
    image: Painter?,
    isDismissible: Boolean,
    isHighlighted: Boolean,
    onClick: Function0<Any?>,
    onDismiss: Function0<Any?>,
    modifier: Modifier = Modifier,
    cornerRadius: Float,
    elevation: Float
) {
    val outlineColor = MaterialTheme.colorScheme.outline
    val surfaceColor = MaterialTheme.colorScheme.secondaryContainer
    val brush = Brush.horizontalGradient(listOf(outlineColor, surfaceColor))

    // fillMaxWidth is appended after the caller's modifier. The Card's shape uses
    // Dimens2.cardCornerRadius, while the cornerRadius and elevation parameters go only to the
    // inner content.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimens2.cardCornerRadius),
        content = UpsellCalloutCardContent(brush, windowSizeClass, image, isHighlighted, isDismissible, cornerRadius, elevation, title, message, onClick, actionLabel, onDismiss)
    )
}
