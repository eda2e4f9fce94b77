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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

class SubscriptionContent(
    val uiState: FormViewState?,
    val windowSizeClass: WindowSizeClass,
    val viewState: SubscriptionPlanState,
    val topBar: (Any?, Any?) -> Unit,
    val onAction: () -> Unit,
    val onRetry: (Any?) -> Unit,
    val onClick: () -> Unit,
    val pendingDelete: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val state = rememberScrollState()
        val scrollModifier = Modifier.padding(innerPadding).fillMaxSize().imePadding()

        Box(modifier = scrollModifier) {
            val contentModifier2 = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .verticalScroll(state)

            Column(modifier = contentModifier2) {
                val spacingLarge = Dimens3.spacingLarge
                val bottomPadding = Dimens3.spacingSmall
                // Start and end use the same content padding, which is computed separately for
                // each side.
                val horizontalPadding = DimensionsUtil.contentPadding(windowSizeClass)
                val endPadding = DimensionsUtil.contentPadding(windowSizeClass)
                val textModifier2 = Modifier.padding(
                    start = horizontalPadding,
                    top = spacingLarge,
                    end = endPadding,
                    bottom = bottomPadding,
                )
                // Runs before the typography and colour lookups below, so those read the applied
                // theme.
                ThemeProvider.applyTheme(MaterialTheme)
                val textStyle = AppTypography.defaultStyle
                val textColor = MaterialTheme.colorScheme.onSurface

                Text(
                    text = stringResource(R.string.settings_account_subscription_label),
                    modifier = textModifier2,
                    color = textColor,
                    style = textStyle,
                )

                val planState = viewState.plan
                SubscriptionDetails(windowSizeClass, planState, topBar, onAction)

                // The time section appears only for active plans; other states show only the
                // details above.
                if (planState is ActiveSubscriptionState) {
                    subscriptionTime(windowSizeClass, planState)
                }

                val isVisitor = planState is VisitorSubscriptionState
                // A visitor gets the subscribe banner instead of the next-payment section; every
                // other plan state shows next payment, including states that have no payment.
                if (isVisitor) {
                    val visitorBannerTitle = stringResource(R.string.subscription_visitor_overlay_title)
                    val visitorBannerDescription = stringResource(R.string.modal_subscribe_variant_b_body)
                    val actionLabel = stringResource(R.string.visitor_activation_banner_button)
                    val modifier = Modifier
                        .padding(top = spacingLarge)
                        .padding(horizontal = DimensionsUtil.contentPadding(windowSizeClass))
                        .fillMaxWidth()
                        .testTag("SubscriptionScreen.VisitorInfoBanner")

                    PrimaryCallOut(
                        title = visitorBannerTitle,
                        description = visitorBannerDescription,
                        modifier = modifier,
                        actionLabel = actionLabel,
                        actionTestTag = "SubscriptionScreen.VisitorInfoBanner.ActionButton",
                        onAction = onAction,
                    )
                } else {
                    nextPaymentSection(windowSizeClass, planState)
                }

                val stateAfterFields = uiState
                val hasDetails = stateAfterFields is AccountDetailsFormState
                // The form is drawn only once uiState is a details form state; null or any other
                // state leaves it out.
                if (hasDetails) {
                    val formModifier = Modifier
                        .padding(horizontal = DimensionsUtil.contentPadding(windowSizeClass))
                        .padding(top = spacingLarge)
                    AccountDetailsForm(
                        state = stateAfterFields as AccountDetailsFormState,
                        onRetry = onRetry,
                        onUpdateDetails = onClick,
                        modifier = formModifier,
                    )
                }

                // Visitors can always delete; other plans can delete only when their state is a
                // DeletableAccountState.
                if (isVisitor || planState is DeletableAccountState) {
                    SectionDivider(Modifier.padding(top = Dimens3.spacingMedium, bottom = spacingLarge))
                    val deleteLabel = stringResource(R.string.settings_account_delete_account_action)
                    val modifier = Modifier
                        .testTag("DeleteAccountButton")
                        .fillMaxWidth()
                        .padding(bottom = spacingLarge)
                    // Remembered without keys, so the action stays tied to the pendingDelete
                    // instance from the first composition.
                    val navigateState = remember {
                        ClearErrorAction(pendingDelete, 27)
                    }
                    ExternalLoginButton(
                        onClick = navigateState,
                        modifier = modifier,
                        text = deleteLabel,
                    )
                }
            }

            // The loader is drawn after the Column inside the same Box, so it sits on top of the
            // content.
            val loadingState = uiState as? AccountDetailsFormState
            val loadingFormState = loadingState?.status

            if (loadingFormState is PremiumState) {
                // indication = null avoids a ripple over the whole page when the overlay is
                // tapped.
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
