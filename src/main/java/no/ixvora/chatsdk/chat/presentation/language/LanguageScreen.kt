/*
 * Lets the user pick a language from a list, then moves on. LanguageScreen gets a
 * LanguageViewModel from MyIsolatedKoinContext and collects its state flow. DefaultState draws the
 * layout without a list, LanguagesCompleted passes in the loaded languages, and any other state
 * draws nothing. Each named language becomes a button that stores its code through setLanguage and
 * then calls onNavigate. BrandView draws a "powered by" label with a logo near the bottom of the
 * screen.
 */
package no.ixvora.chatsdk.chat.presentation.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.entites.SettingLanguage
import no.ixvora.chatsdk.chat.presentation.chat.components.KindlyButton
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

@Composable
fun LanguageScreen(onNavigate: () -> Unit) {
    // The view model is looked up on every composition. The same object is reused only if its Koin
    // definition returns one.
    val viewModel = MyIsolatedKoinContext.koin.get<LanguageViewModel>()
    // Each new value on stateFlow triggers a recomposition, and the when below is evaluated again.
    val uiState = viewModel.stateFlow.collectAsState()
    when (uiState.value) {
        is LanguageUIState.DefaultState -> {
            // Here list stays null, so only the background and BrandView appear, with no buttons.
            LanguageState(onNavigate = onNavigate, viewModel = viewModel)
        }

        is LanguageUIState.LanguagesCompleted -> {
            // The cast is needed because uiState.value is a property read on each access, so the
            // is-check above does not smart-cast it.
            LanguageState(
                list = (uiState.value as LanguageUIState.LanguagesCompleted).list,
                onNavigate = onNavigate,
                viewModel = viewModel
            )
        }

        else -> {}
    }
}

@Composable
fun LanguageState(
    list: List<SettingLanguage>? = null,
    onNavigate: () -> Unit,
    viewModel: LanguageViewModel
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = ColorKindly.getKindlyColor(ItemColor.ColorBackground)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // All buttons share this fixed 260×50 dp size. The 2 dp padding leaves a gap between
        // stacked buttons.
        val modifier =
            Modifier
                .width(260.dp)
                .height(50.dp)
                .padding(2.dp)

        list?.forEach {
            // Languages with a null name are skipped, and buttons keep the list's order. In
            // onClick, setLanguage runs before onNavigate, so the choice is stored before leaving
            // the screen.
            it.name?.let { it1 ->
                KindlyButton(
                    modifier = modifier,
                    text = it1,
                    onClick = {
                        viewModel.setLanguage(it.code)
                        onNavigate()
                    },
                    textColor = ColorKindly.getKindlyColor(ItemColor.ColorButtonText)
                )
            }
        }
    }
    // BrandView is a sibling of the Column, not a child. Both fill the available size, so how they
    // stack depends on the caller's layout.
    BrandView()
}

@Composable
fun BrandView() {
    // Padding comes before fillMaxSize, so the bottom-aligned row ends 46 dp above the bottom
    // edge.
    Column(
        modifier =
            Modifier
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
                modifier =
                    Modifier
                        .padding(
                            end = 4.dp,
                            bottom = 5.dp
                        ),
                text = stringResource(id = R.string.powered_by),
                color = Color.Gray,
                fontSize = 16.sp
            )
            // A null description marks the logo as decorative. With Inside, it is scaled down to
            // fit but never enlarged.
            Image(
                modifier =
                    Modifier
                        .wrapContentHeight(),
                painter = painterResource(id = R.drawable.ic_kindly),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}
