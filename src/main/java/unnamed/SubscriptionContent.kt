/*
 * Builds the account subscription screen as one vertically scrolling Column inside a Box. The Box
 * is padded by the given insets and by the keyboard. The plan in viewState decides which sections
 * appear: a time section for TimeLimitedSubscription, a call-out banner for PlanTier or a
 * next-payment section otherwise, and a delete button for PlanTier or CanceledStatus plans. The
 * account form appears only for a UserProfile state, and a full-page loader is layered over
 * everything while its submitState is SubmittingState.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.profile.subscription.form.UpdateFormAction
import unnamed.CallOutComposables.PrimaryCallOut

/**
 * Holds no state beyond the remembered scroll position and loader interaction, so the caller owns
 * both view states and handles every callback; onSendActivationEmail is wired to both the header
 * and the visitor banner.
 */
@Composable
fun SubscriptionContent(
    innerPadding: PaddingValues,
    windowSizeClass: WindowSizeClass,
    viewState: SubscriptionPlanState,
    openChangeInfoSheet: (String, String) -> Unit,
    formViewState: FormViewState,
    onSendActivationEmail: () -> Unit,
    onUpdateForm: (UpdateFormAction) -> Unit,
    onResetUpdateState: () -> Unit,
    onDeleteAccount: () -> Unit,
) {
    run {
        // Remembered so the scroll offset survives recomposition; it drives verticalScroll on the
        // Column below.
        val state = rememberScrollState()
        // imePadding shrinks the Box while the keyboard is open, so the scrolling Column can bring
        // form fields above it.
        val scrollModifier = Modifier.padding(innerPadding).fillMaxSize().imePadding()

        Box(modifier = scrollModifier) {
            // fillMaxSize fixes the scroll viewport to the Box's size before verticalScroll, which
            // then lets the Column's content grow past that height and scroll.
            val contentModifier2 = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .verticalScroll(state)

            Column(modifier = contentModifier2) {
                val spacingLarge = Dimens3.spacingLarge
                val bottomPadding = Dimens3.spacingSmall
                // Start and end both use the window-size-dependent content padding, so the title
                // is inset symmetrically, with large spacing above and small spacing below.
                val horizontalPadding = DimensionsUtil.contentPadding(windowSizeClass)
                val endPadding = DimensionsUtil.contentPadding(windowSizeClass)
                val textModifier2 = Modifier.padding(
                    start = horizontalPadding,
                    top = spacingLarge,
                    end = endPadding,
                    bottom = bottomPadding,
                )
                val textStyle = MaterialTheme.textStyles.headline
                val textColor = MaterialTheme.colorScheme.onSurface

                Text(
                    text = stringResource(R.string.settings_account_subscription_label),
                    modifier = textModifier2,
                    color = textColor,
                    style = textStyle,
                )

                // Read once into a local val so each type check below smart-casts it, e.g.
                // SubscriptionTime receives it already narrowed to TimeLimitedSubscription.
                val planState = viewState.plan
                SubscriptionHeader(windowSizeClass, planState, openChangeInfoSheet, onSendActivationEmail)

                if (planState is TimeLimitedSubscription) {
                    SubscriptionTime(windowSizeClass, planState)
                }

                // Computed once because it decides both the banner-versus-payment branch and
                // whether the delete button shows.
                val isVisitor = planState is PlanTier
                if (isVisitor) {
                    val visitorBannerTitle = stringResource(R.string.subscription_visitor_overlay_title)
                    val visitorBannerDescription = stringResource(R.string.modal_subscribe_variant_b_body)
                    val actionLabel = stringResource(R.string.visitor_activation_banner_button)
                    val modifier = Modifier
                        .padding(top = spacingLarge)
                        .padding(horizontal = DimensionsUtil.contentPadding(windowSizeClass))
                        .fillMaxWidth()
                        .testTag("SubscriptionScreen.VisitorInfoBanner")

                    // The banner's action reuses onSendActivationEmail, the same callback handed
                    // to SubscriptionHeader.
                    PrimaryCallOut(
                        title = visitorBannerTitle,
                        message = visitorBannerDescription,
                        modifier = modifier,
                        actionLabel = actionLabel,
                        onAction = onSendActivationEmail,
                    )
                } else {
                    // Every plan that is not a PlanTier gets the next-payment section instead of
                    // the banner, canceled ones included.
                    NextPaymentSection(windowSizeClass, planState)
                }

                // The form is drawn only once the account has been read into it.
                if (formViewState is UserProfile) {
                    // The horizontal inset matches the other sections, and the top gap separates
                    // the form from the plan sections above it.
                    val formModifier = Modifier
                        .padding(horizontal = DimensionsUtil.contentPadding(windowSizeClass))
                        .padding(top = spacingLarge)
                    AccountDetailsForm(
                        formViewState = formViewState,
                        onUpdateForm = onUpdateForm,
                        onResetUpdateState = onResetUpdateState,
                        modifier = formModifier,
                    )
                }

                // Visitors and canceled accounts can delete (a running subscription is
                // canceled first).
                if (isVisitor || planState is CanceledStatus) {
                    // The divider is drawn only together with the delete button.
                    SectionDivider(Modifier.padding(top = Dimens3.spacingMedium, bottom = spacingLarge))
                    val deleteLabel = stringResource(R.string.settings_account_delete_account_action)
                    // Unlike the other sections, this button gets no horizontal content padding,
                    // only full width and bottom spacing.
                    val modifier = Modifier
                        .testTag("DeleteAccountButton")
                        .fillMaxWidth()
                        .padding(bottom = spacingLarge)
                    ButtonTertiaryLarge(
                        onClick = onDeleteAccount,
                        modifier = modifier,
                        text = deleteLabel,
                    )
                }
            }

            // The loader is drawn after the Column inside the same Box, so it sits on top of the
            // content.
            // Shown while the form is being saved.
            if ((formViewState as? UserProfile)?.submitState is SubmittingState) {
                // Remembered so the clickable keeps one interaction source across recompositions;
                // with indication set to null, no press feedback is drawn.
                val interactionSource = remember { MutableInteractionSource() }
                // Swallows clicks so the content below the loader stays inert
                val consumeClick = remember { {} }
                val loadingModifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = consumeClick,
                )
                FullPageLoader(loadingModifier)
            }
        }
    }
}
