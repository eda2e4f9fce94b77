package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The icon and the text of an upcoming format's label; null when there is none. */
data class FormatLabel(@DrawableRes val iconRes: Int?, @StringRes val textRes: Int?)
