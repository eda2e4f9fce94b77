/*
 * Turns the book-access view model's UI state into a bottom sheet, and runs two side effects
 * alongside it. The stateful entry point collects the state and opens the web subscription flow
 * when the screen asks for it. It finishes the host activity once the state says so, then hands
 * plain values to a private overload. That overload shows a loader or the activation sheet, which
 * picks its strings, test tags, button roles and loading spinners from the email-flow flag and the
 * screen. It then passes them to InfoBottomSheet.
 */
package unnamed

import timber.log.Timber
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel

/**
 * Collects uiState with collectAsStateWithLifecycle, so updates are only gathered while the
 * lifecycle is at least started.
 */
@Composable
internal fun VisitorBookAccessBottomSheet(
    windowSizeClass: WindowSizeClass,
    onClose: () -> Unit,
    onFunnelEvent: (FunnelEventType) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VisitorBookAccessViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The activity may be null; it is still passed on as is, and the null case is only logged.
    val activity = LocalContext.current.findActivity()
    // Coroutines launched here, such as startFunnel from the trial button, are cancelled when this
    // composable leaves the composition.
    val scope = rememberCoroutineScope()
    if (activity == null) Timber.d("No activity found, won't be able to use alternative billing")

    // Reacts to screen changes, e.g. launching the web subscription flow
    LaunchedEffect(uiState.screen, onFunnelEvent) {
        // The effect is keyed on both screen and onFunnelEvent. A new onFunnelEvent instance
        // restarts it and calls openWebViewSubscription again while the screen is still
        // WEBVIEW_SUBSCRIPTION.
        if (uiState.screen == FunnelEvent.WEBVIEW_SUBSCRIPTION) {
            viewModel.openWebViewSubscription(activity, onFunnelEvent)
        }
    }

    InterceptAlternativeBilling(
        success = uiState.shouldFinishActivity
    )

    // showErrorMessage is true only on SHOW_EMAIL_SENT_SCREEN. emailUrlSessionToken is read from
    // viewModel.isLoading here rather than from uiState.
    VisitorBookAccessBottomSheet(
        windowSizeClass = windowSizeClass,
        screen = uiState.screen,
        showErrorMessage = uiState.screen == FunnelEvent.SHOW_EMAIL_SENT_SCREEN,
        emailUrlSessionToken = viewModel.isLoading.value,
        showReSendEmailErrorBubble = uiState.showReSendEmailErrorBubble,
        contentSlot = uiState.contentPlacement,
        onStartTrial = { scope.launch { viewModel.startFunnel(FunnelEvent.SHOW_EMAIL_SENT_SCREEN, true) } },
        onClose = onClose,
        onReSendEmail = viewModel::onReSendEmailVisitor,
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .animateContentSize()
    )
}

@Composable
private fun VisitorBookAccessBottomSheet(
    windowSizeClass: WindowSizeClass,
    screen: FunnelEvent,
    showErrorMessage: Boolean,
    emailUrlSessionToken: Boolean,
    showReSendEmailErrorBubble: Boolean,
    onStartTrial: () -> Unit,
    onClose: () -> Unit,
    onReSendEmail: () -> Unit,
    contentSlot: ContentSlot?,
    modifier: Modifier = Modifier
) {
    // This when lists every screen, so a new FunnelEvent value will not compile until it is
    // handled here.
    when (screen) {
        // The web subscription screen shows the loader while the effect above opens the web flow.
        FunnelEvent.WEBVIEW_SUBSCRIPTION,
        FunnelEvent.LOADING,
        -> LoadingBottomSheet()

        // These three screens share one sheet. Here showErrorMessage becomes isEmailFlow,
        // emailUrlSessionToken becomes isLoading and showReSendEmailErrorBubble becomes
        // showContent.
        FunnelEvent.SHOW_EMAIL_SENT_SCREEN,
        FunnelEvent.FULL_BOOK_ACCESS_DENIED,
        FunnelEvent.END_OF_AUDIOBOOK_PREVIEW,
        -> ActivationEmailBottomSheet(
            windowSizeClass = windowSizeClass,
            screen = screen,
            onStartTrial = onStartTrial,
            onReSendEmail = onReSendEmail,
            isLoading = emailUrlSessionToken,
            showContent = showReSendEmailErrorBubble,
            isEmailFlow = showErrorMessage,
            onClose = onClose,
            contentSlot = contentSlot,
            modifier = modifier
        )
    }
}

/**
 * isEmailFlow is checked before screen, so the email case wins in each choice below. For
 * END_OF_AUDIOBOOK_PREVIEW outside the email flow, the sheet gets the variant a header and body,
 * the end-of-preview test tag, and a primary button that calls onStartTrial. For
 * FULL_BOOK_ACCESS_DENIED, it gets the overlay title and the variant b body.
 */
@Composable
internal fun ActivationEmailBottomSheet(
    windowSizeClass: WindowSizeClass,
    screen: FunnelEvent,
    onStartTrial: () -> Unit,
    onReSendEmail: () -> Unit,
    isLoading: Boolean,
    showContent: Boolean,
    isEmailFlow: Boolean,
    onClose: () -> Unit,
    contentSlot: ContentSlot?,
    modifier: Modifier
) {
    // The content slot is only shown when there is something to put in it
    val withContent = showContent && contentSlot != null
    // A null lambda gives InfoBottomSheet no header content at all.
    val content: (@Composable () -> Unit)? =
        if (withContent) {
            { contentSlot?.Content(isEmailFlow) }
        } else {
            null
        }
    // Outside the email flow the header content may still be passed, but showHeader stays false.
    val showEmailContent = withContent && isEmailFlow
    val title = stringResource(
        when {
            isEmailFlow -> R.string.modal_email_header
            screen == FunnelEvent.END_OF_AUDIOBOOK_PREVIEW -> R.string.modal_subscribe_variant_a_header
            else -> R.string.subscription_visitor_overlay_title
        }
    )
    val body = stringResource(
        when {
            isEmailFlow -> R.string.modal_email_body
            screen == FunnelEvent.END_OF_AUDIOBOOK_PREVIEW -> R.string.modal_subscribe_variant_a_body
            else -> R.string.modal_subscribe_variant_b_body
        }
    )
    val primaryButtonTestTag = when {
        isEmailFlow -> "VisitorBookAccessBottomSheetGotItButton"
        screen == FunnelEvent.END_OF_AUDIOBOOK_PREVIEW -> "VisitorBottomSheetEndOfBookPreviewFreeTrialButton"
        else -> "VisitorBookAccessBottomSheetStartFreeTrialButton"
    }
    val primaryButtonText = if (isEmailFlow) {
        stringResource(R.string.global_button_got_it)
    } else {
        stringResource(R.string.visitor_activation_banner_button)
    }
    // In the email flow the primary button only dismisses the sheet
    val onPrimaryButtonClick = if (isEmailFlow) onClose else onStartTrial
    // The spinner follows the button whose action loads. Outside the email flow isLoading goes to
    // the start-trial button; in the email flow it goes to the resend button.
    val isPrimaryButtonLoading = if (isEmailFlow) false else isLoading
    // A null label outside the email flow leaves only the primary button's text, though
    // onReSendEmail is still passed as the secondary action.
    val secondaryButtonText = if (isEmailFlow) stringResource(R.string.modal_email_button_tertiary) else null
    val isSecondaryButtonLoading = if (isEmailFlow) isLoading else false

    // The message is centred when header content is present and start-aligned otherwise.
    InfoBottomSheet(
        title = title,
        message = body,
        buttonLabel = primaryButtonText,
        windowSizeClass = windowSizeClass,
        onAction = onPrimaryButtonClick,
        modifier = modifier,
        headerContent = content,
        onSecondaryAction = onReSendEmail,
        secondaryButtonLabel = secondaryButtonText,
        buttonTestTag = primaryButtonTestTag,
        isLoading = isPrimaryButtonLoading,
        isSecondaryLoading = isSecondaryButtonLoading,
        messageAlign = if (withContent) TextAlign.Center else TextAlign.Start,
        secondaryButtonTestTag = "VisitorBookAccessBottomSheetSecondaryButton",
        showHeader = showEmailContent
    )
}

/**
 * The loader gets a fresh Modifier, so the caller's modifier, background and size animation are
 * not applied to it.
 */
@Composable
private fun LoadingBottomSheet() =
    DefaultLoader(Modifier)

/** Finishes the host activity once alternative billing has gone through. */
@Composable
private fun InterceptAlternativeBilling(success: Boolean) {
    val activity = LocalContext.current.findActivity()
    // Keyed on success, this finishes the activity when success is true on first composition or
    // turns true later. A null activity makes it do nothing.
    LaunchedEffect(success) { if (success) activity?.finish() }
}

/** The offered book's cover in the sheet's header; the email flow shows it smaller. */
@Composable
private fun ContentSlot.Content(isEmailFlow: Boolean) =
    ProductCover(this, {}, size = FixedHeightSize(if (isEmailFlow) 120f else CoverWidth.value), hideTitle = true)
