package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/** The back action of a top bar (PinCodeInputScreen). */
data class BottomTopBarModel(val onBackPressed: () -> Unit)

/** Top bar with an optional title and, when [botTopAppBar] is given, a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsibleTopAppBar(title: String? = null, botTopAppBar: BottomTopBarModel? = null) {
    TopAppBar(
        title = { if (title != null) Text(title, style = MaterialTheme.typography.titleMedium) },
        navigationIcon = {
            if (botTopAppBar != null) IconButton(onClick = botTopAppBar.onBackPressed) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.accessibility_navigation_up))
            }
        },
    )
}

/** Paddings of the pin screens. */
object Pad {
    val screenPaddings = 16.dp
    val Paddings10dp = 10.dp
    val Paddings120dp = 120.dp
}

/** Background of a full screen: the theme's surface fading into its background. */
@Composable
fun Modifier.responsiveGradient(): Modifier =
    background(Brush.verticalGradient(listOf(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.colorScheme.background)))

/** A digit key, as a TV remote (or keyboard) sends it. */
val Key.isTV: Boolean get() = nativeKeyCode in android.view.KeyEvent.KEYCODE_0..android.view.KeyEvent.KEYCODE_9

/** The key's code, in [Key.keyCode]'s terms (compared with Key.Zero..Key.Nine). */
val KeyEvent.toInt: Long get() = key.keyCode

val WindowSizeClass.isPhone: Boolean get() = widthSizeClass == WindowWidthSizeClass.Compact

/** Text of the error for accessibility; null for errors the screen shows no text for. */
fun PinCodeError.getMessage(context: Context): String? = when (this) {
    PinCodeError.WrongPin, PinCodeError.InvalidPinCode -> context.getString(R.string.pin_switch_profile_error_wrong_pin)
    PinCodeError.WrongRepeatedPin, PinCodeError.PINConfirmationMismatch -> context.getString(R.string.pin_repeat_error_pins_dont_match)
    else -> null
}

/** The pin boxes: one per digit, filled for typed digits, outlined in the error colour on error; a tap asks for focus. */
@Composable
fun PinCode(modifier: Modifier, pinState: PinState, pinError: PinCodeError?, onFocused: () -> Unit, inFocus: Boolean) {
    val colors = MaterialTheme.colorScheme
    val line = if (pinState.isError || pinError != null) colors.error else if (inFocus) colors.primary else colors.outline
    Row(modifier.clickable(onClick = onFocused), horizontalArrangement = Arrangement.SpaceEvenly) {
        repeat(4) { i ->
            Box(Modifier.size(48.dp).border(2.dp, line, RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
                if (i < pinState.inputPinCode.length) Box(Modifier.size(12.dp).background(colors.onBackground, CircleShape))
            }
        }
    }
}
