/*
 * Builds the account subscription settings screen in Compose. SubscriptionRoute collects state
 * from two view models and passes it, with callbacks, to SubscriptionScreen. SubscriptionScreen
 * shows a full-page loader while subscription, form or deletion work is pending, and otherwise
 * renders Subscription. Subscription owns the flag for the delete-confirmation dialog and places
 * ScreenContent as the top bar above SubscriptionContent. NextPaymentSection, SubscriptionHeader
 * and SubscriptionTime each render part of the subscription state, using a placeholder string
 * where there is no plan data. State moves down as parameters, and user actions move up as lambdas
 * that end in view model methods.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.profile.subscription.SubscriptionViewModel
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import com.mirarel.nextory.profile.subscription.form.UpdateFormAction

import java.text.DateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Renders the next payment line, formatting the date from the subscription state or falling back
 * to the placeholder string.
 */
@Composable
fun NextPaymentSection(
    windowSizeClass: WindowSizeClass,
    subscriptionState: AudioFileMapper2
) {
    // Resolved once here so every branch can share it, because stringResource can only be read in
    // composable scope.
    val noDataText = stringResource(R.string.settings_account_no_data_placeholder)
    // Only TimeLimitedSubscription and UnlimitedSubscription produce a date. If either has a null
    // nextPaymentDate, its let yields null and the trailing elvis turns that into the placeholder,
    // so the result is never null.
    val nextPaymentDate = when(subscriptionState) {
        CanceledStatus, PlanTier, LoadingSubscriptionState, NoSubscriptionState -> noDataText
        is TimeLimitedSubscription ->
            subscriptionState.nextPaymentDate?.let {
                // The date is taken to midnight in the device time zone and turned into a
                // java.util.Date, because DateFormat formats Date values. MEDIUM style in the
                // default locale gives an abbreviated form such as "Mar 5, 2024" for US English.
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                    .format(Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            }
        is UnlimitedSubscription ->
            subscriptionState.nextPaymentDate?.let {
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                    .format(Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            }
        else -> noDataText
    } ?: noDataText
    // The formatted date or placeholder is inserted as the argument of the payment string
    // resource.
    Text(
        text = stringResource(R.string.settings_account_subscription_payment, nextPaymentDate),
        modifier = Modifier.padding(
            start = windowSizeClass.horizontalPadding,
            top = Dimens.textSpacing,
            end = windowSizeClass.horizontalPadding,
            bottom = 0.dp,
        ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.textStyles.body,
    )
}

/**
 * Stateful screen body that wires dialogs, top bar and content together. Deletion is requested
 * from the content, confirmed in a dialog here, and only then passed to onDelete.
 */
@Composable
fun Subscription(
    windowSizeClass: WindowSizeClass,
    viewState: SubscriptionPlanState,
    formViewState: FormViewState,
    onNavigateUp: () -> Unit,
    openChangeInfoSheet: (String, String) -> Unit,
    onUpdateForm: (UpdateFormAction) -> Unit,
    onSaveForm: () -> Unit,
    onResetUpdateState: () -> Unit,
    onDelete: () -> Unit,
    onSendActivationEmail: () -> Unit,
    onCloseDeleteError: () -> Unit,
    openHelpScreen: () -> Unit,
) {
    // Both CompositionLocals are read here, during composition, because the onSave lambda below
    // runs outside composable scope and cannot read them itself.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered so that the confirmation dialog stays open across recompositions.
    // SubscriptionContent sets it to true through onDeleteAccount.
    var isDeletingAccount by remember { mutableStateOf(false) }

    // The error dialog is checked first, so a failed deletion shows the error even if the
    // confirmation flag were still set.
    if (viewState.deletionStatus is SubscriptionDeleteError) {
        // Both buttons clear the error through onCloseDeleteError. The dismiss button then also
        // opens help, so the error dialog is gone before help is shown.
        ConfirmDialog(
            title = stringResource(R.string.global_general_error_title_1),
            body = stringResource(R.string.settings_account_delete_error_body),
            confirmText = stringResource(R.string.epub3reader_loading_error_button_label),
            dismissText = stringResource(R.string.global_button_get_in_touch),
            onDismiss = {
                onCloseDeleteError()
                openHelpScreen()
            },
            onConfirm = { onCloseDeleteError() },
        )
    } else if (isDeletingAccount) {
        // Confirming calls onDelete and then clears the flag so this dialog closes. While
        // deletionStatus is SubscriptionDeleteInProgress, SubscriptionScreen shows the loader
        // instead of this composable.
        ConfirmDialog(
            title = stringResource(R.string.settings_account_delete_title),
            body = stringResource(R.string.settings_account_delete_body),
            confirmText = stringResource(R.string.settings_account_delete_account_action),
            dismissText = stringResource(R.string.global_button_cancel),
            onDismiss = { isDeletingAccount = false },
            onConfirm = {
                onDelete()
                isDeletingAccount = false
            },
        )
    }

    // The transparent container lets whatever is drawn behind the screen show through. Saving
    // submits the form first, then hides the keyboard and clears focus so no field stays in edit
    // mode.
    Scaffold(
        containerColor = Color.Transparent,
        topBar = {
            ScreenContent(
                windowSizeClass = windowSizeClass,
                title = stringResource(R.string.settings_account_details_title),
                onNavigateUp = onNavigateUp,
                formViewState = formViewState,
                onSave = {
                    onSaveForm()
                    softwareKeyboardController?.hide()
                    focusManager.clearFocus()
                },
            )
        },
    ) { innerPadding ->
        SubscriptionContent(
            innerPadding = innerPadding,
            windowSizeClass = windowSizeClass,
            viewState = viewState,
            openChangeInfoSheet = openChangeInfoSheet,
            formViewState = formViewState,
            onSendActivationEmail = onSendActivationEmail,
            onUpdateForm = onUpdateForm,
            onResetUpdateState = onResetUpdateState,
            onDeleteAccount = { isDeletingAccount = true },
        )
    }
}

/**
 * Header row with the plan name on the left and, for every state except NoSubscriptionState, a
 * Change button on the right.
 */
@Composable
fun SubscriptionHeader(
    windowSizeClass: WindowSizeClass,
    subscriptionState: AudioFileMapper2,
    openChangeInfoSheet: (String, String) -> Unit,
    onSendActivationEmail: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            start = windowSizeClass.horizontalPadding,
            top = Dimens.rowSpacing,
            end = windowSizeClass.horizontalPadding,
            bottom = 0.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val noPlanFoundText = stringResource(R.string.settings_account_no_data_placeholder)
        // Subscribed states show their own subscriptionName. CanceledStatus and PlanTier show
        // fixed labels, and the loading state and any other state show the placeholder.
        Text(
            text = when(subscriptionState) {
                is TimeLimitedSubscription -> subscriptionState.subscriptionName
                is UnlimitedSubscription -> subscriptionState.subscriptionName
                CanceledStatus -> stringResource(R.string.settings_account_subscription_label_canceled)
                PlanTier -> stringResource(R.string.settings_account_subscription_subheader)
                LoadingSubscriptionState -> noPlanFoundText
                else -> noPlanFoundText
            },
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.textStyles.headline,
        )
        // The Change button is left out entirely for NoSubscriptionState.
        if (subscriptionState !is NoSubscriptionState) {
            // Declared without initializers and assigned exactly once below, which Kotlin's
            // definite-assignment rules allow for val.
            val plansOverlayTitle: String
            val plansOverlayBody: String
            // Only CanceledStatus selects the non-member overlay texts. Every other state reaching
            // this point, PlanTier included, gets the change-subscription texts.
            val isCanceledOrPlanTierState = subscriptionState is CanceledStatus
            val isPlanTier = subscriptionState is PlanTier
            plansOverlayTitle = if (isCanceledOrPlanTierState) {
                stringResource(R.string.subscription_non_member_overlay_title)
            } else {
                stringResource(R.string.settings_accunt_change_sub_overlay_title)
            }
            plansOverlayBody = if (isCanceledOrPlanTierState) {
                stringResource(R.string.subscription_non_member_overlay_body)
            } else {
                stringResource(R.string.settings_accunt_change_sub_overlay_body)
            }
            // For PlanTier the button sends the activation email and the overlay strings go
            // unused. For any other state it opens the info sheet with the chosen title and body.
            TextButton(
                onClick = {
                    if (isPlanTier) {
                        onSendActivationEmail()
                    } else {
                        openChangeInfoSheet(plansOverlayTitle, plansOverlayBody)
                    }
                },
                colors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.onBackground,
                ),
            ) {
                Text(
                    text = stringResource(R.string.global_action_change),
                    color = MaterialTheme.colorScheme.onSurface,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.textStyles.buttonLabel,
                )
            }
        }
    }
}

/**
 * Entry point for the destination. The view models default to hiltViewModel() instances and can be
 * passed in explicitly instead.
 */
@Composable
fun SubscriptionRoute(
    windowSizeClass: WindowSizeClass,
    onNavigateBack: NavHostFunctionReference,
    navigationActions: NavigationActions2,
    navigationActions2: OnLearnMoreAction,
    activationEmailAction: () -> Unit,
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
    accountDetailsFormViewModel: AccountDetailsFormViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it is started again.
    val viewState by subscriptionViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val formViewState by accountDetailsFormViewModel.uiState.collectAsStateWithLifecycle()
    // Resolved during composition because stringResource cannot be called inside the onOpenHelp
    // lambda.
    val supportUrl = stringResource(R.string.support_url)
    TrackScreen(screenName = "Settings - Subscription")
    // Form actions go to accountDetailsFormViewModel, and deletion actions go to
    // subscriptionViewModel, through method references.
    SubscriptionScreen(
        windowSizeClass = windowSizeClass,
        viewState = viewState,
        formViewState = formViewState,
        onNavigateBack = onNavigateBack,
        navigationActions = navigationActions,
        onSubmitForm = accountDetailsFormViewModel::submitForm,
        onResetUpdateState = accountDetailsFormViewModel::resetUpdateState,
        onUpdateForm = accountDetailsFormViewModel::onUpdateFormAction,
        onDelete = subscriptionViewModel::deleteAccount,
        onResetDeletionStatus = subscriptionViewModel::resetDeletionStatus,
        onSendActivationEmail = {
            activationEmailAction()
        },
        onOpenHelp = {
            navigationActions2.openUrl(supportUrl)
        },
    )
}

/**
 * Chooses between the loader and the full screen, and renames route-level callbacks to the
 * parameters that Subscription expects.
 */
@Composable
fun SubscriptionScreen(
    windowSizeClass: WindowSizeClass,
    viewState: SubscriptionPlanState,
    formViewState: FormViewState,
    onNavigateBack: NavHostFunctionReference,
    navigationActions: NavigationActions2,
    onUpdateForm: (UpdateFormAction) -> Unit,
    onSubmitForm: () -> Unit,
    onResetUpdateState: () -> Unit,
    onDelete: () -> Unit,
    onSendActivationEmail: () -> Unit,
    onResetDeletionStatus: () -> Unit,
    onOpenHelp: () -> Unit,
) {
    // Any one of the three pending conditions is enough to replace the whole screen with the
    // loader. For example, a loaded subscription combined with a LoadingFormState still shows the
    // loader.
    if (viewState.subscriptionState is LoadingSubscriptionState || formViewState is LoadingFormState || viewState.deletionStatus is SubscriptionDeleteInProgress) {
        FullPageLoader()
    } else {
        // navigationActions is passed where a (String, String) -> Unit is required, so
        // NavigationActions2 must be usable as that function type. The same holds for
        // NavHostFunctionReference as () -> Unit.
        Subscription(
            windowSizeClass = windowSizeClass,
            viewState = viewState,
            formViewState = formViewState,
            onNavigateUp = onNavigateBack,
            onUpdateForm = onUpdateForm,
            onSaveForm = onSubmitForm,
            onResetUpdateState = onResetUpdateState,
            onSendActivationEmail = onSendActivationEmail,
            onDelete = onDelete,
            onCloseDeleteError = onResetDeletionStatus,
            openHelpScreen = onOpenHelp,
            openChangeInfoSheet = navigationActions,
        )
    }
}

/**
 * Shows hour and refill counters for a time-limited plan, plus a grace-period note when needed.
 */
@Composable
fun SubscriptionTime(
    windowSizeClass: WindowSizeClass,
    timeLimited: TimeLimitedSubscription,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(
                start = windowSizeClass.horizontalPadding,
                top = Dimens.rowSpacing,
                end = windowSizeClass.horizontalPadding,
                bottom = 0.dp,
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.padding(end = Dimens.sectionSpacing),
            ) {
                // The format string receives the remaining hours first and the allowed hours
                // second.
                Text(
                    text = stringResource(
                        R.string.settings_account_subscription_hours_left_amount,
                        timeLimited.totalRemainingHours,
                        timeLimited.totalAllowedHours,
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.textStyles.number,
                )
                Text(
                    text = stringResource(R.string.settings_account_subscription_hours_left_label),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.textStyles.caption,
                )
            }
            Column(
            ) {
                // The day count is passed twice: once to choose the plural form and once as the
                // format argument. For example, 1 selects the singular form and 5 selects the
                // plural one in English.
                Text(
                    text = pluralStringResource(
                        R.plurals.global_meta_day,
                        timeLimited.daysBeforeRefill,
                        timeLimited.daysBeforeRefill,
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.textStyles.number,
                )
                Text(
                    text = stringResource(R.string.settings_account_subscription_refill_label),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.textStyles.caption,
                )
            }
        }
        // Out of hours but still allowed to read: show the grace period notice
        if (timeLimited.totalRemainingHours == 0 && timeLimited.allowReading) {
            // Italic body text is used so the notice stands apart from the counters above it.
            Text(
                text = stringResource(
                    R.string.settings_account_subscription_no_time_left_grace_period_disclaimer,
                ),
                modifier = Modifier.padding(
                    start = windowSizeClass.horizontalPadding,
                    top = Dimens.textSpacing,
                    end = windowSizeClass.horizontalPadding,
                    bottom = 0.dp,
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.textStyles.body.copy(
                    fontStyle = FontStyle.Italic
                ),
            )
        }
        // Adds row spacing below the block, whether or not the notice is shown.
        Spacer(modifier = Modifier.height(Dimens.rowSpacing))
    }
}

/** The screen's top bar: back, title, and saving the account details form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenContent(
    windowSizeClass: WindowSizeClass,
    title: String,
    onNavigateUp: () -> Unit,
    formViewState: FormViewState,
    onSave: () -> Unit,
) {
    // Save is enabled only when formViewState is a UserProfile whose isValid is true and whose
    // submitState is UserKind. For any other state the safe cast gives null, and the == true check
    // makes the condition false.
    SmallTopAppBarWithBackIcon(
        windowSizeClass = windowSizeClass,
        title = { Text(text = title) },
        onBackClick = onNavigateUp,
        actions = {
            val form = formViewState as? UserProfile
            TextButton(onClick = onSave, enabled = form?.isValid == true && form.submitState == UserKind) {
                Text(text = stringResource(R.string.global_action_save))
            }
        },
    )
}
