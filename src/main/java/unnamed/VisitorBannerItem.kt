/*
 * Holds a lazy-list item lambda that draws a centered banner column: a BoxWithConstraints with
 * shared content, the subscribe body text, and a primary button that calls onActivate. The test
 * tags give UI tests handles on the banner and the button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.mirarel.nextory.R
import kotlin.jvm.functions.Function0

/** 訪問者向けのアクティベーションバナー。ボタンのタップで onActivate を呼ぶ。 */
private class VisitorBannerItem(private val onActivate: () -> Unit) {
    /**
     * Created once per instance and captures onActivate, so every composition of this item uses
     * the same callback.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.background(NextoryThemeDefaults.getAdditionalColorScheme().bannerBackground).fillMaxWidth().withTestTag("ProfileScreen.VisitorActivationBanner"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BoxWithConstraints(content = ProfileScreenLambdas.bannerBoxContent);
            Text(
                text = stringResource(R.string.settings_subscribe_body),
                modifier = Modifier.widthIn(max = Dimens2.maxContentWidth).padding(horizontal = Dimens2.spacingMedium, vertical = Dimens2.spacingLarge),
                color = NextoryThemeDefaults.getAdditionalColorScheme().bannerText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.textStyles.bodyText
            );
            // The bottom padding keeps the button off the banner's lower edge, and the tag lets
            // tests find the button.
            ButtonPrimaryLarge(
                onClick = onActivate,
                text = stringResource(R.string.visitor_activation_banner_title),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = Dimens2.spacingExtraLarge)
                    .withTestTag("ProfileScreen.SendActivationEmailButton")
            )
        }
    }
}
