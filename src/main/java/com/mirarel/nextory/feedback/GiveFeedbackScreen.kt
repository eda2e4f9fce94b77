package com.mirarel.nextory.feedback

import androidx.compose.runtime.Composable
import unnamed.AnalyticsEventLogger
import unnamed.FeedbackSource
import unnamed.GiveFeedbackRoute

/** FeedbackDialogFragment's sheet: the rating route, handing the result back when it ends. */
@Composable
fun GiveFeedbackScreen(
    viewModel: GiveFeedbackViewModel,
    analyticsManager: AnalyticsEventLogger,
    onFeedbackFinished: (Boolean, FeedbackSource, Int?, String?, Int) -> Unit
) {
    val finish = { viewModel.finish(onFeedbackFinished) }
    GiveFeedbackRoute(onNavigateUp = finish, onCreationSuccess = finish, model = viewModel)
}
