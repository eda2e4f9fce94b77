package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

// The settings (profiles) screen's own pieces (callers: ProfilesSections),.

/** A card with an icon beside a short [text]. */
@Composable
fun Callout(text: String, icon: Painter, colors: CardColors, modifier: Modifier = Modifier) {
    Card(modifier, colors = colors) {
        Row(Modifier.padding(12.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, Modifier.size(24.dp))
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The support chat's entry point (MoreSectionModel): the request the chat starts for (ProfileStateUpdater3 builds it from the account and market). */
data class ChatbotEntry(val request: GeneralChatRequest)

/** Starts the support chat of [entry] (UiActionLambda kind 19: the screen event, then the chat SDK). */
fun openChatSupport(analyticsManager: AnalyticsEventLogger?, context: Context, entry: ChatbotEntry) {
    UiActionLambda(analyticsManager, context, entry.request, 19).invoke()
}

/** The "About" row of the settings' more section. */
@Composable
fun AttributionMenuItem(openAboutScreen: () -> Unit, horizontalPadding: Dp, modifier: Modifier?) {
    ListItem(
        title = stringResource(R.string.settings_more_about),
        modifier = (modifier ?: Modifier).testTag("ProfileScreen.AboutButton"),
        trailingIcon = { LucideIcon.ChevronRight() },
        onClick = openAboutScreen,
        horizontalPadding = horizontalPadding,
    )
}

/** An image card with a title, a description and a button; the card and the button take separate taps. */
@Composable
fun Banner(
    title: String,
    description: String,
    windowSizeClass: WindowSizeClass,
    bannerImage: Painter,
    onClick: () -> Unit,
    testTag: String,
    buttonEnabled: Boolean,
    onButtonClick: (() -> Unit)?,
    horizontalMargin: Dp,
    verticalMargin: Dp,
    useSharePath: Boolean,
) {
    Card(
        Modifier.fillMaxWidth().padding(horizontalMargin, verticalMargin).clickable(onClick = onClick).testTag(testTag),
    ) {
        Row(Modifier.padding(16.dp), Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(description, style = MaterialTheme.typography.bodyMedium)
                if (onButtonClick != null) {
                    TextButton(onClick = onButtonClick, enabled = buttonEnabled) {
                        Text(stringResource(if (useSharePath) R.string.global_action_share else R.string.settings_more_referral))
                    }
                }
            }
            Image(bannerImage, contentDescription = null, Modifier.size(if (WindowSizeUtils.isCompactWidth(windowSizeClass)) 64.dp else 96.dp))
        }
    }
}

/** The snackbar host of the screen below [SnackbarHostProvider]. */
val LocalSnackbarController = staticCompositionLocalOf { SnackbarHostState() }

/** Gives [content] a snackbar host, shown at the bottom over it. */
@Composable
fun SnackbarHostProvider(content: @Composable () -> Unit) {
    val state = remember { SnackbarHostState() }
    CompositionLocalProvider(LocalSnackbarController provides state) {
        Box {
            content()
            SnackbarHost(state, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/** Shows [message] once in [controller], then reports it shown. */
@Composable
fun ErrorSnackbar(message: String, onErrorShown: () -> Unit, controller: SnackbarHostState) {
    LaunchedEffect(message) {
        controller.showSnackbar(message)
        onErrorShown()
    }
}

/** The settings screen's top bar: its title and the back button. */
@Composable
fun ProfilesTopBar(windowSizeClass: WindowSizeClass, onBack: () -> Unit) =
    CenterAlignedTopAppBarWithBackIcon(windowSizeClass, stringResource(R.string.settings_title), true, onBack)

/** The offer to send a login link to another device, with a close button. */
@Composable
fun LoginLinkBanner(title: String, body: String, horizontalPadding: Dp, sendLoginLink: () -> Unit, onDismiss: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding).clickable(onClick = sendLoginLink).testTag("ProfileScreen.LoginLinkBanner")) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(body, style = MaterialTheme.typography.bodyMedium)
            }
            IconButton(onClick = onDismiss) {
                Icon(painterResource(R.drawable.ic_close_24), stringResource(R.string.global_action_close))
            }
        }
    }
}
