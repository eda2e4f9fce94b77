package unnamed

import com.mirarel.nextory.library.models.LibraryList

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.LoadState.Loading
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.onboarding.OnboardingState

/**
 * Content lambdas of several screens, chosen by [caseIndex].
 * [argument] is the lambda's own parameter or scope; [captured1] and [captured2] are its captured values.
 */
class ComposeLambdas(
    private val caseIndex: Int,
    private val captured1: Any?,
    private val captured2: Any?,
) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    // Java hands it to composableLambdaInstance/rememberComposableLambda, which call it as (argument, Composer, changed)
    private val body: @Composable (Any?) -> Unit = { Content(it) }

    // (the compiled lambda is a ComposableLambda: a cast to a 3-argument function type fails Kotlin's arity check, which reads it as Function2)
    override fun invoke(argument: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(argument, composer, changed)
    }

    /**
     * Each case casts the captured values to the types it expects, so a ComposeLambdas built with
     * values of other types fails with a ClassCastException when it first composes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(argument: Any?) {
        // Any caseIndex outside 0 to 7 falls to the sub category product list, including negative
        // values.
        when (caseIndex) {
            0 -> {
                // End of audio book header: empty state when the flag is set, otherwise the book's state
                val modifier = captured1 as Modifier
                // The argument must be a non-null Boolean; a null argument throws here.
                if (argument as Boolean) {
                    EndOfAudioBookHeaderContent(EmptyHeaderState(), modifier)
                } else {
                    EndOfAudioBookHeaderContent(BookHeaderState(captured2 as ContentSlot), modifier)
                }
            }

            1 -> {
                // Library products top app bar actions
                if ((captured1 as LibraryList).type == LibraryListType.CUSTOM) {
                    // Only custom lists get the edit action; every other list type shows no
                    // actions at all.
                    EditListAction(captured2 as () -> Unit)
                }
            }

            2 -> {
                // Library products loading placeholder
                val type = when ((captured1 as LibraryList).type) {
                    // New issues and brand subscriptions are magazine lists, so their placeholder
                    // uses the magazine skeleton shape.
                    LibraryListType.NEW_ISSUES,
                    LibraryListType.BRAND_SUBSCRIPTION -> ContentType.Magazine
                    else -> ContentType.Product
                }
                // The number of skeleton rows comes from the paged products.
                ProductListItemSkeleton(null, type, skeletonCount(captured2 as PagedProducts))
            }

            3 -> {
                // Library search result
                val interactionSource = argument as MutableInteractionSource
                val errorBanner = (captured1 as ResultState<*>).value as? Profile ?: return
                val supportNavigationAction = captured2 as NavigationActionRef
                ResultListItem(
                    errorBanner.title,
                    errorBanner.subtitle,
                    errorBanner.imageUrl,
                    errorBanner.id,
                    errorBanner.highlighted,
                    supportNavigationAction,
                    null,
                    interactionSource,
                )
            }

            4 -> {
                // Onboarding error page
                val onBoardingUiState = argument as OnboardingState.Step
                // The retry callback is passed straight through, so the error page and the caller
                // share one handler.
                ErrorPage(onBoardingUiState.error, captured1 as () -> Unit)
                val onBoardingViewModel = captured2 as OnBoardingViewModel
                // Keying remember on the view model keeps one effect object for as long as the
                // same view model is captured, so it is not rebuilt on every recomposition.
                val effect = remember(onBoardingViewModel) { OnBoardingErrorEffect(onBoardingViewModel) }
                // The Unit key means the effect starts once when this page enters composition and
                // restarts only if the effect object changes.
                LaunchedEffect(Unit, effect)
            }

            5 -> {
                // One level book list filters, shown only while there are filters
                AnimatedVisibility(
                    visible = !(captured1 as ArrayList<*>).isEmpty(),
                    enter = fadeIn(tween(300, 200)),
                    exit = fadeOut(tween(200)),
                ) {
                    // Fade in waits 200 ms and lasts 300 ms, while fade out takes 200 ms, so an
                    // incoming bar starts just as an outgoing one would finish.
                    OneLevelFilterLambdas(captured2 as () -> Unit, 0).Content(this)
                }
            }

            6 -> {
                // Series feed header
                SeriesFeedHeader(
                    headerLayoutFor(captured1 as WindowSizeClass),
                    (captured2 as PagedProducts).loadStates().refresh is Loading,
                )
            }

            7 -> {
                // Sort and filters top app bar action
                val isEnabled = (captured2 as ViewState3).hasActiveFilters
                // Disabled text keeps the primary hue at disabled alpha instead of the default
                // grey.
                val colors = ButtonDefaults.textButtonColors(
                    disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = ContentAlpha.disabled),
                )
                TextButton(
                    onClick = captured1 as () -> Unit,
                    enabled = isEnabled,
                    colors = colors,
                    content = SortAndFiltersSingletons.buttonContent,
                )
            }

            else -> {
                // Sub category product list
                val source = ProductListSource((captured1 as RetryHandler).key)
                // The when covers BOOK and MAGAZINE with no else branch, so it relies on
                // ProductType having only these two values.
                val type = when (captured2 as ProductType) {
                    ProductType.BOOK -> ContentType.Product
                    ProductType.MAGAZINE -> ContentType.Magazine
                }
                ProductList(source, type = type)
            }
        }
    }
}

// Kind 3 = the library header's profile button (ResultRowContent's right area; its ResultState holds the active profile)
private val Profile.title get() = name
private val Profile.subtitle get() = surname
private val Profile.highlighted get() = isActive

/** A profile's avatar ([title]'s initial over [imageUrl]), stronger while [highlighted]; the click is the surrounding area's. */
@Composable
fun ResultListItem(title: String, subtitle: String?, imageUrl: String, id: Any?, highlighted: Boolean, onClick: NavigationActionRef, modifier: Modifier?, interactionSource: MutableInteractionSource) {
    SmallAvatar(
        backgroundColor = if (highlighted) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.background,
        firstCharOfName = title.take(1),
        textColor = NextoryThemeDefaults.additionalColorScheme.avatarTextColor,
        modifier = modifier ?: Modifier,
        imageUrl = imageUrl,
        fallbackUrl = null,
    )
}
