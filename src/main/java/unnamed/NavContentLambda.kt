/*
 * Supplies the composable content for the logged-out screen and for a providers wrapper, and the
 * kind field picks which branch invoke runs. The four-argument constructor builds the kind 1 form.
 * That form lays out a modal bottom sheet around the screen and nests a kind 0 instance, which
 * carries the computed window size class in place of the bottom sheet navigator. Kind 0 picks the
 * start route from the fragment's UI state and shows the navigation host. Any other kind wraps
 * base provider content in a theme wrapper.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.navigation.BottomSheetKt
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt

import com.mirarel.nextory.login.LoggedOutFragment

// kind 0: nav host of the logged-out screen, 1: bottom sheet layout around it, other: base providers wrapper
class NavContentLambda(
    val owner: Any,
    val navController: Any,
    val state: Any,
    val extra: Any,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Sets kind to 1 and stores the bottom sheet navigator in extra, where the kind 1 branch reads
     * it back as a BottomSheetNavigator.
     */
    constructor(
        owner: LoggedOutFragment,
        bottomSheetNavigator: BottomSheetNavigator,
        navController: NavHostController,
        state: State<*>
    ) : this(owner, navController, state, bottomSheetNavigator, 1)

    override fun invoke(composer: Composer, intValue: Int) {
        // The fields are declared as Any and each branch casts them to different types, so pairing
        // a kind with fields of other types fails with a ClassCastException when invoked.
        when (kind) {
            0 -> {
                // The body is skipped only when the composer is skipping and the flags pass this
                // check; otherwise the content is emitted, wrapped in trace markers while a trace
                // runs.
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1921890382,
                            intValue,
                            -1,
                            "com.mirarel.nextory.login.LoggedOutFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoggedOutFragment.kt:195)"
                        )
                    }
                    val owner = owner as LoggedOutFragment
                    val value = owner.uiState.value
                    // Soft logout takes priority: the route then carries the normalized soft
                    // logout argument, and otherwise a StartRoute is built from the start route
                    // argument and option, each read from the state's current value.
                    val startDestination = if ((value as LoggedOutUiState).isSoftLogout) {
                        SoftLogoutRoute(
                            "Soft logout",
                            TextHelpers.normalize((owner.uiState.value as LoggedOutUiState).softLogoutArgument)
                        )
                    } else {
                        StartRoute(
                            (owner.uiState.value as LoggedOutUiState).startRouteArgument,
                            (owner.uiState.value as LoggedOutUiState).startRouteOption
                        )
                    }

                    // The enter transition is created once and kept in the composition; later
                    // recompositions get the same instance back because the slot is no longer
                    // Composer.Empty.
                    composer.startReplaceGroup(1849434622)
                    var enterTransition = composer.rememberedValue()
                    if (enterTransition === Composer.Empty) {
                        enterTransition = NavTransitions(13)
                        composer.updateRememberedValue(enterTransition)
                    }
                    // The exit transition sits in a second remembered slot of the same replace
                    // group and follows the same create-once rule.
                    var exitTransition = ComposerHelpers.nextRememberedValue(composer, 1849434622)
                    if (exitTransition === Composer.Empty) {
                        exitTransition = NavTransitions(14)
                        composer.updateRememberedValue(exitTransition)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1224400529)
                    val navController = navController as NavHostController
                    val state = state as State<*>
                    val windowSizeClass = extra as WindowSizeClass
                    // The non-short-circuit or makes every changed check run on each composition,
                    // so all four inputs are recorded even when an earlier one already changed.
                    val changed = composer.changedInstance(navController) or
                        composer.changed(state) or
                        composer.changed(windowSizeClass) or
                        composer.changedInstance(owner)
                    var builder = composer.rememberedValue()
                    // The graph builder is rebuilt on first composition or when any of the four
                    // inputs changes, e.g. a different window size class alone forces a new
                    // LoggedOutNavGraph; otherwise the remembered builder is reused.
                    if (changed || builder === Composer.Empty) {
                        builder = LoggedOutNavGraph(navController, windowSizeClass, owner, state)
                        composer.updateRememberedValue(builder)
                    }
                    composer.endReplaceGroup()

                    NavHostKt.NavHost(
                        navController,
                        startDestination,
                        null,
                        null,
                        null,
                        null,
                        enterTransition as (Any?) -> Any?,
                        exitTransition as (Any?) -> Any?,
                        null,
                        null,
                        null,
                        builder as (Any?) -> Any?,
                        composer,
                        14155776,
                        0,
                        0x73c
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            1 -> {
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1246775884,
                            intValue,
                            -1,
                            "com.mirarel.nextory.login.LoggedOutFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoggedOutFragment.kt:183)"
                        )
                    }
                    val owner = owner as LoggedOutFragment
                    // requireActivity needs the fragment to be attached; the activity is used only
                    // to measure the window size class.
                    val activity = owner.requireActivity()

                    val windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(
                        activity,
                        composer,
                        0
                    )

                    // Only the first two corners receive the sheet corner radius; the remaining
                    // two are 0, so just one edge of the sheet is rounded.
                    val shape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                        Dimens.sheetCornerRadius, Dimens.sheetCornerRadius, 0.0f, 0.0f, 12, null
                    )

                    val colors = MaterialTheme
                    val stable = MaterialTheme.`$stable`

                    // Both colors are read from the current MaterialTheme color scheme on each
                    // composition, so a theme change reaches the sheet.
                    val color = colors.getColorScheme(composer, stable).getBackground_0d7_KjU()
                    val onBackground = colors.getColorScheme(composer, stable).getOnBackground_0d7_KjU()

                    // The inner content is a kind 0 instance whose extra is the freshly measured
                    // window size class, not the bottom sheet navigator; the same navController
                    // and state are passed through.
                    val composableLambda = ComposableLambdaKt.rememberComposableLambda(
                        1921890382,
                        true,
                        NavContentLambda(
                            owner,
                            navController as NavHostController,
                            state as State<*>,
                            windowSizeClass,
                            0
                        ),
                        composer,
                        54
                    )

                    BottomSheetKt.ModalBottomSheetLayout_BzaUkTc(
                        extra as BottomSheetNavigator,
                        null,
                        false,
                        shape,
                        0.0f,
                        color,
                        onBackground,
                        0L,
                        composableLambda,
                        composer,
                        BottomSheetNavigator.`$stable` or 0x6000000,
                        150
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            else -> {
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1085525361,
                            intValue,
                            -1,
                            "com.mirarel.nextory.home.WrapWithBaseProviders.<anonymous> (NxApp.kt:774)"
                        )
                    }
                    // For any other kind, navController, state and extra carry the provider
                    // dependencies, settings and inner composable, and owner carries the theme
                    // passed to ProviderWrapper.wrap.
                    val composableLambda = ComposableLambdaKt.rememberComposableLambda(
                        1500634122,
                        true,
                        BaseProvidersContent(
                            navController as ProviderDependencies,
                            state as ProviderSettings,
                            extra as ComposableLambda
                        ),
                        composer,
                        54
                    )
                    ProviderWrapper.wrap(owner as ProviderTheme, composableLambda, composer, 48)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }
}
