package unnamed

/* EventCollector kinds 14, 15, 26: the state copies they make. */

/** A copy of this state carrying the formats the book card loaded. */
fun FormatsViewState.copy(activeSubscriptionTypes: Any?, productFormats: Any?, libraryFormats: Any?): FormatsViewState =
    FormatsViewState.copy(this, 0, 0, 0, null, null, null, null, null, null, null, null, false, null, 16382).also {
        it.activeSubscriptionTypes = activeSubscriptionTypes
        it.productFormats = productFormats
        it.libraryFormats = libraryFormats
    }

/** A copy of this state carrying the profile's account. */
fun ReadingDiaryState2.copy(profilePreview: AccountInfo?): ReadingDiaryState2 =
    ReadingDiaryState2(statsState, monthlyReadingTimeState, yearlyReadingTimeState, profilesReadingTimeState).also { it.profilePreview = profilePreview }

/** Sets the in-app update's last install status into its UI state. */
class UpdateEventReducer(private val event: UpdateEvent, @Suppress("UNUSED_PARAMETER") kind: Int) : (InAppUpdateUiState) -> InAppUpdateUiState {
    override fun invoke(state: InAppUpdateUiState) = InAppUpdateUiState(event)
}
