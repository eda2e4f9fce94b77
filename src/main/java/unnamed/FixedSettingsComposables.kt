/*
 * Renders a zoom settings panel for fixed-layout pages: a row of zoom-out and zoom-in buttons, a
 * divider, then a row that toggles a zoom lock. The caller owns the zoom state and receives each
 * new zoom level through a callback. Each button press moves the zoom by 0.1, clamped to the
 * caller's min and max. The screen-level entry point reads the lock flag from a Hilt-provided view
 * model and sends toggles back to it. It passes both into the stateless dialog, so the lock row
 * changes only after the view model emits new state.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.settings.fixed.FixedSettingsViewModel

/**
 * Shared by the top corner radius, each zoom button's vertical padding and zoomRowHeight, so
 * changing it resizes all three together.
 */
private val spacing: Dp = 10.dp

// Three spacings plus the 34dp icon height.
val zoomRowHeight: Dp = spacing * 3 + 34.dp
private val dimen = Dimens.baseSpacing
/**
 * Vertical padding above and below the lock title, which sets the height of the lock row.
 */
val titlePadding = Dimens.verticalPadding

/**
 * Stateless: every value and action comes from parameters, so it can be driven directly without a
 * view model.
 */
@Composable
fun FixedSettingsDialog(
    zoomState: ZoomState,
    isLockedZoom: Boolean,
    updateZoomLevel: (Float) -> Unit,
    switchLock: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = spacing, topEnd = spacing),
        color = MaterialTheme.colorScheme.surface
    ) {
        Column {
            ZoomSettings(
                zoomState.minZoom,
                zoomState.maxZoom, zoomState.currentZoom, updateZoomLevel
            )
            HorizontalDivider()
            LockZoomSettings(isLockedZoom, switchLock)
        }
    }
}

@Composable
fun FixedSettingsDialogScreen(
    zoomState: ZoomState,
    updateZoomLevel: (Float) -> Unit,
    modifier: Modifier = Modifier,
    fixedSettingsViewModel:
    FixedSettingsViewModel = hiltViewModel(),
) {
    // The Boolean lock flag is collected only while the lifecycle is at least STARTED, and each
    // emission recomposes the dialog.
    val fixedLockedState by fixedSettingsViewModel.fixedSettingsState
        .collectAsStateWithLifecycle()
    FixedSettingsDialog(
        modifier = modifier,
        zoomState = zoomState,
        isLockedZoom = fixedLockedState,
        updateZoomLevel = updateZoomLevel,
        switchLock = fixedSettingsViewModel::updateZoomLock
    )
}

/**
 * The whole row is the click target and sends the negation of the value it was given. It keeps no
 * local state, so the check mark changes only when the caller passes a new isZoomLocked.
 */
@Composable
fun LockZoomSettings(
    isZoomLocked: Boolean,
    updateZoomLock: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick = {
                updateZoomLock(!isZoomLocked)
            })
            .padding(horizontal = Dimens.horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Highlight the title and the check mark while the zoom is locked.
        val tint = if (isZoomLocked) MaterialTheme.colorScheme.primary
        else LocalContentColor.current
        Text(
            text = stringResource(R.string.accessibility_lock_zoom_title),
            modifier = Modifier.padding(vertical = titlePadding),
            color = tint,
            style = MaterialTheme.appTypography.labelStyle
        )
        // The weighted spacer pushes the check mark to the row's end edge.
        Spacer(Modifier.weight(1f))
        // When unlocked the row shows only the title, with no icon.
        if (isZoomLocked)
            Icon(
                painterResource(R.drawable.ic_completed_16),
                contentDescription = stringResource(R.string.accessibility_lock_zoom_description),
                tint = tint
            )
    }
}

@Composable
fun ZoomSettings(
    minZoom: Float,
    maxZoom: Float,
    currentZoom: Float,
    updateZoomLevel: (Float) -> Unit,
) {
    // Caps the row at zoomRowHeight so the padded buttons cannot grow it taller.
    Row(
        modifier = Modifier
            .heightIn(max = zoomRowHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Zooms out by 0.1, floored at minZoom. With min 1.0 and current 1.05, the result 0.95 is
        // raised to 1.0. The button is then disabled because current is no longer above min.
        ZoomItem(
            R.drawable.ic_zoom_out,
            contentDescription = stringResource(R.string.accessibility_epub3reader_zoom_out),
            onClick = {
                updateZoomLevel((currentZoom - 0.1f).coerceAtLeast(minZoom))
            },
            enabled = currentZoom > minZoom,
            modifier = Modifier
                .weight(1f)
                .testTag("ZoomOutButton")
        )
        VerticalDivider()
        // Zooms in by 0.1, capped at maxZoom. With max 3.0 and current 2.95, the result 3.05 is
        // lowered to 3.0. The button then disables itself.
        ZoomItem(
            R.drawable.ic_zoom_24,
            contentDescription = stringResource(R.string.accessibility_epub3reader_zoom_in),
            onClick = {
                updateZoomLevel((currentZoom + 0.1f).coerceAtMost(maxZoom))
            },
            enabled = currentZoom < maxZoom,
            modifier = Modifier
                .weight(1f)
                .testTag("ZoomInButton")
        )
    }
}

@Composable
fun ZoomItem(
    @DrawableRes icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // Vertical padding is appended after the caller's weight and test tag.
    IconButton(
        onClick = { onClick() },
        modifier = modifier.padding(vertical = spacing),
        enabled = enabled
    ) {
        Icon(painterResource(icon), contentDescription = contentDescription)
    }
}
