package com.mirarel.nextory.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ErrorPage

// b3: pieces OnBoardingScreen names (GUESS shapes, from its calls)

/** Closes the onboarding flow (called once the status turns Finished). */
fun interface CloseOnboardingAction : () -> Unit

/** Where an analytics event happened. */
object AnalyticsContext {
    /** The system popups the app reports as shown. */
    enum class SystemPopup(val value: String) { ERROR("error") }
}

/** The error page of a failed onboarding load: retry reloads, skip goes on to the next page. */
@Composable
fun OnboardingStatus.Error.Display(modifiers: Modifier, onRetry: () -> Unit, onSkip: () -> Unit) {
    Box(modifier = modifiers) { ErrorPage(onRetry = onRetry, onSkip = onSkip) }
}
