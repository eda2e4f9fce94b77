/*
 * Turns each selection event from the view model into a callback. A profile choice calls onSelect,
 * while a guest choice or a cancel calls onDismiss with the matching dismiss reason.
 */
package unnamed

import com.mirarel.nextory.profile.select.SelectProfileViewModel

/**
 * Effect coroutine for collecting SelectProfileViewModel shared events.
 */
suspend fun CollectSelectProfileEventsAction(
    viewModel: SelectProfileViewModel,
    onSelect: () -> Unit,
    onDismiss: Function1<Any?, Unit>,
) {
    // Suspends for as long as the flow is collected. Any event type not matched below is ignored.
    viewModel.selectionEventsShared.collect { event ->
        when (event) {
            is SelectProfileSelectionEvents.ProfileSelected -> onSelect.invoke()
            is SelectProfileSelectionEvents.GuestSelected -> onDismiss.invoke(
                SelectProfileModalDismissReason.CREATE_GUEST_PROFILE
            )
            is SelectProfileSelectionEvents.Canceled -> onDismiss.invoke(
                SelectProfileModalDismissReason.CANCEL
            )
            else -> Unit
        }
    }
}
