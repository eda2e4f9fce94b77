package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R

/**
 * The check badge of a completed product: a circle in the primary container colour holding the
 * completed icon (the source form of the compiled CompletedBadgeKt.CompletedBadge, for Kotlin
 * callers).
 */
@Composable
fun CompletedBadge(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.primaryContainer, CircleShape)
            .size(Dimens2.badgeSize),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_completed_16),
            contentDescription = null,
            modifier = Modifier.size(Dimens2.iconSize),
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}
