/*
 * Hosts the chat screen: a loading indicator, a connection-error toast, or a scaffold whose top
 * bar and navigation host show the conversation, chosen from the view model's UI state. TopBar
 * keeps the tapped menu index in a state value, and a later composition acts on it once and resets
 * it to -1. The end-chat entry picks between the handover feedback form, the bot feedback form, or
 * starting over and closing the activity. Menu actions and the back arrow cast the context to
 * ChatSDKActivity, so these composables must be hosted in that activity. The file also holds a
 * maintenance banner with a link and a self-hiding snackbar.
 */
package no.ixvora.chatsdk.chat.presentation.mainscreen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.ChatKindlySDK
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.core.KindlyUtils
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.core.Utils
import no.ixvora.chatsdk.chat.presentation.ChatSDKActivity
import no.ixvora.chatsdk.chat.presentation.chat.components.LoadingComponent
import no.ixvora.chatsdk.chat.presentation.configurations.ItemLanguage
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs
import no.ixvora.chatsdk.chat.presentation.navigation.NavigationItem
import no.ixvora.chatsdk.chat.presentation.settings.SettingViewModel
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.core.Navigation
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import no.ixvora.chatsdk.chat.sdk.domain.HandoverState
import org.koin.core.component.get

@Composable
fun MainScreen(viewModel: MainScreenViewModel = MyIsolatedKoinContext.get()) {
    // The settings view model is fetched from the isolated Koin context on every composition and
    // handed to TopBar, which uses it to start the chat over.
    val modelSetting = MyIsolatedKoinContext.get<SettingViewModel>()
    val controller = rememberNavController()
    val state = viewModel.state.collectAsState()
    val focusManager: FocusManager = LocalFocusManager.current
    val context = LocalContext.current
    val view = LocalView.current

    // Clearing focus alone can leave the soft keyboard open, so the input method manager is also
    // told to hide it for this view's window.
    fun hideKeyboard() {
        focusManager.clearFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }
    // Any state other than these three renders nothing.
    when (val stateValue = state.value) {
        is MainScreenUIState.LoadingState -> {
            LoadingComponent()
        }

        is MainScreenUIState.ErrorState -> {
            // This toast is shown from an effect keyed on the state, so recompositions do not
            // show it again while the state stays the same ErrorState.
            LaunchedEffect(stateValue) {
                Toast.makeText(
                    /* context = */ context,
                    /* text = */ R.string.error_connection,
                    /* duration = */ Toast.LENGTH_LONG
                ).show()
            }
        }

        is MainScreenUIState.ShowConversationState -> {
            // A remembered interaction source with no indication lets taps on empty scaffold space
            // hide the keyboard without showing a ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Scaffold(
                modifier = Modifier
                    .padding(WindowInsets.statusBars.asPaddingValues())
                    .imePadding()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        hideKeyboard()
                    },
                topBar = { TopBar(controller, stateValue.title ?: "",modelSetting) },
                content = { padding ->
                    Box(
                        modifier = Modifier
                            .padding(padding)
                    ) {
                        // The navigation graph is built inside the scaffold's padding, so its
                        // screens sit below the top bar.
                        Navigation.setup(controller)
                    }
                }
            )
        }

        else -> {}
    }
}

@Composable
fun MaintenanceHeaderView(
    modifier: Modifier = Modifier
) {
    // A fixed 60 dp band with the maintenance text followed by a tappable link.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(ColorKindly.getKindlyColor(ItemColor.ColorMaintenanceHeaderBackground)) // Background color
    ) {
        val context = LocalContext.current

        Row(
            modifier = Modifier.padding(16.dp), // Padding around the row
            horizontalArrangement = Arrangement.Start, // Items start at the left edge
            verticalAlignment = Alignment.Top // Align items to the top
        ) {
            // Each text is read from the language configuration and turned into a string with
            // toString, so a missing entry shows as the text "null".
            Text(
                text = LanguageConfigs.getLanguage(ItemLanguage.TextContent).toString(),
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.width(8.dp)) // Space between the two texts
            Text(
                text = LanguageConfigs.getLanguage(ItemLanguage.LinkText).toString(),
                modifier = Modifier.clickable {
                    // The link target comes from configuration text. Parsing does not validate it,
                    // and a URI that no app can handle is logged and ignored.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(LanguageConfigs.getLanguage(ItemLanguage.LinkLocation).toString()
                        )
                    )
                    // NEW_TASK lets the intent start even when the context is not an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.w("MainScreen", "No app can open the link", e)
                    }
                },
                color = Color.Blue, // Link color
                textDecoration = TextDecoration.Underline, // Underline for link
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Shows the message only while isVisible is true; the caller sets it to true, and the effect sets
 * it back to false once the snackbar is gone.
 */
@Composable
fun SnackBarComponent(
    errorMesag: String,
    isVisible: MutableState<Boolean>
) {
    val scope = rememberCoroutineScope()
    val state = remember { SnackbarHostState() }
    if (isVisible.value) {
        // Keyed on the visibility value, so a new snackbar starts each time isVisible turns true
        // again.
        LaunchedEffect(isVisible.value) {
            scope.launch {
                state.snackBarComponentEffect(errorMesag, isVisible)
            }
        }
        SnackbarHost(hostState = state)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    navController: NavHostController,
    titleName: String,
    viewModelSettings : SettingViewModel
) {

    // Index of the tapped menu entry, with -1 meaning nothing is pending.
    val itemMenu = remember { mutableStateOf(-1) }
    var expanded = remember { mutableStateOf(false) }
    // The state is split into its value and setter; the back arrow calls the setter, and the next
    // composition finishes the activity.
    val (closeChat, callClose) = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Labels come from the language configuration and fall back to string resources when that
    // returns null; index 0 opens settings and index 1 ends the chat.
    var menuItems = mutableListOf(
        LanguageConfigs.getLanguage(ItemLanguage.ChatSettings)
            ?: stringResource(R.string.chat_settings), LanguageConfigs.getLanguage(
            ItemLanguage.CancelChatButton
        )
            ?: stringResource(R.string.cancel_chat_settings)
    )
    // Local runs add debug entries at indexes 2 to 7, matching the branches below; changing this
    // order changes which action each entry runs.
    if (Utils.isRunningLocally()) {
        menuItems.add("Feedback")
        menuItems.add("Trigger dialogue")
        menuItems.add("Disconnect Socket Only")
        menuItems.add("Reconnect Socket")
        menuItems.add("Show Connection State")
        menuItems.add("Full Disconnect")
    }

    val backStackEntry by navController.currentBackStackEntryAsState()
    if (closeChat) {
        // The cast throws ClassCastException if the host is not ChatSDKActivity.
        val activity = (context as ChatSDKActivity)
        activity.finish()
    }
    // The title follows the current route: the conversation route shows the given title, image
    // details shows nothing, and any other route shows its route name. Before the back stack has
    // an entry the route is the empty string, so the title is empty.
    var s = when (val route = backStackEntry?.destination?.route ?: "") {
        "MainScreen" -> titleName
        "ImageDetails" -> ""
        else -> route
    }
    when (itemMenu.value) {
        // Resetting the index before navigating stops the next recomposition from navigating
        // again.
        0 -> {
            itemMenu.value = -1
            navController.navigate(NavigationItem.SettingsScreen.route)
        }

        // This branch resets itemMenu to -1 first, so the end-of-chat logic runs once per tap.
        1 -> {
            itemMenu.value = -1
            // The session's message list and handover state are read here to decide how the chat
            // ends.
            var session = MyIsolatedKoinContext.get<Session>()
            var messagesCount = session.messages.collectAsState()
            var handoverStateData = session.handoverState.collectAsState()
            Log.i("COUNT", "messagesCount: ${messagesCount.value.size}")
            // Short conversations skip feedback: with 2 messages the chat starts over and the
            // activity closes, while 3 messages go on to the feedback checks.
            if (messagesCount.value.size < 3) {
                viewModelSettings.startOver()
                (context as ChatSDKActivity).finish()
                return
            }
            // A handover counts as happened while its state is either STARTED or REQUESTED.
            val handoverHappened =
                handoverStateData.value.state == HandoverState.STARTED || handoverStateData.value.state == HandoverState.REQUESTED
            val botFeedbackForm =
                KindlyUtils.settingsFormExistFor(TriggerTypeSDK.BOT_CONVERSATION)
            val handoverFeedbackForm =
                KindlyUtils.settingsFormExistFor(TriggerTypeSDK.HANDOVER_CONVERSATION)

            // After a handover with a handover form configured, that form takes priority; when it
            // is shown the chat starts over, is marked as ended, and the activity closes.
            if (handoverHappened && handoverFeedbackForm.formExists) {
                Navigation.showFeedbackForm(TriggerTypeSDK.HANDOVER_CONVERSATION, onFeedbackShown = {
                    viewModelSettings.startOver()
                    LifecycleVars.chatWasEnded = true
                    (context as ChatSDKActivity).finish()
                }, onFeedbackDismiss = ::feedbackDismissed)
                return
            }

            // With no bot form configured, or a form flag set but the form itself null, the chat
            // simply starts over and closes.
            if (!botFeedbackForm.formExists) {
                viewModelSettings.startOver()
                (context as ChatSDKActivity).finish()
                return
            }

            val botForm = botFeedbackForm.form
            if (botForm == null) {
                viewModelSettings.startOver()
                (context as ChatSDKActivity).finish()
                return
            }

            // When a handover form also exists, the bot form appears only if the bot form allows
            // feedback after handover feedback, or if the handover form has not been shown yet
            // (count 0 or less); otherwise this tap does nothing more.
            if (handoverFeedbackForm.formExists) {
                if (botForm.allowBotFeedbackAfterHandoverFeedback == true) {
                    showBotFeedbackForm()
                } else if (LifecycleVars.handoverFeedbackFormShowCount <= 0) {
                    showBotFeedbackForm()
                }
            } else {
                showBotFeedbackForm()
            }
        }

        2 -> {
            // The effect runs once while this branch stays in composition; it clears the index and
            // then opens the bot feedback form with logging callbacks.
            LaunchedEffect(Unit) {
                itemMenu.value = -1
                Navigation.showFeedbackForm(
                    TriggerTypeSDK.BOT_CONVERSATION,
                    ::feedbackShown,
                    ::feedbackDismissed
                )
            }
        }

        3 -> {
            // The index is cleared right after the call so the dialogue is triggered once per tap.
            ChatKindlySDK.triggerDialogue("42c5e88a-7a89-4a7a-b617-e92643662bcd")
            itemMenu.value = -1
        }

        4 -> {
            // Disconnect Socket Only - manually disconnect Pusher
            val chatManager = MyIsolatedKoinContext.get<ChatManager>()
            // Only the socket is dropped here; the full disconnect is entry 7.
            chatManager.disconnectPusher()
            android.widget.Toast.makeText(context, "Pusher disconnected manually (socket only)", android.widget.Toast.LENGTH_SHORT).show()
            itemMenu.value = -1
        }

        5 -> {
            // Reconnect Socket - attempt to reconnect Pusher
            val chatManager = MyIsolatedKoinContext.get<ChatManager>()
            chatManager.reconnectIfNeeded()
            android.widget.Toast.makeText(context, "Attempting to reconnect Pusher", android.widget.Toast.LENGTH_SHORT).show()
            itemMenu.value = -1
        }

        6 -> {
            // Show Connection State - display current Kindly state and Pusher status
            val chatManager = MyIsolatedKoinContext.get<ChatManager>()
            // Reads the connection state and the socket flag at tap time and shows both in one
            // long toast.
            val kindlyState = chatManager.kindlyConnectionState().toString()
            val pusherDisconnected = chatManager.isPusherDisconnected()
            android.widget.Toast.makeText(
                context, 
                "Kindly state: $kindlyState\nPusher disconnected: $pusherDisconnected", 
                android.widget.Toast.LENGTH_LONG
            ).show()
            itemMenu.value = -1
        }

        7 -> {
            // Full Disconnect - disconnect everything (socket + state)
            val chatManager = MyIsolatedKoinContext.get<ChatManager>()
            // Disconnects both the socket and the connection state, as the toast text says.
            chatManager.disconnect()
            android.widget.Toast.makeText(context, "Full disconnect (socket + state)", android.widget.Toast.LENGTH_SHORT).show()
            itemMenu.value = -1
        }
    }

    TopAppBar(title = {
        Text(
            text = s,
            color = ColorKindly.getKindlyColor(ItemColor.ColorHeaderText),
            fontSize = 22.sp,
            textAlign = TextAlign.Start,
            style = TextStyle(fontFamily = FontFamily.SansSerif),
        )
    }, navigationIcon = {
        IconButton(onClick = {
            topBarNavIcon(navController, callClose)
        }) {
            // The back arrow pops to the previous screen, or closes the chat when nothing is
            // below.
            MainScreenBackIcon()
        }
    }, actions = {
        Spacer(modifier = Modifier.padding(4.dp))
        IconButton(onClick = {
            topBarMenuOpen(expanded)
        }) {
            // Opening the overflow icon only sets expanded; the menu items close it again.
            MainScreenMoreIcon()
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                topBarMenuDismiss(expanded)
            },
        ) {
            // Each item writes its index into itemMenu, which the when block above handles on the
            // next composition.
            topBarMenuItems(menuItems, itemMenu, expanded)
        }
    }, colors = TopAppBarDefaults.topAppBarColors(
        containerColor = ColorKindly.getKindlyColor(
            ItemColor.ColorHeaderBackground
        )
    )
    )
}

/**
 * Marked composable only because it reads the local context; the shown callback needs it to close
 * the activity.
 */
@Composable
private fun showBotFeedbackForm() {
    val context = LocalContext.current
    val model = MyIsolatedKoinContext.get<SettingViewModel>()
    // After the form is shown, the chat starts over, the lifecycle flag records that it ended, and
    // the activity finishes.
    Navigation.showFeedbackForm(
        TriggerTypeSDK.BOT_CONVERSATION,
        onFeedbackShown = {
            model.startOver()
            LifecycleVars.chatWasEnded = true
            (context as ChatSDKActivity).finish()
        },
        onFeedbackDismiss = ::botFeedbackDismissed
    )
}

/**
 * Back arrow: pops the navigation stack, or closes the chat when the conversation is the only
 * screen left.
 */
private fun topBarNavIcon(navController: NavHostController, callClose: (Boolean) -> Unit) {
    // A previous entry means a screen such as settings is on top, so back returns to the
    // conversation.
    if (navController.previousBackStackEntry != null) {
        navController.popBackStack()
    } else {
        // With nothing to pop, this sets the close flag that TopBar reads on its next composition.
        callClose(true)
    }
}

private fun topBarMenuOpen(expanded: MutableState<Boolean>) {
    expanded.value = true
}

private fun topBarMenuDismiss(expanded: MutableState<Boolean>) {
    expanded.value = false
}

/**
 * One entry per label; a tap records its index for the top bar to act on and closes the menu.
 */
@Composable
private fun topBarMenuItems(
    menuItems: List<String>,
    itemMenu: MutableState<Int>,
    expanded: MutableState<Boolean>
) {
    // Indexes follow list order, so they line up with the branches in TopBar.
    menuItems.forEachIndexed { index, item ->
        DropdownMenuItem(
            text = { Text(text = item) },
            onClick = {
                itemMenu.value = index
                expanded.value = false
            }
        )
    }
}

/**
 * Shows the message, then hides the host again.
 */
private suspend fun SnackbarHostState.snackBarComponentEffect(
    message: String,
    isVisible: MutableState<Boolean>
) {
    // showSnackbar suspends until the snackbar is dismissed or times out, so the flag is cleared
    // only afterwards.
    showSnackbar(message)
    isVisible.value = false
}

private fun feedbackShown() {
    // Only logs; it is passed as the shown callback for the debug feedback entry.
    Log.i("MainScreen", "Feedback form closed")
}

/**
 * Takes four untyped values to fit the dismiss callback of the feedback form, and logs only the
 * step.
 */
private fun feedbackDismissed(step: Any?, emoji: Any?, button: Any?, text: Any?) {
    Log.i("MainScreen", "Feedback submitted: $step")
}

/**
 * Same shape as feedbackDismissed, used as the dismiss callback of the bot form when the chat
 * ends.
 */
private fun botFeedbackDismissed(step: Any?, emoji: Any?, button: Any?, text: Any?) {
    Log.i("MainScreen", "Bot feedback submitted: $step")
}
