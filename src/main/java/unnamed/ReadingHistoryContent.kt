/*
 * Renders an onboarding question as a centered, width-capped, scrollable column: one radio row per
 * readingHistoryAnswers entry, each followed by a divider, then a Next button. The selection is
 * held in the MutableState the caller passes in. Tapping a row writes that entry's value into it,
 * and a row shows as selected when its value equals the stored one. Next stays disabled while the
 * state is null, and it hands the chosen value to onNext. The file opts into experimental Compose
 * UI for testTagsAsResourceId.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

@Composable
internal fun ReadingHistoryContent(
    windowSizeClass: WindowSizeClass,
    selectedAnswer: MutableState<Any?>,
    onNext: (Any?) -> Unit,
) {
    // The outer box centers the column, so the capped column sits in the middle of wide windows.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The height fills the screen and the column scrolls, so long answer lists stay reachable.
        // Its maximum width follows the window size class.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.columnSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(Dimens.topSpacing))

            // Keys are string resource ids used as labels, and values are pairs. For a value of
            // (1, 5), the row's test tag ends in "answerButton.1_5". Selection compares by
            // equality, so equal values would mark several rows selected.
            readingHistoryAnswers.toMap().entries.forEach { entry ->
                LabelledRadioButton(
                    label = stringResource(entry.key),
                    selected = entry.value == selectedAnswer.value,
                    false,
                    onClick = { selectedAnswer.value = entry.value },
                    horizontalPadding = DimensionsUtil.horizontalPadding(windowSizeClass),
                    modifier = Modifier.testTag("Onboarding.ReadingHistory.answerButton.${entry.value.first}_${entry.value.second}")
                )

                // A divider follows every row, including the last, inset by the same horizontal
                // padding as the rows.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = DimensionsUtil.horizontalPadding(windowSizeClass)
                    )
                )
            }

            // The let guard and the enabled flag both keep onNext from receiving null.
            // testTagsAsResourceId lets this button's test tag be seen as a resource id.
            ButtonPrimaryLarge(
                onClick = { selectedAnswer.value?.let(onNext) },
                modifier = Modifier.padding(
                    horizontal = DimensionsUtil.horizontalPadding(windowSizeClass),
                    vertical = Dimens.buttonVerticalPadding
                ).semantics { testTagsAsResourceId = true },
                text = stringResource(R.string.global_button_next),
                enabled = selectedAnswer.value != null,
                testTag = "Onboarding.ReadingHistory.ContinueButton",
            )
        }
    }
}
