package com.mirarel.nextory.login.welcome

/** What the welcome screen reports to WelcomeViewModel.onEvent. */
sealed interface WelcomeUiEvent {
    data object ScreenViewed : WelcomeUiEvent

    data object LoginClicked : WelcomeUiEvent

    data object SignUpClicked : WelcomeUiEvent

    data object BackClicked : WelcomeUiEvent
}
