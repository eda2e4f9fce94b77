/*
 * Lays out one of two screens inside a shared ConstraintLayoutScope: a search field with a search
 * button beneath it, or a language list above a continue button. Each public constructor fixes the
 * variant and packs its arguments into four untyped slots. invoke casts those slots back according
 * to the variant. On each composition invoke resets the scope and creates fresh references. After
 * composition it notifies onHelpersChanged if the scope's helpers hash changed.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.mirarel.nextory.R
import java.io.Serializable
import java.util.Locale

/**
 * ConstraintLayout content: variant 0 is the search top bar,
 * variant 1 the language selection screen.
 */
class HomeTopBarContent private constructor(
    private val variant: Int,
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val windowSizeClass: WindowSizeClass,
    private val actionOrLanguages: Any,
    private val topOffsetOrOnContinue: Any,
    private val actionRefOrLocale: Serializable,
    private val searchStateOrOnLanguageClick: Any
) {

    /**
     * Selects variant 0. The four slots hold the navigation action, the top offset state, the
     * action reference and the search state, in that order.
     */
    constructor(
        contentTracker: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        windowSizeClass: WindowSizeClass,
        navigationAction: NavigationAction,
        topOffset: State<Dp>,
        actionRef: NavigationActionRef,
        searchUiState: SearchUiState
    ) : this(0, contentTracker, scope, onHelpersChanged, windowSizeClass, navigationAction, topOffset, actionRef, searchUiState)

    /**
     * Selects variant 1. The four slots hold the language list, the continue callback, the locale
     * and the language click callback, in that order.
     */
    constructor(
        contentTracker: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        @Suppress("UNUSED_PARAMETER") unusedFlag: Boolean,
        windowSizeClass: WindowSizeClass,
        languages: List<LanguageOption>,
        onContinue: () -> Unit,
        locale: Locale,
        onLanguageClick: (LanguageOption) -> Unit
    ) : this(1, contentTracker, scope, onHelpersChanged, windowSizeClass, languages, onContinue, locale, onLanguageClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the one produced by the
        // constraints built below.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        // Only 0 picks the search layout; any other value falls to the language layout.
        when (variant) {
            0 -> with(scope) {
                val (searchField, searchButton) = createRefs()
                // Reading the state value here ties this composition to the offset, so a new
                // offset recomposes and moves the field.
                val topOffset = (topOffsetOrOnContinue as State<Dp>).value
                val actionRef = actionRefOrLocale as NavigationActionRef
                val searchUiState = searchStateOrOnLanguageClick as SearchUiState
                SearchBarField(
                    text = stringResource(R.string.tab_bar_search),
                    leadingIcon = { SearchIcon(actionRef, searchUiState) },
                    modifier = Modifier.constrainAs(searchField) {
                        top.linkTo(parent.top, margin = topOffset)
                    },
                    horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
                )
                val navigationAction = actionOrLanguages as NavigationAction
                // Anchored directly under the field's bottom edge, with the same horizontal
                // padding value the field receives.
                SearchButton(
                    onClick = { navigationAction.navigate() },
                    modifier = Modifier.testTag("Search.button")
                        .constrainAs(searchButton) { top.linkTo(searchField.bottom) }
                        .padding(
                            start = WindowSizeUtils.horizontalPadding(windowSizeClass),
                            end = WindowSizeUtils.horizontalPadding(windowSizeClass),
                            bottom = Dimens2.searchButtonBottomPadding
                        )
                )
            }
            else -> with(scope) {
                val (languageList, continueButton) = createRefs()
                val locale = actionRefOrLocale as Locale
                val languages = actionOrLanguages as List<LanguageOption>
                val onLanguageClick = searchStateOrOnLanguageClick as (LanguageOption) -> Unit
                // The list is stretched between the parent's top and the continue button's top, so
                // it fills the space above the button.
                LanguageListSurface(
                    MaterialTheme.colorScheme.background,
                    Modifier.constrainAs(languageList) {
                        top.linkTo(parent.top)
                        bottom.linkTo(continueButton.top)
                    },
                    Dimens2.languageListPadding,
                    false,
                    true
                ) {
                    LanguageListContent(languages, locale, onLanguageClick, windowSizeClass)
                }
                val continueText = stringResource(R.string.global_button_next)
                // Enabled only when some language is both selected and available. If the only
                // selected language is unavailable, the button stays disabled.
                PrimaryButton(
                    onClick = topOffsetOrOnContinue as () -> Unit,
                    modifier = Modifier
                        .constrainAs(continueButton) {
                            bottom.linkTo(parent.bottom, margin = WindowSizeUtils.horizontalPadding(windowSizeClass))
                        }
                        .testTag("Onboarding.LanguageScreen.ContinueButton"),
                    text = continueText,
                    enabled = languages.any { it.isSelected && it.isAvailable },
                    fullWidth = true
                )
            }
        }
        // SideEffect runs the callback after this composition is applied, and only when the
        // constraint helpers changed.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
