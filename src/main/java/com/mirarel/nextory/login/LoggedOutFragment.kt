/*
 * Hosts the logged-out screens in a Fragment whose view is a full-size ComposeView.
 * LoggedOutContent is drawn inside AppTheme, with the injected analytics logger provided as a
 * composition local. The content calls back into the fragment for its start route and to navigate
 * home. The navigation arguments choose the start route: a soft-logout route, or the welcome route
 * carrying the delete-account flag and the auto token.
 */
package com.mirarel.nextory.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.mirarel.nextory.R
import com.mirarel.nextory.app.base.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsEventLogger
import unnamed.AppTheme
import unnamed.ColorProvider
import unnamed.IconButtonState
import unnamed.HiltFragment
import unnamed.AnalyticsLocals.LocalAnalyticsManager as LocalViewModelFactory
import unnamed.LoggedOutContent
import unnamed.LoggedOutFragmentArgs
import unnamed.ProviderConfig
import unnamed.navController
import unnamed.navigateSafely

@AndroidEntryPoint
class LoggedOutFragment : HiltFragment() {

    /**
     * Field-injected by Hilt, and it must be set before onCreateView builds the content, because
     * the composition reads it.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsEventLogger
    private val args: LoggedOutFragmentArgs by navArgs()
    /**
     * activityViewModels scopes the UserViewModel to the host activity, so other fragments in that
     * activity get the same instance.
     */
    @JvmField val userViewModel: Lazy<UserViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches, so it survives detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WrapWithBaseProviders(analyticsManager, ProviderConfig()) {
                    LoggedOutContent(this@LoggedOutFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    @Composable
    private fun WrapWithBaseProviders(
        viewModelFactory: AnalyticsEventLogger,
        config: ProviderConfig,
        content: @Composable () -> Unit
    ) {
        // The theme wraps the provider, so content sees both the theme built from config and the
        // analytics logger through LocalViewModelFactory.
        AppTheme(config) {
            CompositionLocalProvider(
                LocalViewModelFactory provides viewModelFactory
            ) {
                content()
            }
        }
    }

    /** The screens' locals: analytics, the host's status bar/padding state, theme (LoggedOutContent). */
    @Composable
    fun ProvideLocals(analytics: AnalyticsEventLogger, iconButtonState: IconButtonState, content: @Composable () -> Unit) =
        CompositionLocalProvider(ColorProvider.localIconButtonState provides iconButtonState) { WrapWithBaseProviders(analytics, ProviderConfig(), content) }

    private fun navigateToHome() {
        // The global home action takes no arguments, so ActionOnlyNavDirections is enough to
        // describe it.
        navController().navigateSafely(ActionOnlyNavDirections(R.id.action_global_home))
    }

    /** The content's primary action (DispatchTask 8): go home. */
    internal fun onPrimaryAction() = navigateToHome()

    /** The logged-out graph's start: after a soft logout the ProfileRoute2 screen (NavContentLambda's SoftLogoutRoute("Soft logout", arg)), else welcome. */
    internal val startRoute: Any
        get() = if (args.isSoftLoggedOut) unnamed.ProfileRoute2("Soft logout", "") else unnamed.WelcomeRoute(args.isDeleteAccount, args.autoToken)
}
