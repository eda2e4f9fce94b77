/*
 * Defines the reading-history onboarding question as a list of answer labels with numeric ranges,
 * plus a screen that shows it inside a Scaffold. The top bar and the content share one
 * exit-until-collapsed scroll behavior. Its nested scroll connection is attached to the whole
 * Scaffold, so scrolling the content collapses the bar. The answer state is saveable and is passed
 * to the content together with onContinue.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.mirarel.nextory.R
import kotlin.Pair

// Each answer label is paired with its lower and upper bound.
val readingHistoryAnswers = stopsOf(
    Pair(R.string.onboarding_reading_history_answer_1, Pair(0, 1)),
    Pair(R.string.onboarding_reading_history_answer_2, Pair(2, 4)),
    Pair(R.string.onboarding_reading_history_answer_3, Pair(5, 12)),
    Pair(R.string.onboarding_reading_history_answer_4, Pair(13, 24)),
    Pair(R.string.onboarding_reading_history_answer_5, Pair(25, 0)),
)

@Composable
fun ReadingHistoryPage(
    windowSizeClass: WindowSizeClass,
    onContinue: (Any?) -> Unit,
    onNavigateUp: () -> Unit
) {
    // A single instance is handed to both the top bar and the content, so both follow the same
    // collapse state.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // rememberSaveable keeps this state across configuration changes. Its first value comes from
    // ProvidedValueFactory(8), cast to a MutableState.
    val initialAnswer = rememberSaveable { ProvidedValueFactory(8)() as MutableState<Any?> }

    Scaffold(
        topBar = { TopBarTitleContent(topAppBarScrollBehavior, windowSizeClass, ResultSupplier { onNavigateUp() }).invoke(currentComposer, 0) },
        content = { padding ->
            ReadingHistoryPageContent(
                topAppBarScrollBehavior,
                windowSizeClass,
                initialAnswer,
                onContinue
            ).invoke(padding, currentComposer, 0)
        },
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection)
    )
}

/** The answers of a stepped question, in order. */
fun <T> stopsOf(vararg stops: T): List<T> = stops.toList()
