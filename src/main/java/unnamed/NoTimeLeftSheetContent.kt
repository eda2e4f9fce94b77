/*
 * Draws the body of a bottom sheet shown when no time is left, with two layouts chosen by offline.
 * Offline, it shows only a header, a message and a full-width button that runs onGotIt. Online, it
 * adds an illustration, a message filled with count and a day plural, a button running onReadNow,
 * and a button that passes the FAQ URL to onLearnMore. noTimeLeftSheetContent wraps the composable
 * in a lambda that takes the sheet's padding, so a caller can hand it to a sheet host that
 * supplies the padding later.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import androidx.compose.ui.unit.Dp

@Composable
fun BoxScope.NoTimeLeftSheetContent(contentPadding: PaddingValues, offline: Boolean, onGotIt: () -> Unit, days: Int, count: Int, onReadNow: () -> Unit, onLearnMore: OnLearnMoreAction) {
  val c = MaterialTheme.colorScheme
  Column(modifier = Modifier.background(c.background).padding(contentPadding).padding(horizontal = Dimens.horizontalPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    val isLandscape = LocalConfiguration.current.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
    // In landscape the image gets weight 1, so the column measures the texts and buttons first and
    // gives the image only the height left over. In portrait it keeps its own size.
    val imageModifier = if (isLandscape) Modifier.weight(1f) else Modifier
    if (offline) {
      Text(text = stringResource(R.string.subscription_no_time_left_header_offline), modifier = Modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing).align(Alignment.CenterHorizontally), color = c.onBackground, style = TextStyles2.headline)
      Text(text = stringResource(R.string.subscription_no_time_left_popup_message_offline), modifier = Modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing).align(Alignment.CenterHorizontally), color = c.onBackground, style = TextStyles2.body)
      ButtonPrimaryLarge(onClick = onGotIt, modifier = Modifier.padding(top = Dimens.buttonSpacing, bottom = 44.dp).align(Alignment.CenterHorizontally), text = stringResource(R.string.global_button_got_it), fullWidth = true)
    } else {
      Image(painter = painterResource(R.drawable.illu_no_limit), contentDescription = stringResource(R.string.subscription_no_time_left_header), modifier = imageModifier.padding(top = Dimens.sectionSpacing).align(Alignment.CenterHorizontally))
      Text(text = stringResource(R.string.subscription_no_time_left_header), modifier = Modifier.fillMaxWidth().padding(top = Dimens.headerSpacing, bottom = Dimens.sectionSpacing).align(Alignment.CenterHorizontally), color = c.onBackground, style = TextStyles2.headline)
      // Clamps the day count to at least one, so days of 0 or -2 both pick the plural form for 1
      // and pass 1 as the number.
      val n = maxOf(1, days)
      Text(text = stringResource(R.string.subscription_no_time_left_popup_message, count, androidx.compose.ui.res.pluralStringResource(R.plurals.global_meta_day, n, n)), modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.buttonSpacing).align(Alignment.CenterHorizontally).testTag("NoTimeLeftBottomSheet.noTimeLeftMessage"), color = c.onBackground, style = TextStyles2.body)
      ButtonPrimaryLarge(onClick = onReadNow, modifier = Modifier.padding(bottom = Dimens.footerSpacing).align(Alignment.CenterHorizontally).testTag("NoTimeLeftBottomSheet.IWantToReadAndListenNowButton"), text = stringResource(R.string.subscription_no_time_left_popup_read_now_button_title), fullWidth = true)
      val faqUrl = stringResource(R.string.global_subscriptions_faq_url)
      // remember is keyed on onLearnMore and faqUrl, so the button keeps the same click lambda
      // across recompositions until either of them changes.
      ButtonTertiaryLarge(onClick = remember(onLearnMore, faqUrl) { { onLearnMore.openUrl(faqUrl) } }, modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 44.dp), text = stringResource(R.string.global_button_learn_more))
    }
  }
}

/**
 * Spacings visible only in this file: headerSpacing sits above the header, and footerSpacing sits
 * below the read-now button.
 */
private val Dimens.headerSpacing: Dp get() = 24.dp
private val Dimens.footerSpacing: Dp get() = 16.dp

/** The sheet body as the lambda NoTimeLeftBottomSheet (Java) hands to BottomSheet; "got it" runs [navigation]. */
fun noTimeLeftSheetContent(offline: Boolean, navigation: () -> Unit, days: Int, count: Int, onReadNow: () -> Unit, onLearnMore: OnLearnMoreAction): @Composable BoxScope.(PaddingValues) -> Unit =
    { p -> NoTimeLeftSheetContent(p, offline, navigation, days, count, onReadNow, onLearnMore) }
