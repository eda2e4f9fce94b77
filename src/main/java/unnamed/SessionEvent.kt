package unnamed

/** What the user did in an AI librarian session; [alias] is the value reported as nx_action. */
enum class SessionEvent(val alias: String) {
    StartSession("StartSession"),
    EndSession("EndSession"),
    WrotePrompt("WrotePrompt"),
    TappedOnUserHelp("TappedOnUserHelp"),
    TappedSuggestions("TappedSuggestions"),
    PressedTryAgain("PressedTryAgain"),
    TappedProduct("TappedProduct"),
    TappedClose("TappedClose"),
    PressedReset("PressedReset"),
}
