/*
 * Renders the chat SDK's settings menu as a stack of full-width buttons and reacts to the settings
 * view model's state. The language and download buttons only pass a ScreenType to the caller's
 * onNavigate. The start-over and delete buttons call the view model instead, and the state it
 * produces comes back through collectAsState into the when block below the buttons. A completed
 * start-over pops the back stack, and a deleted log shows a toast and closes the activity. The
 * default and connection-error states add the branding footer.
 */
package no.ixvora.chatsdk.chat.presentation.settings

import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.presentation.ChatSDKActivity
import no.ixvora.chatsdk.chat.presentation.chat.components.KindlyButton
import no.ixvora.chatsdk.chat.presentation.configurations.ItemLanguage
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

/**
 * Draws a "powered by" footer. The column fills the whole parent and pushes its single row to the
 * bottom, 46 dp above the edge, so it overlaps whatever else fills the same Box.
 */
@Composable
fun BrandView() {
    Column(
        modifier = Modifier
            .padding(bottom = 46.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.powered_by),
                modifier = Modifier.padding(end = 4.dp, bottom = 5.dp),
                color = Color.Gray,
                fontSize = 16.sp
            )
            // The logo is decorative, so contentDescription is null and accessibility services
            // skip it. ContentScale.Inside keeps it at its own size unless the space is smaller.
            Image(
                modifier = Modifier.wrapContentHeight(),
                painter = painterResource(id = R.drawable.ic_kindly),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

@Composable
fun SettingsScreen(onNavigate: (screen: ScreenType) -> Unit) {
    // These lookups run again on every recomposition, and uiState follows settingsData of
    // whichever SettingViewModel the container returns.
    val viewModel = MyIsolatedKoinContext.koin.get<SettingViewModel>()
    val cacheSettings = MyIsolatedKoinContext.koin.get<CacheSettings>()
    val uiState = viewModel.settingsData.collectAsState()

    Box(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center)
                .background(ColorKindly.getKindlyColor(ItemColor.ColorBackground)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
            // All four buttons share this modifier so they line up: 50 dp tall and full width,
            // minus 8 dp on each side.
            val modifierKindlyButton = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 8.dp)

            // Read from CacheSettings rather than the view model, so a change there only shows
            // when this screen recomposes.
            val languages = cacheSettings.settings?.settings?.languages

            // The language list is expected to be cached before this screen is shown
            if (languages?.size!! > 1) {
                // The language button appears only when more than one language is offered. Its
                // trailing spacer goes with it, so the gap between the buttons that are shown
                // stays 5 dp.
                KindlyButton(
                    modifier = modifierKindlyButton,
                    resId = R.drawable.ic_language,
                    text = LanguageConfigs.getLanguage(ItemLanguage.ChangeLanguageButton)
                        ?: stringResource(id = R.string.change_language),
                    onCLick = { onNavigate(ScreenType.Language) }
                )
                Spacer(modifier = Modifier.height(5.dp))
            }
            // Each label prefers the text from LanguageConfigs and falls back to the bundled
            // string resource when that returns null.
            KindlyButton(
                modifier = modifierKindlyButton,
                resId = R.drawable.ic_start_over,
                text = LanguageConfigs.getLanguage(ItemLanguage.StartOverButton)
                    ?: stringResource(id = R.string.start_over),
                onCLick = { viewModel.startOver() }
            )
            Spacer(modifier = Modifier.height(5.dp))
            KindlyButton(
                modifier = modifierKindlyButton,
                resId = R.drawable.ic_trash,
                text = LanguageConfigs.getLanguage(ItemLanguage.DeleteButton)
                    ?: stringResource(id = R.string.delete_chat_log),
                onCLick = { viewModel.deleteLogs() }
            )
            Spacer(modifier = Modifier.height(5.dp))
            KindlyButton(
                modifier = modifierKindlyButton,
                resId = R.drawable.ic_download,
                text = LanguageConfigs.getLanguage(ItemLanguage.DownloadButton)
                    ?: stringResource(id = R.string.download_conversation),
                onCLick = { onNavigate(ScreenType.DownloadLog) }
            )

        }
        // Each branch runs during composition, so while an error state stays current, every
        // recomposition repeats its toast. Back press and finish run once per state as effects.
        when(val state = uiState.value){
            is SettingsUiState.CompleteStartOverState -> {
                // The dispatcher is read during composition because CompositionLocals cannot be
                // read inside the effect. Keying on state gives one back press per new completion
                // state, not one per recomposition.
                val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                LaunchedEffect(state) {
                    dispatcher?.onBackPressed()
                }
            }

            is SettingsUiState.DeleteChatLogState -> {
                val context = LocalContext.current
                // Both casts require the screen to be hosted by ChatSDKActivity. The effect shows
                // the deleted-chat toast, calls startOver, and then finishes the activity, so the
                // user leaves the SDK.
                LaunchedEffect(state) {
                Toast.makeText(
                    context as ChatSDKActivity,
                    LanguageConfigs.getLanguage(ItemLanguage.ChatDeletedText),
                    Toast.LENGTH_LONG
                ).show()
                viewModel.startOver()
                (context as ChatSDKActivity).finish()
                }
            }

            is SettingsUiState.ErrorConnectionState -> {
                // The footer is drawn after the button column inside the same Box, so it is
                // layered on top of it.
                BrandView()
                Toast.makeText(LocalContext.current, R.string.error_connection, Toast.LENGTH_LONG).show()
            }

            is SettingsUiState.DefaultState -> {
                BrandView()
            }
            is SettingsUiState.ServerErrorState -> {
                // Shows the server-supplied message, unlike the connection branch's fixed
                // resource. No footer is drawn for this state.
                Toast.makeText(LocalContext.current, state.errorString , Toast.LENGTH_LONG).show()
            }
        }
    }
}
