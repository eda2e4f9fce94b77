/*
 * Renders the sign-up country picker, a collapsing top bar over a lazy list of market rows, each
 * with a flag, a localized country name and a radio button. SelectMarketRoute collects the view
 * model's state, tracks the screen view and shows an error banner. SelectMarketScreen passes one
 * scroll behaviour to both the top bar and the list. Tapping a row first records the selection
 * through the view model, then navigates to sign-up with that market's country code.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.login.market.SelectMarketViewModel
import java.util.Locale

/**
 * One market row (flag, name and radio button) followed by a divider inset by the same horizontal
 * padding.
 */
@Composable
fun MarketItem(
    market: Market,
    isSelected: Boolean,
    padding: Dp,
    onClick: (Market) -> Unit,
) {
    // A Locale with an empty language and only a country gives the country's name in the default
    // locale, for example "SE" gives "Sweden", which is lowercased to "sweden" before its first
    // letter is capitalised again.
    val displayName = Locale("", market.countryCode).displayName.lowercase()

    // An empty name skips capitalisation and is shown empty.
    val capitalizedDisplayName = if (displayName.isNotEmpty()) {
        displayName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    } else {
        displayName
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The row and its radio button both call onClick with the market, so a tap on either one
        // selects it.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick(market) }.padding(horizontal = padding)
                .testTag("Signup.MarketSelectionScreen.MarketItem"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MarketFlag(market)
            // weight(1f) makes the name fill the space between the flag and the radio button,
            // which keeps the button at the row's end.
            Text(capitalizedDisplayName, Modifier.weight(1f).padding(horizontal = padding))
            RadioButton(selected = isSelected, onClick = { onClick(market) })
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = padding))
    }
}

/**
 * Unless a model is passed in, Hilt supplies the view model.
 */
@Composable
internal fun SelectMarketRoute(
    windowSizeClass : WindowSizeClass,
    navigateToSignup: (String) -> Unit,
    navController: NavControllerAction?,
    model: SelectMarketViewModel = hiltViewModel()
) {
    val state by model.state.collectAsStateWithLifecycle()
    TrackScreenView("Sign up - Choose country")
    SelectMarketScreen(
        windowSizeClass,
        state,
        navigateToSignup = navigateToSignup,
        navController,
        onSelectMarket = model::selectMarket
    )
    // The banner shows the state's error, and dismissing it clears that error in the view model.
    ErrorBanner(error = state.error, onDismiss = model::clearError)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectMarketScreen(
    windowSizeClass: WindowSizeClass,
    viewState: SelectMarketState,
    navigateToSignup: (String) -> Unit,
    navController: NavControllerAction?,
    onSelectMarket: (String) -> Unit
) {
    // exitUntilCollapsed behaviour, shared through the Scaffold's nested scroll connection, lets
    // list scrolling collapse the top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold (
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SelectMarketTopBar(windowSizeClass, scrollBehavior, navController)
        },
        content = { paddingValues ->
            SelectMarketContent(
                paddingValues,
                scrollBehavior,
                windowSizeClass,
                viewState,
                navigateToSignup,
                onSelectMarket
            )
        },
    )
}

/** The market's flag: its country code as regional indicator letters. */
@Composable
private fun MarketFlag(market: Market) {
    // Each letter from A to Z is offset from 0x1F1E6. For example, "se" becomes "SE", then U+1F1F8
    // and U+1F1EA, which render as a flag. Any other characters are dropped.
    Text(market.countryCode.uppercase().filter { it in 'A'..'Z' }.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString(""))
}

/**
 * If navController is null, the back button does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SelectMarketTopBar(windowSizeClass: WindowSizeClass, scrollBehavior: TopAppBarScrollBehavior, navController: NavControllerAction?) {
    // The back-icon bar, given the screen's scroll behaviour so that it collapses as the list scrolls.
    NxSmallTopAppBar({ Text("Choose country") }, WindowSizeUtils.horizontalPadding(windowSizeClass), Modifier,
        TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            scrolledContainerColor = MaterialTheme.colorScheme.background,
            navigationIconContentColor = MaterialTheme.colorScheme.onBackground
        ), { BackButton({ navController?.invoke() }) }, {}, scrollBehavior)
}

/** The markets, one radio row each; a tap selects one and goes on to sign-up with its country code. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SelectMarketContent(
    paddingValues: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    viewState: SelectMarketState,
    navigateToSignup: (String) -> Unit,
    onSelectMarket: (String) -> Unit,
) {
    // The same padding, taken from the window size class, insets each row, its name and its
    // divider.
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    LazyColumn(contentPadding = paddingValues) {
        // filterIsInstance keeps only the Market entries of markets. A row is marked selected when
        // it equals selectedMarket.
        items(viewState.markets.filterIsInstance<Market>()) { market ->
            MarketItem(market, market == viewState.selectedMarket, padding) {
                // The selection is reported before navigation, and both receive the same country
                // code.
                onSelectMarket(it.countryCode)
                navigateToSignup(it.countryCode)
            }
        }
    }
}
