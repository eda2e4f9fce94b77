package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** Composable singletons of the profiles screen, read from Java. */
object ProfileScreenLambdas {
    /** The profiles screen's top bar title (settings_profiles_title). */
    @JvmField
    val navIcon: ComposableLambda = composableLambdaInstance(-1610249069, false, @Composable { Text(stringResource(R.string.settings_profiles_title)) })
}
