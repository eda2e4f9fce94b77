/*
 * Renders one info call-out card with an icon, a secondary-container colour and the formats
 * message, as a lazy list item whose horizontal padding follows the window size class.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

class FormatsPageItem(private val windowSizeClass: WindowSizeClass) {

    /**
     * As an operator extension on LazyItemScope, it can be invoked only where a lazy item receiver
     * is in scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Padding is applied first, so the width cap and the fill act inside it, and the card
        // stretches no wider than Dimens.maxContentWidth.
        CallOutComposables.CallOut(
            title = null,
            message = stringResource(R.string.kids_onboarding_formats_read_and_listen_info),
            colors = CardDefaults.cardColors(MaterialTheme.colorScheme.secondaryContainer),
            leadingIcon = painterResource(R.drawable.ic_info),
            modifier = Modifier
                .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
                .widthIn(max = Dimens.maxContentWidth)
                .fillMaxWidth()
        )
    }
}
