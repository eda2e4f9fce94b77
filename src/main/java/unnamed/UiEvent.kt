package unnamed

/**
 * A one-off event a screen's view model sends to its UI (through the base's event channel);
 * screen events such as OnProductSelected implement it, the welcome screen's are here.
 */
interface UiEvent {
    data object LoginEvent : UiEvent

    data object SignUpEvent : UiEvent

    data object NavigateBackEvent : UiEvent

    data object DeleteAccountEvent : UiEvent
}
