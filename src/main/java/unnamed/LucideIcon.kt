/*
 * Turns a fixed set of drawable resources into composables for settings rows. Each function draws
 * one resource through Material3 Icon with a null content description, so screen readers skip
 * these icons. Each icon takes its tint from Icon's default content colour.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R

/** The Lucide line icons the settings rows show as leading and trailing icons. */
object LucideIcon {
    @Composable
    fun ChevronRight() = Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null)

    @Composable
    fun Star() = Icon(painterResource(R.drawable.ic_star), contentDescription = null)

    @Composable
    fun HelpCircle() = Icon(painterResource(R.drawable.ic_help_circle), contentDescription = null)

    @Composable
    fun MessageCircle() = Icon(painterResource(R.drawable.ic_message_circle), contentDescription = null)

    @Composable
    fun Gift() = Icon(painterResource(R.drawable.ic_gift), contentDescription = null)

    @Composable
    fun AlertTriangle() = Icon(painterResource(R.drawable.ic_alert_triangle), contentDescription = null)

    /**
     * Lock and Download use the resources with a 24 suffix, unlike the other icons.
     */
    @Composable
    fun Lock() = Icon(painterResource(R.drawable.ic_lock_24), contentDescription = null)

    @Composable
    fun CreditCard() = Icon(painterResource(R.drawable.ic_credit_card), contentDescription = null)

    @Composable
    fun Download() = Icon(painterResource(R.drawable.ic_download_24), contentDescription = null)
}
