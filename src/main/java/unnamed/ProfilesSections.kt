/*
 * Builds the profile and settings screen in Compose. ProfilesRoute binds a ProfilesViewModel to
 * navigation callbacks. The outer ProfilesScreen chooses between a loader, a logged-out hand-off
 * and the content, and the inner ProfilesScreen lays out a LazyColumn of the section composables
 * defined here. Each section is stateless: it receives flags and values from ProfilesUiState and
 * reports taps through lambdas, so every state change goes back through the route to the view
 * model. The horizontal padding is worked out once from the window width class and passed down to
 * every section.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.profile.ProfilesViewModel
import unnamed.AnalyticsLocals.LocalAnalyticsManager
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shows format filters as toggles. Each row's selected state comes from the FormatFilter whose
 * name equals that format's key, and a tap passes the key to toggleFormatFilter, which the route
 * turns into a view model call.
 */
@Composable
fun FormatSection(
    horizontalPadding: Dp,
    formats: List<FormatFilter>,
    enableReadAndListenFilter: Boolean,
    showKidsRestrictionMessage: Boolean,
    toggleFormatFilter: (String) -> Unit,
) {
    // Only vertical padding is set here; horizontal padding is 0 because each child applies
    // horizontalPadding itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = Dimens.spacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            sectionTitle = stringResource(id = R.string.settings_formats_title),
            horizontalPadding = horizontalPadding
        )

        // Audiobooks
        val audiobookSelected = formats.find { it.name == BookFormats.AUDIOBOOK.key }?.enabled == true
        // Selected only when an entry with this key exists and is enabled. A missing entry gives
        // null == true, so the row shows as unselected instead of failing.
        Selector(
            leadingIcon = painterResource(id = R.drawable.ic_listen_24),
            selected = audiobookSelected,
            title = stringResource(id = R.string.onboarding_global_filter_list_audiobooks),
            onClick = { toggleFormatFilter(BookFormats.AUDIOBOOK.key) },
            modifier = Modifier.testTag("ProfileScreen.AudiobookFilter"),
            horizontalPadding = horizontalPadding
        )

        // eBooks
        val ebookSelected = formats.find { it.name == BookFormats.EBOOK.key }?.enabled == true
        // Same lookup as the audiobook row. The rows are independent, so both, one or neither can
        // be selected.
        Selector(
            leadingIcon = painterResource(id = R.drawable.ic_read_24),
            selected = ebookSelected,
            title = stringResource(id = R.string.onboarding_global_filter_list_ebooks),
            onClick = { toggleFormatFilter(BookFormats.EBOOK.key) },
            modifier = Modifier.testTag("ProfileScreen.EbookFilter"),
            horizontalPadding = horizontalPadding
        )

        // Read & Listen
        if (enableReadAndListenFilter) {
            // This row and the callout below exist only when enableReadAndListenFilter is true.
            // The kids message therefore never shows without this row, even when
            // showKidsRestrictionMessage is true.
            val readAndListenSelected = formats.find { it.name == BookFormats.READ_AND_LISTEN.key }?.enabled == true
            Selector(
                leadingIcon = painterResource(id = R.drawable.ic_read_and_listen_24),
                selected = readAndListenSelected,
                title = stringResource(id = R.string.onboarding_global_filter_list_read_and_listen),
                onClick = { toggleFormatFilter(BookFormats.READ_AND_LISTEN.key) },
                modifier = Modifier.testTag("ProfileScreen.ReadAndListenFilter"),
                horizontalPadding = horizontalPadding
            )

            // Kids restriction message
            if (showKidsRestrictionMessage) {
                // Separates the callout from the selector row above it.
                Spacer(modifier = Modifier
                    .height(Dimens.spacingS))
                // The callout is padded on its own because the surrounding Column adds no
                // horizontal padding.
                Callout(
                    text = stringResource(R.string.kids_onboarding_formats_read_and_listen_info),
                    icon = painterResource(id = R.drawable.ic_info),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer
                    ),
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Shows at most three language toggles, then a row that opens the full list. Languages are
 * localized for the configuration's locale first and the first three results are kept, so which
 * three show depends on the order localizeLanguages returns. Locked entries are drawn disabled and
 * cannot be toggled.
 */
@Composable
fun LanguageFilterSection(
    horizontalPadding: Dp,
    languages: List<FlaggedEntry>,
    toggleLanguageFilter: (FlaggedEntry) -> Unit,
    expandLanguages: () -> Unit,
) {
    // Read during composition, because a click lambda cannot read composition locals; a locale
    // change recomposes and relabels the rows.
    val currentLocale = LocalConfiguration.current.getLocaleCompat()
    // Each result destructures into the entry and its display title. With fewer than three
    // languages all are shown; with none, only the header, the expand row and the divider remain.
    val top3Languages = languages
        .localizeLanguages(currentLocale)
        .take(3)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.spacingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            sectionTitle = stringResource(id = R.string.global_language_settings_title),
            horizontalPadding = horizontalPadding
        )

        // Language options
        top3Languages.forEach { (language, title) ->
            Selector(
                selected = language.isSelected,
                title = title,
                onClick = { toggleLanguageFilter(language) },
                enabled = !language.isLocked,
                horizontalPadding = horizontalPadding
            )
        }

        // See all languages
        ListItem(
            title = stringResource(id = R.string.search_results_no_results_language_picker_expand_languages),
            modifier = Modifier.testTag("ProfileScreen.AllLanguageFilter"),
            trailingIcon = { LucideIcon.ChevronRight() },
            onClick = expandLanguages,
            horizontalPadding = horizontalPadding,
        )

        // Closes the section, inset by horizontalPadding like the rows above.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding))
    }
}


/**
 * Lists support and app items. The chat support and referral rows appear only when their arguments
 * are non-null, which is how the caller switches them off.
 */
@Composable
fun MoreSection(
    chatSupportEntry: ChatbotEntry?,
    horizontalPadding: Dp,
    openHelpAndContact: () -> Unit,
    openRefferals: (() -> Unit)?,
    rateApp: () -> Unit,
    openAboutScreen: () -> Unit,
) {
    // The context and analytics manager are captured during composition because the chat click
    // handler is not composable and cannot read composition locals itself.
    val context = LocalContext.current
    val analyticsManager = LocalAnalyticsManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.spacingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            sectionTitle = stringResource(R.string.settings_more_title),
            horizontalPadding = horizontalPadding
        )

        // The rate-the-app row is always the first row of the section.
        ListItem(
            title = stringResource(id = R.string.settings_more_rate_app_title),
            modifier = Modifier.testTag("ProfileScreen.RateTheAppButton"),
            trailingIcon = { LucideIcon.ChevronRight() },
            leadingIcon = { LucideIcon.Star() },
            onClick = rateApp,
            horizontalPadding = horizontalPadding,
        )

        HorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding))


        ListItem(
            title = stringResource(id = R.string.settings_more_help_contact),
            modifier = Modifier.testTag("ProfileScreen.HelpAndContactButton"),
            trailingIcon = { LucideIcon.ChevronRight() },
            leadingIcon = { LucideIcon.HelpCircle() },
            onClick = openHelpAndContact,
            horizontalPadding = horizontalPadding,
        )


        // Each optional row draws its divider before itself, so a missing row leaves no doubled
        // divider between its neighbours.
        if (chatSupportEntry != null) {
            HorizontalDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding))

            // chatSupportEntry is smart-cast to non-null inside this block, so the click handler
            // can pass it to openChatSupport together with the captured context and analytics
            // manager.
            ListItem(
                title = stringResource(R.string.settings_more_chatbot),
                modifier = Modifier.testTag("ProfileScreen.ChatToGetHelpButton"),
                trailingIcon = { LucideIcon.ChevronRight() },
                leadingIcon = { LucideIcon.MessageCircle() },
                onClick = {
                    openChatSupport(
                        analyticsManager = analyticsManager,
                        context = context,
                        entry = chatSupportEntry
                    )
                },
                horizontalPadding = horizontalPadding,
            )

        }

        // The caller passes null when referrals are hidden; ProfilesScreen ties this to
        // uiState.showReferral.
        if (openRefferals != null) {
            HorizontalDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding))

            ListItem(
                title = stringResource(id = R.string.settings_more_referral),
                modifier = Modifier.testTag("ProfileScreen.GiveFreeDaysButton"),
                trailingIcon = { LucideIcon.ChevronRight() },
                leadingIcon = { LucideIcon.Gift() },
                onClick = openRefferals,
                horizontalPadding = horizontalPadding,
            )


        }

        // Placed after the optional rows, so it always sits directly above the closing divider.
        AttributionMenuItem(openAboutScreen, horizontalPadding, null)

        HorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding))
    }
}


/**
 * One row leading to the PIN code settings. Only the trailing icon reflects pinCodeEnabled; the
 * row opens the same screen whether the PIN is on or off.
 */
@Composable
fun ParentalControlSection(
    pinCodeEnabled: Boolean,
    horizontalPadding: Dp,
    openPinCodeSettingsScreen: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.spacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            sectionTitle = stringResource(id = R.string.settings_parental_controls_title),
            horizontalPadding = horizontalPadding
        )

        ListItem(
            title = stringResource(id = R.string.settings_parental_controls_pin),
            modifier = Modifier.testTag("ProfileScreen.PINButton"),
            value = stringResource(R.string.settings_pin_code_message),
            trailingIcon = {
                if (!pinCodeEnabled) {
                    // Shown in place of the chevron while the PIN is disabled.
                    LucideIcon.AlertTriangle()
                } else {
                    LucideIcon.ChevronRight()
                }
            },
            leadingIcon = { LucideIcon.Lock() },
            onClick = openPinCodeSettingsScreen,
            horizontalPadding = horizontalPadding,
        )

        HorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding))
    }
}


/**
 * Autoplay toggle. When showAutoplaySetting is false it emits nothing, not even the header or
 * padding, so its list item takes no space.
 */
@Composable
fun PlaybackSection(
    showAutoplaySetting: Boolean,
    horizontalPadding: Dp,
    autoplayEnabled: Boolean,
    toggleAutoplay: () -> Unit,
) {
    if (showAutoplaySetting) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.spacingL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeader(
                sectionTitle = stringResource(id = R.string.settings_autoplay_header),
                horizontalPadding = horizontalPadding
            )

            // The selected state comes only from autoplayEnabled, so the row changes only after
            // the view model publishes new state, not at the moment of the tap.
            Selector(
                selected = autoplayEnabled,
                title = stringResource(id = R.string.settings_list_item_autoplay_body),
                onClick = { toggleAutoplay() },
                modifier = Modifier.testTag("ProfileScreen.UpNextAutoPlaySelector"),
                horizontalPadding = horizontalPadding,
            )
        }
    }
}


/**
 * Settings rows. Kids profiles see only the dark mode toggle; other profiles also get the
 * subscription row above it and the download settings row below it.
 */
@Composable
fun SettingsSection(
    isKidsProfile: Boolean,
    horizontalPadding: Dp,
    darkModeEnabled: Boolean,
    openSubscription: () -> Unit,
    openDownloadSettings: () -> Unit,
    toggleDarkMode: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.spacingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            sectionTitle = stringResource(id = R.string.settings_title),
            horizontalPadding = horizontalPadding
        )

        // Kids profiles have no account or download settings
        if (!isKidsProfile) {
            ListItem(
                title = stringResource(id = R.string.settings_account_edit_account),
                modifier = Modifier.testTag("ProfileScreen.SubscriptionButton"),
                trailingIcon = { LucideIcon.ChevronRight() },
                leadingIcon = { LucideIcon.CreditCard() },
                onClick = openSubscription,
                horizontalPadding = horizontalPadding,
            )

            HorizontalDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding))
        }

        // Shown for every profile type. Its selection follows darkModeEnabled from state, not the
        // tap itself.
        Selector(
            title = stringResource(id = R.string.profile_settings_dark_mode_toggle_title),
            leadingIcon = painterResource(id = R.drawable.ic_dark_mode_24),
            selected = darkModeEnabled,
            onClick = { toggleDarkMode() },
            horizontalPadding = horizontalPadding
        )

        if (!isKidsProfile) {
            ListItem(
                title = stringResource(id = R.string.download_settings_title_no_hyphen),
                modifier = Modifier.testTag("ProfileScreen.DownloadSettingsButton"),
                trailingIcon = { LucideIcon.ChevronRight() },
                leadingIcon = { LucideIcon.Download() },
                onClick = openDownloadSettings,
                horizontalPadding = horizontalPadding,
            )

            HorizontalDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding))
        }
    }
}


/**
 * Share section with a referral banner. Horizontal padding is applied once to the whole Column, so
 * the header uses only spacingXXS and the banner has zero margins, which keeps the padding from
 * being added twice.
 */
@Composable
fun ReferralSection(
    horizontalPadding: Dp,
    openHelpAndContact: () -> Unit,
    openRefferals: () -> Unit,
    windowSizeClass: WindowSizeClass,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = horizontalPadding,
                top = Dimens.spacingM,
                end = horizontalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            sectionTitle = stringResource(id = R.string.global_action_share),
            horizontalPadding = Dimens.spacingXXS
        )

        // Tapping the banner runs the function passed as openHelpAndContact, and its button runs
        // openRefferals. In ProfilesScreen both are lambdas that open referrals with the current
        // link.
        Banner(
            title = stringResource(R.string.settings_referral_component_header),
            description = stringResource(id = R.string.settings_more_referral),
            windowSizeClass = windowSizeClass,
            bannerImage = painterResource(id = R.drawable.cropped_brain),
            onClick = openHelpAndContact,
            testTag = "ProfileScreen.ReferralBannerButton",
            buttonEnabled = true,
            onButtonClick = openRefferals,
            horizontalMargin = 0.dp,
            verticalMargin = 0.dp,
            useSharePath = true
        )
    }
}


/**
 * Section title shared by all sections. Its padding is passed per call so it lines up with the
 * rows below it.
 */
@Composable
fun SectionHeader(
    sectionTitle: String,
    horizontalPadding: Dp,
) {
    Text(
        text = sectionTitle,
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = Dimens.spacingXS),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.appTypography.sectionTitle,
    )
}


/**
 * Log out button that asks for confirmation first; logout runs only from the dialog's confirm
 * action.
 */
@Composable
@JvmName("LogoutButton")
fun LogoutButton(
    horizontalPadding: Dp,
    logout: () -> Unit
) {
    // Dialog visibility is local UI state held with remember, not in the view model, so it goes
    // back to false when this item leaves composition.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        // Confirm calls logout before hiding the dialog; dismiss only hides it. In the route,
        // logout launches the view model's logout in a coroutine and returns at once.
        ConfirmDialog(
            title = stringResource(id = R.string.settings_log_out_dialogue_title),
            body = stringResource(id = R.string.settings_log_out_dialogue_body),
            confirmText = stringResource(id = R.string.global_action_log_out),
            dismissText = stringResource(id = R.string.global_button_cancel),
            onDismiss = { showDialog = false },
            onConfirm = {
                logout()
                showDialog = false
            }
        )
    }

    // A tap only opens the dialog; nothing is logged out until the user confirms.
    LargeSecondaryButton(
        onClick = { showDialog = true },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .padding(bottom = Dimens.spacingL)
            .testTag("ProfileScreen.LogoutButton"),
        text = stringResource(R.string.global_action_log_out),
    )
}


/**
 * Binds the view model to navigation. It collects the UI state, starts effects that turn view
 * model events and navigation results into calls, and wraps the callbacks so the screen below sees
 * only plain lambdas. Effects keyed by callbacks restart whenever the caller passes a new function
 * instance.
 */
@Composable
fun ProfilesRoute(
    windowSizeClass: WindowSizeClass,
    pinCodeResult: Boolean?,
    rateApp: () -> Unit,
    openAboutScreen: () -> Unit,
    switchProfile: (String) -> Unit,
    editProfile: (String) -> Unit,
    openSubscription: () -> Unit,
    openDownloadSettings: () -> Unit,
    openPinCodeSettings: () -> Unit,
    expandLanguages: () -> Unit,
    openAddProfile: () -> Unit,
    openWebPage: (String) -> Unit,
    openProfileSettings: () -> Unit,
    openManageProfiles: () -> Unit,
    onProfileCreated: (String) -> Unit,
    openReferrals: (String) -> Unit,
    shareLoginLink: (String, String) -> Unit,
    clearPinCodeResult: () -> Unit,
    openLogin: (String) -> Unit,
    onBack: () -> Unit,
    openReadingDiary: () -> Unit,
    viewModel: ProfilesViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, through a
    // read-only view of the view model's mutable flow.
    val uiState by viewModel.mutableUiState.asStateFlow().collectAsStateWithLifecycle()
    // This scope is tied to this composable, so launched toggles and logouts are cancelled if the
    // route leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // These strings are resolved here because the lambdas that use them run outside composition,
    // where stringResource cannot be called.
    val supportUrl = stringResource(R.string.support_url)
    val loginLinkOverlayTitle = stringResource(R.string.profiles_send_login_link_overlay_title)
    val loginLinkOverlayBody = stringResource(R.string.profiles_send_login_link_overlay_body)

    // Restarts whenever either callback's identity changes, so the observation always uses the
    // current callbacks.
    LaunchedEffect(openAddProfile, onProfileCreated) {
        viewModel.observeProfileEvents(
            onProfileCreated = onProfileCreated,
            openAddProfile = openAddProfile
        )
    }

    // The view model's PIN request for a switch (PinCodeAction, as SwitchingFlowCollector2 11): the PIN input
    // (the graph hands openManageProfiles the PIN input to switch profiles).
    LaunchedEffect(viewModel) {
        // Only the EnterPinSwitchProfiles event is acted on; any other event on this flow is
        // ignored here.
        viewModel.events.collect { if (it == PinCodeAction.EnterPinSwitchProfiles) openManageProfiles() }
    }

    // A PIN result from navigation is passed to the view model once and then cleared. Clearing
    // matters: with the key going true, null, true, the effect restarts each time. Left at true, a
    // second identical result would not change the key and would be missed. The run keyed on null
    // does nothing.
    LaunchedEffect(pinCodeResult, clearPinCodeResult) {
        if (pinCodeResult != null) {
            viewModel.onPinCodeResult(pinCodeResult)
            clearPinCodeResult()
        }
    }

    TrackScreenView("Settings")

    SnackbarHostProvider {
        // Callbacks that read uiState, such as the referral link or user email, read it when they
        // are invoked, because a delegated local is read through its State on every access. The
        // profile tap looks the profile up by login key; a key with no match does nothing.
        ProfilesScreen(
            windowSizeClass = windowSizeClass,
            uiState = uiState,
            loginLinkOverlayTitle = loginLinkOverlayTitle,
            loginLinkOverlayBody = loginLinkOverlayBody,
            // A tap on a profile (SwitchingLambda 27, as the first commit's compiled route): the active one runs switchProfile,
            // another is switched to by ProfileSwitchCheck, which asks the PIN first where needed.
            onProfileSelected = { key -> uiState.profiles.firstOrNull { it.profile.loginKey == key }?.let { SwitchingLambda(27, { switchProfile(key) }, viewModel)(it.profile) } },
            rateApp = rateApp,
            openAboutScreen = openAboutScreen,
            toggleFormatFilter = { coroutineScope.launch { viewModel.toggleFormatFilter(it) } },
            openHelpAndContact = { openWebPage(supportUrl) },
            openReferrals = { openReferrals(uiState.referralLink) },
            logout = { coroutineScope.launch { viewModel.logout(context) } },
            openSubscription = openSubscription,
            toggleLanguageFilter = { coroutineScope.launch { viewModel.toggleLanguageFilter(it) } },
            onEditProfile = editProfile,
            openDownloadSettings = openDownloadSettings,
            openPinCodeSettings = openPinCodeSettings,
            expandLanguages = expandLanguages,
            openAddProfile = openAddProfile,
            toggleDarkMode = viewModel::toggleDarkMode,
            openProfileSettings = openProfileSettings,
            toggleAutoplay = viewModel::toggleAutoplay,
            onErrorShown = viewModel::onErrorShown,
            onLoggedOut = { openLogin(uiState.userEmail) },
            openManageProfiles = openManageProfiles,
            onReferralBannerClick = { openReferrals(uiState.referralLink) },
            onReferralButtonClick = { openReferrals(uiState.referralLink) },
            dismissLoginLinkBanner = viewModel::dismissLoginLinkBanner,
            sendLoginLink = { shareLoginLink(loginLinkOverlayTitle, loginLinkOverlayBody) },
            openKidsMode = viewModel::openKidsMode,
            onBack = onBack,
            openReadingDiary = openReadingDiary,
        )
    }
}


/**
 * Chooses what to show from uiState.screenState: a full-page loader while loading, only a
 * navigation effect when logged out, and the content otherwise. An error state is not a branch of
 * its own: the snackbar is shown and the content renders as well.
 */
@Composable
fun ProfilesScreen(
    windowSizeClass: WindowSizeClass,
    uiState: ProfilesUiState,
    loginLinkOverlayTitle: String,
    loginLinkOverlayBody: String,
    onProfileSelected: (String) -> Unit,
    rateApp: () -> Unit,
    openAboutScreen: () -> Unit,
    toggleFormatFilter: (String) -> Unit,
    openHelpAndContact: () -> Unit,
    openReferrals: () -> Unit,
    logout: () -> Unit,
    openSubscription: () -> Unit,
    toggleLanguageFilter: (FlaggedEntry) -> Unit,
    onEditProfile: (String) -> Unit,
    openDownloadSettings: () -> Unit,
    openPinCodeSettings: () -> Unit,
    expandLanguages: () -> Unit,
    openAddProfile: () -> Unit,
    toggleDarkMode: () -> Unit,
    openProfileSettings: () -> Unit,
    toggleAutoplay: () -> Unit,
    onErrorShown: () -> Unit,
    onLoggedOut: () -> Unit,
    openManageProfiles: () -> Unit,
    onReferralBannerClick: () -> Unit,
    onReferralButtonClick: () -> Unit,
    dismissLoginLinkBanner: () -> Unit,
    sendLoginLink: () -> Unit,
    openKidsMode: () -> Unit,
    onBack: () -> Unit,
    openReadingDiary: () -> Unit,
) {
    // For example, a compact-width phone gets spacingM, while medium and expanded widths get
    // spacingXL.
    val horizontalPadding =
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) Dimens.spacingM else Dimens.spacingXL
    // Remembered above the branches, so the scroll position survives while the loading state comes
    // and goes.
    val listState = rememberLazyListState()

    val screenState = uiState.screenState
    // The local val allows a smart cast to read the message; onErrorShown lets the view model
    // clear the error.
    if (screenState is ProfilesErrorState) {
        ErrorSnackbar(screenState.message, onErrorShown, LocalSnackbarController.current)
    }

    // LoadingState is compared by equality, while the other states are checked by type.
    if (uiState.screenState == LoadingState) {
        LoaderComponents.FullPageLoader()
    } else if (uiState.screenState is LoggedOutState) {
        // Keyed on the state and the callback, so onLoggedOut runs once each time the logged-out
        // state is entered, not on every recomposition.
        LaunchedEffect(uiState.screenState, onLoggedOut) {
            onLoggedOut()
        }
    } else {
        // Every callback is forwarded unchanged, together with the padding and list state computed
        // here.
        ProfilesScreen(
            uiState = uiState,
            listState = listState,
            dismissLoginLinkBanner = dismissLoginLinkBanner,
            horizontalPadding = horizontalPadding,
            windowSizeClass = windowSizeClass,
            loginLinkOverlayTitle = loginLinkOverlayTitle,
            loginLinkOverlayBody = loginLinkOverlayBody,
            rateApp = rateApp,
            openAboutScreen = openAboutScreen,
            toggleFormatFilter = toggleFormatFilter,
            openPinCodeSettings = openPinCodeSettings,
            expandLanguages = expandLanguages,
            openAddProfile = openAddProfile,
            onProfileSelected = onProfileSelected,
            openHelpAndContact = openHelpAndContact,
            openReferrals = openReferrals,
            logout = logout,
            openSubscription = openSubscription,
            toggleLanguageFilter = toggleLanguageFilter,
            onEditProfile = onEditProfile,
            openDownloadSettings = openDownloadSettings,
            toggleDarkMode = toggleDarkMode,
            toggleAutoplay = toggleAutoplay,
            openManageProfiles = openManageProfiles,
            openProfileSettings = openProfileSettings,
            onReferralBannerClick = onReferralBannerClick,
            onReferralButtonClick = onReferralButtonClick,
            sendLoginLink = sendLoginLink,
            openKidsMode = openKidsMode,
            onBack = onBack,
            openReadingDiary = openReadingDiary,
        )
    }
}


/**
 * Lays out the content as one LazyColumn under a top bar. Each section is its own item, and
 * conditional items are simply not added, so the order is fixed: header, profiles, reading diary,
 * login link banner, referral, settings, formats, languages, playback, parental controls, more,
 * log out.
 */
@Composable
fun ProfilesScreen(
    uiState: ProfilesUiState,
    listState: LazyListState,
    dismissLoginLinkBanner: () -> Unit,
    horizontalPadding: Dp,
    windowSizeClass: WindowSizeClass,
    loginLinkOverlayTitle: String,
    loginLinkOverlayBody: String,
    rateApp: () -> Unit,
    openAboutScreen: () -> Unit,
    toggleFormatFilter: (String) -> Unit,
    openPinCodeSettings: () -> Unit,
    expandLanguages: () -> Unit,
    openAddProfile: () -> Unit,
    onProfileSelected: (String) -> Unit,
    openHelpAndContact: () -> Unit,
    openReferrals: () -> Unit,
    logout: () -> Unit,
    openSubscription: () -> Unit,
    toggleLanguageFilter: (FlaggedEntry) -> Unit,
    onEditProfile: (String) -> Unit,
    openDownloadSettings: () -> Unit,
    toggleDarkMode: () -> Unit,
    toggleAutoplay: () -> Unit,
    openManageProfiles: () -> Unit,
    openProfileSettings: () -> Unit,
    onReferralBannerClick: () -> Unit,
    onReferralButtonClick: () -> Unit,
    sendLoginLink: () -> Unit,
    openKidsMode: () -> Unit,
    onBack: () -> Unit,
    openReadingDiary: () -> Unit,
) {
    // The transparent container lets the background behind the screen show through, and the
    // scaffold's padding keeps the list below the top bar.
    Scaffold(
        topBar = { ProfilesTopBar(windowSizeClass = windowSizeClass, onBack = onBack) },
        containerColor = Color.Transparent,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = listState,
        ) {
            // The active profile's header: its edit button opens that profile's settings.
            item(content = profileListContent(windowSizeClass, uiState) { uiState.profile?.let { onEditProfile(it.id.toString()) } })
            // The profile list comes next and is always shown, whatever the profile type.
            item {
                // Both add buttons go to openAddProfile, and both the info sheet and the send
                // action call sendLoginLink, so the two actions in each pair behave the same here.
                ProfilesList(
                    windowSizeClass = windowSizeClass,
                    horizontalPadding = horizontalPadding,
                    isKidsProfile = uiState.isKidsProfile,
                    list = uiState.profiles,
                    maxProfilesAmount = uiState.maxProfilesAmount,
                    shouldShowPasswordSharedWarning = uiState.shouldShowPasswordSharedWarning,
                    onClickProfile = { onProfileSelected(it.profile.loginKey) },
                    onClickAddProfile = openAddProfile,
                    onClickAddKidProfile = openAddProfile,
                    openInfoSharedLinkSheet = sendLoginLink,
                    sendLoginLink = sendLoginLink,
                )
            }
            // The reading diary's card (ProfileListItemContent) under the profiles, when the diary has a state (its place)
            if (uiState.readingDiary is ReadingDiaryUiState) item { ProfileListItemContent(horizontalPadding, uiState, openReadingDiary) }
            // The login link banner stays until dismissed.
            if (uiState.showLoginLinkBanner) item {
                LoginLinkBanner(
                    title = loginLinkOverlayTitle,
                    body = loginLinkOverlayBody,
                    horizontalPadding = horizontalPadding,
                    sendLoginLink = sendLoginLink,
                    onDismiss = dismissLoginLinkBanner,
                )
            }
            // The same showReferral flag decides whether MoreSection gets a referral row, so the
            // banner and the row appear together.
            if (uiState.showReferral) {
                item {
                    ReferralSection(
                        horizontalPadding = horizontalPadding,
                        openHelpAndContact = onReferralBannerClick,
                        openRefferals = onReferralButtonClick,
                        windowSizeClass = windowSizeClass,
                    )
                }
            }
            item {
                SettingsSection(
                    isKidsProfile = uiState.isKidsProfile,
                    horizontalPadding = horizontalPadding,
                    darkModeEnabled = uiState.darkModeEnabled,
                    openSubscription = openSubscription,
                    openDownloadSettings = openDownloadSettings,
                    toggleDarkMode = toggleDarkMode,
                )
            }
            item {
                // The restriction message is tied to isKidsProfile, but FormatSection still shows
                // it only when the Read & Listen filter is enabled.
                FormatSection(
                    horizontalPadding = horizontalPadding,
                    formats = uiState.formats,
                    enableReadAndListenFilter = uiState.enableReadAndListenFilter,
                    showKidsRestrictionMessage = uiState.isKidsProfile,
                    toggleFormatFilter = toggleFormatFilter,
                )
            }
            item {
                LanguageFilterSection(
                    horizontalPadding = horizontalPadding,
                    languages = uiState.languages,
                    toggleLanguageFilter = toggleLanguageFilter,
                    expandLanguages = expandLanguages,
                )
            }
            item {
                PlaybackSection(
                    showAutoplaySetting = uiState.showAutoplaySetting,
                    horizontalPadding = horizontalPadding,
                    autoplayEnabled = uiState.autoplayEnabled,
                    toggleAutoplay = toggleAutoplay,
                )
            }
            item {
                ParentalControlSection(
                    pinCodeEnabled = uiState.pinCodeEnabled,
                    horizontalPadding = horizontalPadding,
                    openPinCodeSettingsScreen = openPinCodeSettings,
                )
            }
            item {
                // Passing null removes the referral row from this section.
                MoreSection(
                    chatSupportEntry = uiState.chatSupportEntry,
                    horizontalPadding = horizontalPadding,
                    openHelpAndContact = openHelpAndContact,
                    openRefferals = if (uiState.showReferral) openReferrals else null,
                    rateApp = rateApp,
                    openAboutScreen = openAboutScreen,
                )
            }
            item {
                // The log out button is always the last item in the list.
                LogoutButton(
                    horizontalPadding = horizontalPadding,
                    logout = logout,
                )
            }
        }
    }
}
