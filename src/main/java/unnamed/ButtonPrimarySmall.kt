/*
 * Provides a small primary button that installs the theme's additional ripple configuration and
 * then builds its content with ButtonPrimarySmallContent inside that provider. Every parameter is
 * forwarded unchanged, so the ripple override applies only to the button content.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * By default the corners are rounded by 24 dp, and the disabled colors reuse primaryContainer and
 * onPrimaryContainer at 0.4 alpha. Arguments are passed by position in an order that differs from
 * this signature, so any change to ButtonPrimarySmallContent's parameter order must be mirrored
 * here.
 */
@Composable
fun ButtonPrimarySmall(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Painter? = null,
    enabled: Boolean = true,
    shape: androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShape(24.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        disabledContainerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f),
        disabledContentColor = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.4f),
    ),
    iconPosition: IconPosition = IconPosition.Start,
    contentDescription: String? = null,
    selected: Boolean = false,
    maxLines: Int = 1
)= CompositionLocalProvider(
    LocalRippleConfiguration provides NextoryThemeDefaults.getAdditionalColorScheme().rippleConfiguration
) {
    (ButtonPrimarySmallContent(
        text,
        icon,
        onClick,
        enabled,
        colors,
        iconPosition,
        selected,
        maxLines,
        modifier,
        shape,
        contentDescription
    ) as @Composable () -> Unit)()
}
