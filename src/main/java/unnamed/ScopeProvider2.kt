/*
 * Lets one class stand in for many one-argument callbacks, where an integer index decides what a
 * call does. The constructors pass a name, a signature and flags to FunctionReferenceImpl as
 * metadata, and keep the index. invoke then switches on that index, casts the bound receiver and
 * the argument to the types that branch expects, and calls one member. The receiver given at
 * construction must have the type the index expects, or the call fails at runtime.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.compose.foundation.layout.WindowInsets
import androidx.navigation.NavController
import com.mirarel.nextory.feedback.GiveFeedbackViewModel
import com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleViewModel
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.home.MiniBarViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel
import com.mirarel.nextory.profile.filters.LanguageFilterViewModel
import com.mirarel.nextory.profile.inbox.InboxViewModel

// One-argument function reference; [index] selects which receiver member is invoked.
@Suppress("UNCHECKED_CAST")
class ScopeProvider2(i: Int, o: Any?, c: Class<*>, s: String, s1: String, i1: Int, val index: Int) : FunctionReferenceImpl(i, o, c, s, s1, i1), Function1<Any?, Any?> {
    /**
     * Fixes the index at 14, so invoke casts the receiver to CoroutineScopeHolder and passes a
     * StatusBarStyle. The name and signature strings only go to FunctionReferenceImpl as metadata;
     * dispatch never reads them.
     */
    constructor(uy: CoroutineScopeHolder) : this(1, uy, CoroutineScopeHolder::class.java, "overrideIconColor", "overrideIconColor(Lcom/mirarel/nextory/common/compose/systembars/StatusBarIconColor;)V", 0, 14)
    /**
     * Arity is always 1, and the owner class, name, signature and flag all come from i. For
     * example, i = 20 gives NavController, navigateToThemeCollection and flag 1, while i = 5 falls
     * to the else arms and gives ActionHandler2, softLogout and flag 0.
     */
    constructor(o: Any?, i: Int) : this(
        i = 1, o = o,
        c = when (i) {
            // Only indices 20 to 22 report LibraryNavigation; every other index reports
            // ActionHandler2.
            20, 21, 22 -> NavController::class.java // LibraryNavigation (no class; ThemeCollectionNavigation.kt navigates)
            else -> ActionHandler2::class.java
        },
        s = when (i) {
            19 -> "setResult"
            20, 21, 22 -> "navigateToThemeCollection"
            // Indices 16 to 18 and 23 to 25 share one arm, matching the shared branch in invoke.
            16, 17, 18, 23, 24, 25 -> "onBackWithResult"
            else -> "softLogout"
        },
        s1 = when (i) {
            19 -> "setResult(Ljava/util/List;)V"
            20, 21, 22 -> "navigateToThemeCollection(Landroidx/navigation/NavController;I)V"
            16, 17, 18, 23, 24, 25 -> "onBackWithResult(Ljava/util/List;)V"
            else -> "softLogout(Ljava/lang/String;)V"
        },
        i1 = when (i) {
            // Only 20 to 22 get 1 as the last FunctionReferenceImpl argument; every other index
            // gets 0.
            20, 21, 22 -> 1
            else -> 0
        }, index = i
    )

    /**
     * Works the same for every index: it casts the receiver and p1 for the chosen branch and calls
     * one member. Any member's own return value is dropped. A receiver or argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Indices 0 and 1 share GiveFeedbackViewModel; 0 passes a String and 1 passes an Int
            // rating.
            0 -> { (receiver as GiveFeedbackViewModel).updateFeedback(p1 as String) }
            1 -> {
                val viewModel = receiver as GiveFeedbackViewModel
                val rating = p1 as Int
                viewModel.updateRate(rating)
            }
            2 -> {
                val viewModel = receiver as HomeCardViewModel
                val blockState = p1 as SectionHolder
                viewModel.reloadBlock(blockState)
            }
            3 -> {
                val viewModel = receiver as HomeCardViewModel
                // This local index hides the field only inside this branch; the switch has already
                // been decided.
                val index = p1 as Int
                viewModel.processVisibleItem(index)
            }
            4 -> {
                val viewModel = receiver as InboxViewModel
                val messageId = p1 as String
                viewModel.dismissMessage(messageId)
            }
            5 -> {
                val viewModel = receiver as LanguageFilterViewModel
                // FlaggedEntry also reaches OnBoardingViewModel through index 26, so the argument
                // type alone does not tell which receiver is meant.
                val entry = p1 as FlaggedEntry
                viewModel.toggle(entry)
            }
            6 -> {
                val viewModel = receiver as NetworkSettingsViewModel
                val event = p1 as NetworkSettingsEvent
                viewModel.onEvent(event)
            }
            7 -> {
                val viewModel = receiver as NotificationPermissionRationaleViewModel
                val event = p1 as NotificationRationaleEvent
                viewModel.onUserEvent(event)
            }
            8 -> {
                val viewModel = receiver as NotificationsPageViewModel
                val event = p1 as NotificationsPageEvent
                viewModel.onEvent(event)
            }
            9 -> {
                // Indices 9, 10, 11 and 13 all target HomeViewModel, each with a different
                // argument type.
                val viewModel = receiver as HomeViewModel
                val snackbarMessage = p1 as SnackbarMessage
                viewModel.emitSnackbar(snackbarMessage)
            }
            10 -> {
                val viewModel = receiver as HomeViewModel
                val windowInsets = p1 as WindowInsets
                viewModel.setWindowInsets(windowInsets)
            }
            11 -> {
                val viewModel = receiver as HomeViewModel
                val force = p1 as String
                viewModel.openUri(force) // loadSuggestedSearches = openUri (the String member)
            }
            12 -> {
                val viewModel = receiver as MiniBarViewModel
                val visible = p1 as Boolean
                viewModel.setVisible(visible)
            }
            13 -> {
                val viewModel = receiver as HomeViewModel
                val condition = p1 as Boolean
                viewModel.setShowBanner(condition)
            }
            14 -> {
                // Reached from the one-argument constructor, or from the two-argument one with i =
                // 14.
                val viewModel = receiver as CoroutineScopeHolder
                val color = p1 as StatusBarStyle
                viewModel.setColor(color)
            }
            15 -> {
                val handler = receiver as ActionHandler2
                val input = p1 as String
                handler.softLogout(input) // The reference names softLogout
            }
            16, 17, 18, 23, 24, 25 -> {
                // The result senders: the NavController stores the results for the previous screen and goes up (as ViewModelFunctionReference 2)
                val handler = receiver as NavController
                // Because of type erasure, only List is checked here; a wrong element type shows
                // up later, inside setPreviousResults.
                val result = p1 as List<Map.Entry<String, Any?>>
                // Results are handed over before navigateUp; index 19 hands them over without
                // leaving the screen.
                handler.setPreviousResults(result)
                handler.navigateUp()
            }
            19 -> {
                // The receiver is the navigator itself (setResult: the results stored for the previous screen)
                val navigator = receiver as NavController
                val payload = p1 as List<Map.Entry<String, Any?>>
                // Unlike indices 16 to 18 and 23 to 25, this branch does not navigate.
                navigator.setPreviousResults(payload)
            }
            // p1 must be an Int, which is wrapped in ThemeCollectionRoute before navigating.
            20, 21, 22 -> {
                (receiver as NavController).navigate(ThemeCollectionRoute(p1 as Int)) // ThemeCollectionNavigation.kt navigateToThemeCollection(themeId)
            }
            // Indices 26 to 28 and the else arm all target OnBoardingViewModel.
            26 -> {
                val viewModel = receiver as OnBoardingViewModel
                val category = p1 as FlaggedEntry
                viewModel.selectCategory(category)
            }
            27 -> {
                val viewModel = receiver as OnBoardingViewModel
                val index = p1 as Int
                viewModel.selectCategoryByIndex(index)
            }
            28 -> {
                val viewModel = receiver as OnBoardingViewModel
                val category = p1 as TeenageCategoryItem
                viewModel.toggleCategorySelection(category)
            }
            else -> {
                // Any index above 28, or below 0, lands here and expects a FormatFilter.
                val viewModel = receiver as OnBoardingViewModel
                val filter = p1 as FormatFilter
                viewModel.selectFormat(filter)
            }
        }
        // Always Unit, so callers get nothing back from any branch.
        return Unit
    }
}
