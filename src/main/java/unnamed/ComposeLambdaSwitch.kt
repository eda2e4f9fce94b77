/*
 * Runs one of several small three-argument lambda bodies, chosen by kind. Kinds 3 and 7 run plain
 * callbacks directly in invoke. Every other kind is treated as a composable call: the second and
 * third arguments are taken as the Composer and the change flags and handed to Content. Content
 * then picks a UI body by the same kind and casts captured to whatever that body needs.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.mirarel.nextory.R
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.product.L3Source
import kotlin.time.DurationUnit
import androidx.paging.compose.LazyPagingItems

/**
 * Several small three-argument lambdas in one class: [kind] picks the body and
 * [captured] is the value that body works on.
 */
class ComposeLambdaSwitch(val captured: Any?, val kind: Int) : (Any?, Any?, Any?) -> Unit {

    // Compiled composable lambdas take the Composer and the change flags as trailing arguments.
    private val composableContent: @Composable (Any?) -> Unit = { p1 -> Content(p1) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // Here captured must be the NavController. The list type and the two strings are
            // forwarded unchanged.
            3 -> {
                p1 as LibraryListType
                LibraryNavigationKt.navigateToList(captured as NavController, p1, p2 as String, p3 as String)
            }
            7 -> {
                val ch = p1 as CardHeader
                p2 as Int?
                p3 as String
                // Only product headers report a selection; other section types make no call. The
                // casts of p2 and p3 above still run first, so a wrong type throws either way.
                if (ch.type == SectionType.Products) {
                    val v3 = UriHelper.toTrackedItem(L3ProductItem(L3Source.ProductsSelection, ch.index, ch.id, ch.flag))
                    (captured as CollectionItemCallback).invoke(v3.id, v3.position, v3.name, v3.count, v3.origin, "Search start", v3.available, ch.label, p2, p3)
                }
            }
            else -> {
                // This relies on the compiled shape of a composable lambda, whose trailing
                // parameters are the Composer and the Int change flags. Those come from p2 and p3,
                // and p3 may be any Number, which is narrowed to Int.
                @Suppress("UNCHECKED_CAST")
                (composableContent as Function3<Any?, Composer, Int, Any?>).invoke(p1, p2 as Composer, (p3 as Number).toInt())
            }
        }
    }

    @Composable
    private fun Content(p1: Any?) {
        // Kinds 3 and 7 never reach this point because invoke handles them. Any kind without its
        // own branch falls into the final branch.
        when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val c = captured
                // With no keys, the value is fixed for this call site. For example, a 90-second
                // duration gives 90, and any captured value of another type gives 0.
                val timeToSet = remember {
                    if (c is SleepTimerActivatedPreviously) c.duration.toLong(DurationUnit.SECONDS) else 0L
                }
                ChapterListComposable.DurationLabel(timeToSet)
            }
            1 -> {
                p1 as Modifier
                Icon(captured as Painter, null, p1.fillMaxHeight(), MaterialTheme.colorScheme.onBackground)
            }
            2 -> {
                p1 as LazyItemScope
                CentralInfoTimeLabelHolder.HomeCardItem(captured as WindowSizeClass)
            }
            4 -> {
                p1 as LazyItemScope
                AppButtonWidth.ProductSection(null, ContentType.Magazine, ListHelpers.wrap(captured as LazyPagingItems<*>))
            }
            5 -> {
                p1 as LazyItemScope
                PartnersLoginSheetKt.PartnerList((captured as ProviderHolder).partners)
            }
            6 -> {
                p1 as Modifier
                val state = captured as ReadingGraphState
                // Minimum touch-target enforcement is switched off only for the chart, so it is
                // not padded out to the minimum interactive size.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    ProfilesReadingGraph.Chart(state, p1)
                }
            }
            else -> {
                p1 as LazyItemScope
                val title = stringResource(R.string.sleeptimer_pick_time_list_set_custom_time)
                val state = captured as MutableState<*>
                // Keyed on state, so the click lambda is only rebuilt when a different
                // MutableState is captured.
                val onClick = remember(state) { DismissClickLambda(state, 0) }
                SleepTimerRows.SetCustomTimeEntry(null, title, onClick)
            }
        }
    }
}
