package unnamed

/** One-shot events of the library screen (LibraryViewModel.oneShotEvents). */
sealed interface LibraryOneShotEvent

/** A custom list was removed (RemoveCustomListCoroutine). */
data object ListRemovedEvent : LibraryOneShotEvent

/** Removing a custom list failed. */
data object ListRemoveFailedEvent : LibraryOneShotEvent
