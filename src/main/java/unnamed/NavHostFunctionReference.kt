package unnamed

import androidx.navigation.NavHostController

/**
 * The value of p0 selects the destination; any value above 14 falls through to the pin code graph.
 */
class `NavHostFunctionReference`(private val receiver: NavHostController, val p0: Int) : () -> Unit {
    operator override fun invoke() {
        when (this.p0) {
            // These indices all share one action, popping the back stack.
            0, 1, 2, 4, 5, 6, 7, 8, 9, 10 -> receiver.navigateUp()
            3 -> receiver.navigateToLowStorageSheet()
            11 -> receiver.navigate(ReadingDiaryRoute)
            12 -> receiver.navigate(LanguageScreenRoute)
            13 -> receiver.navigate(SubscriptionRoute)
            14 -> receiver.navigate(DownloadSettingsRoute)
            else -> receiver.navigate(PinCodeGraphRoute)
        }
    }
}
