package unnamed

/**
 * The UI state of InAppUpdateViewModel (its ViewModelBase3 state; a fresh one is the initial
 * value). No caller reads a field of it yet.
 */
class InAppUpdateUiState(val updateEvent: UpdateEvent? = null)
