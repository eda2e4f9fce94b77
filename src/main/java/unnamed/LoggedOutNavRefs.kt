package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.login.LoggedOutFragment
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode

// NavGraphRegistrar's (logged-out graph) function references, written as kinded classes.

/** The one-argument navigations of the logged-out graph: 1 invalid-login sheet, 2 reset password, 3 sign in (each with the e-mail), 4 the PIN code screen. */
class NavigationRefAdapter(private val nav: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> nav.navigate(InvalidLoginCredentialsRoute(arg as String))
            2 -> nav.navigate(ResetPasswordRoute(arg as String))
            3 -> nav.navigate(SignInRoute(arg as String))
            else -> navigateToPinCodeInput(nav, arg as PinCodeInputLaunchMode)
        }
    }
}

/** navigateToShareLinkInfoSheet(url, title, body): the share link info sheet. */
class ShareLinkInfoFunctionRef(private val nav: NavController) : (String, String, String) -> Unit {
    override fun invoke(url: String, title: String, body: String) = nav.navigateToBottomSheet(url, title, body)
}

/** The fragment's navigateToHome. */
class ViewModelFunctionRefLogout(private val fragment: LoggedOutFragment) : () -> Unit {
    override fun invoke() = fragment.onPrimaryAction()
}
