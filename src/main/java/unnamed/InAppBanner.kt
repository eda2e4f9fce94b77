/*
 * Shows the in-app message card with an animation as hasBanner turns on and off, and calls
 * onDismiss once the hide animation has settled. BannerDismissCallback is one such dismissal: it
 * unlocks the bar controller and clears the card held in state.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/** The home screen's in-app message banner: title, text, a close and an action button. */
@Composable
fun InAppBanner(
    windowSizeClass: WindowSizeClass,
    hasBanner: Boolean,
    label: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    primary: String? = null,
) {
    // Remembered, so the animation state survives recomposition; starting at false makes the first
    // showing animate in.
    val visible = remember { MutableTransitionState(false) }
    // Set on every recomposition. If hasBanner is false on the first composition, the state is
    // already idle and hidden, so onDismiss runs at once.
    visible.targetState = hasBanner
    // Once the exit animation has ended, the host gets its dismissal (status bar released, card cleared).
    LaunchedEffect(visible.isIdle, visible.currentState) { if (visible.isIdle && !visible.currentState) onDismiss() }
    // AnimatedVisibility follows this transition state, not hasBanner directly.
    AnimatedVisibility(visibleState = visible, modifier = modifier) {
        Card(Modifier.fillMaxWidth().padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))) {
            Column(Modifier.padding(16.dp)) {
                title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                Text(label, style = MaterialTheme.typography.bodyMedium)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Close calls onSecondary only. Dismissal comes through hasBanner turning
                    // false and the effect above.
                    TextButton(onClick = onSecondary) { Text(stringResource(R.string.global_action_close)) }
                    // The action button appears only when primary text is given.
                    primary?.let { Button(onClick = onPrimary) { Text(it) } }
                }
            }
        }
    }
}

/** The banner's dismissal: releases the status bar style it forced and forgets the shown card. */
class BannerDismissCallback(private val barController: CoroutineScopeHolder, private val state: MutableState<HomeCardFeatured?>) : () -> Unit {
    override fun invoke() {
        // Unlocks the bar controller before the card is forgotten.
        barController.locked = false
        state.value = null
    }
}
