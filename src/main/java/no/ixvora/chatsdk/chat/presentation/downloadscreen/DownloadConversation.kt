/*
 * Draws the conversation download screen, choosing its content from the view model's state flow.
 * The default, loaded and error states all show the same two buttons, which call
 * downloadConversation with the HTML or JSON format. The loading state shows only a spinner. The
 * error state also shows a toast. Each state that shows the buttons also emits a second full-size
 * column that holds a bottom-aligned attribution row.
 */
package no.ixvora.chatsdk.chat.presentation.downloadscreen

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.presentation.chat.components.KindlyButton
import no.ixvora.chatsdk.chat.presentation.chat.components.LoadingComponent
import no.ixvora.chatsdk.chat.presentation.configurations.ItemLanguage
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor
import no.ixvora.chatsdk.chat.sdk.data.entity.Format

/**
 * These are appended in parentheses to the localized button label, so a label of "Download"
 * becomes "Download (HTML)".
 */
private const val HTML = "HTML"
private const val JSON = "JSON"

/**
 * The buttons sit in a centered column on the themed background. The attribution row is emitted
 * after it in the caller's layout.
 */
@Composable
fun DownloadDefaultState(viewModel: DownloadConversationViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorKindly.getKindlyColor(ItemColor.ColorBackground)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // If getLanguage returns null, the label falls back to an empty string, so the button
        // shows only " (HTML)".
        KindlyButton(
            modifier = Modifier
                .width(260.dp)
                .padding(4.dp),
            text = (LanguageConfigs.getLanguage(ItemLanguage.DownloadButton) ?: "") + " (${HTML})",
            onClick = {
                viewModel.downloadConversation(Format.html)
            },
            textColor = ColorKindly.getKindlyColor(ItemColor.ColorButtonText)
        )

        // Unlike the HTML button, this one passes no textColor, so KindlyButton's default applies.
        KindlyButton(
            modifier = Modifier
                .width(260.dp)
                .padding(4.dp),
            text = (LanguageConfigs.getLanguage(ItemLanguage.DownloadButton) ?: "") + " (${JSON})",
            onClick = {
                viewModel.downloadConversation(Format.json)
            }
        )
    }

    // This column is also full size, with its content aligned to the bottom edge, which keeps the
    // attribution at the foot of the screen.
    Column(
        verticalArrangement = Arrangement.Bottom,
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.then(Modifier),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                stringResource(R.string.powered_by),
                Modifier.padding(bottom = 6.dp),
                Color.Gray,
                16.sp
            )
            Image(
                painterResource(id = R.drawable.ic_kindly), null, Modifier.wrapContentHeight(),
                contentScale = ContentScale.Inside
            )
        }
    }
}

@Composable
fun DownloadScreen(navController: NavHostController, startDestination: String) {
    // Resolved from the SDK's own isolated Koin container
    val viewModel = MyIsolatedKoinContext.koin.get<DownloadConversationViewModel>()
    // Each new value on the state flow triggers a recomposition that re-runs the when below.
    val uiState by viewModel.stateFlow.collectAsState()

    when (uiState) {
        is DownloadConversationUI.DefaultState -> {
            DownloadDefaultState(viewModel)
        }

        is DownloadConversationUI.LoadingState -> {
            LoadingComponent()
        }

        is DownloadConversationUI.LoadedState -> {
            // The loaded state's file path and content are not used here, so the screen looks the
            // same as the default state.
            DownloadDefaultState(viewModel)
        }

        is DownloadConversationUI.ErrorState -> {
            // The context is read during composition because CompositionLocals cannot be read
            // inside the effect's coroutine.
            val activity = LocalContext.current
            // Keyed on uiState, so the toast is shown once when the error state is entered, not on
            // every recomposition.
            LaunchedEffect(uiState) {
                Toast.makeText(activity, R.string.error_connection, Toast.LENGTH_LONG).show()
            }
            DownloadDefaultState(viewModel)
        }

    }

}
