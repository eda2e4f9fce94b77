/*
 * Lays out an onboarding info page, from top to bottom: an optional book-cover carousel, a centred
 * title and body text, and a continue button. The button sends YoungAdultInfoPrimaryAction to the
 * view model. Two spacers weighted by slotAWeight frame the text, and the carousel is weighted by
 * slotBWeight. The column scrolls vertically and is padded for the keyboard inset and the caller's
 * content padding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R
import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel

@Composable
fun YoungAdultInfoPageContent(
    slotAWeight: Float,
    isCarouselVisible: Boolean,
    slotBWeight: Float,
    slotBId: Int,
    currentWindowAdaptiveInfo: WindowSizeClass,
    viewModel: YoungAdultInfoViewModel,
    uiState: State<Pair<List<CoverCarouselItem>, List<CoverCarouselItem>>>,
    contentPadding: PaddingValues,
) {
    // Computed once and shared by both texts and the button, so all three get the same horizontal
    // inset.
    val hPadding = WindowSizeUtils.horizontalPadding(info = currentWindowAdaptiveInfo)

    // IME padding is applied first, then the content padding. consumeWindowInsets marks that
    // content padding as consumed, so descendants that read insets don't add it a second time.
    Box(
        modifier = Modifier
            .windowInsetsPadding(insets = WindowInsets.ime)
            .fillMaxSize()
            .padding(paddingValues = contentPadding)
            .consumeWindowInsets(paddingValues = contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // Vertical scrolling keeps the title, body and button reachable when they don't fit the
        // available height.
        Column(
            modifier = Modifier
                .padding(bottom = Dimens2.contentBottomPadding)
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the same slotAWeight as the spacer above the button, so both flexible gaps get
            // equal weight.
            Spacer(modifier = Modifier.weight(weight = slotAWeight))

            // When the carousel is hidden, the title follows this spacer directly.
            if (isCarouselVisible) {
                // The state is read only inside this branch, so uiState is not read at all while
                // the carousel is hidden; the first and second lists feed the carousel's two
                // slots.
                val slotA = uiState.value.first
                val slotB = uiState.value.second

                // reverse is fixed to false and itemFraction to 1f; slotBId is passed through
                // unchanged.
                BookCoversCarousel(
                    slotA, slotB,
                    slotBId,
                    reverse = false,
                    modifier = Modifier
                        .weight(weight = slotBWeight)
                        .fillMaxWidth(),
                    itemFraction = 1f
                )

                // This fixed gap below the carousel exists only when the carousel does.
                Spacer(modifier = Modifier.height(height = Dimens2.sectionSpacing))
            }

            // Width is capped at the window's maximum content width and inset like the button, so
            // the title, body and button line up.
            Text(
                text = stringResource(R.string.onboarding_young_adult_info_page_title),
                modifier = Modifier
                    .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass = currentWindowAdaptiveInfo))
                    .padding(horizontal = hPadding, vertical = 0.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center,
                style = TextStyles2.titleStyle
            )

            Spacer(modifier = Modifier.height(height = Dimens2.textSpacing))

            Text(
                text = stringResource(R.string.onboarding_young_adult_info_page_body),
                modifier = Modifier
                    .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass = currentWindowAdaptiveInfo))
                    .padding(horizontal = hPadding, vertical = 0.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center,
                style = TextStyles2.bodyStyle
            )

            // The second weighted gap separates the body text from the button.
            Spacer(modifier = Modifier.weight(weight = slotAWeight))

            // The click lambda is remembered per view model, so the button keeps the same callback
            // across recompositions. The test tag gives UI tests a fixed handle on the button.
            ButtonPrimaryLarge(
                onClick = remember(viewModel) { { viewModel.onAction(YoungAdultInfoPrimaryAction) } },
                modifier = Modifier
                    .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass = currentWindowAdaptiveInfo))
                    .fillMaxWidth()
                    .padding(horizontal = hPadding, vertical = 0.dp)
                    .withTestTag(tag = "YoungAdultInfoPage.ContinueButton"),
                text = stringResource(R.string.global_button_continue)
            )
        }
    }
}
